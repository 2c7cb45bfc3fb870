package jp.nordevik.dekikanplugin;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Method;

/**
 * Unity 側から呼ばれるプラグイン。
 * startSignIn() で SignInProxyActivity を起動し、
 * 結果は動的メソッドで呼び出して Unity に送信する。
 */
public class GoogleSignInPlugin {

    /**
     * サインインフローを開始する。
     *
     * @param activity        呼び出し元 Activity
     * @param serverClientId  サーバークライアント ID
     */
    public void startSignIn(Activity activity, String serverClientId) {
        // The token is not returned here; it reaches Unity later as a message from
        // SignInProxyActivity.
        Intent intent = new Intent(activity, SignInProxyActivity.class);
        intent.putExtra(SignInProxyActivity.EXTRA_SERVER_CLIENT_ID, serverClientId);
        activity.startActivity(intent);
    }

    /**
     * com.unity3d.player.UnityPlayer.UnitySendMessage をリフレクション経由で呼び出す。
     * 失敗した場合は何もしない。
     */
    private static void unitySendMessage(String gameObject, String methodName, String message) {
        try {
            // UnityPlayer is looked up by name, so this class builds without Unity's classes; if
            // the lookup or call fails, the token is dropped silently.
            Class<?> cls = Class.forName("com.unity3d.player.UnityPlayer");
            Method m = cls.getMethod("UnitySendMessage",
                    String.class, String.class, String.class);
            m.invoke(null, gameObject, methodName, message);
        } catch (Exception ignored) {}
    }

    /**
     * ID token を Unity に返す。null の場合は空文字列を送る。
     */
    public static void sendIdTokenToUnity(String idToken) {
        // Unity treats an empty string as failure, so these names must match its receiving object
        // and method.
        unitySendMessage("GoogleAuthBridge", "OnGoogleIdToken",
                idToken != null ? idToken : "");
    }
}
