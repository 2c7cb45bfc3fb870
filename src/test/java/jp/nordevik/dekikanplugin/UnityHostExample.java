package jp.nordevik.dekikanplugin;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plays Unity's part: signs in with -DclientId and answers with -DidToken, or cancels. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void signIn() {
        SignInProxyActivity proxy = SignInTest.start(System.getProperty("clientId"));
        String token = System.getProperty("idToken");
        if (!proxy.isFinishing()) {
            SignInTest.answer(proxy, 0, token == null ? null : new Intent().putExtra("idToken", token));
        }
    }
}
