/*
 * Drives sign-in under Robolectric: start launches it from a plain Activity, checks the intent
 * resolves to SignInProxyActivity and builds the proxy from it, and answer returns a result to the
 * proxy's last IntentSender request. Tests read the message kept in UnityPlayer.last and check the
 * proxy finished.
 */
package jp.nordevik.dekikanplugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Ends in .apps.googleusercontent.com, the suffix the Identity stub accepts.
     */
    private static final String CLIENT_ID = "123-abc.apps.googleusercontent.com";

    /** Starts the sign-in as Unity does and builds the proxy from the intent that was sent. */
    static SignInProxyActivity start(String clientId) {
        // Cleared so a message from an earlier test cannot satisfy a later assertion.
        UnityPlayer.last = null;
        Activity unity = Robolectric.buildActivity(Activity.class).setup().get();
        new GoogleSignInPlugin().startSignIn(unity, clientId);
        Intent sent = shadowOf(unity).getNextStartedActivity();
        assertEquals(SignInProxyActivity.class.getName(),
                unity.getPackageManager().resolveActivity(sent, 0).activityInfo.name);
        // With a refused client ID the proxy has already sent an empty token and finished by now,
        // as the tests check.
        return Robolectric.buildActivity(SignInProxyActivity.class, sent).setup().get();
    }

    static void answer(SignInProxyActivity proxy, int codeOffset, Intent data) {
        // Offset 0 repeats the proxy's own request code; 1 gives a code it must ignore.
        int code = shadowOf(proxy).getLastIntentSenderRequest().requestCode + codeOffset;
        // Null data models a cancel, so it pairs with RESULT_CANCELED.
        shadowOf(proxy).callOnActivityResult(code,
                data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    private static void assertSentAndFinished(String token, SignInProxyActivity proxy) {
        assertArrayEquals(new String[] {"GoogleAuthBridge", "OnGoogleIdToken", token},
                UnityPlayer.last);
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void signedInTokenReachesUnity() {
        SignInProxyActivity proxy = start(CLIENT_ID);
        answer(proxy, 0, new Intent().putExtra("idToken", "token-1"));
        assertSentAndFinished("token-1", proxy);
    }

    @Test
    public void missingOrRefusedClientIdSendsEmptyToken() {
        assertSentAndFinished("", start(null));
        // Null and a string without the suffix both take the stub's failure path.
        assertSentAndFinished("", start("not-a-client-id"));
    }

    @Test
    public void otherRequestCodesAreIgnoredAndCancelSendsEmptyToken() {
        SignInProxyActivity proxy = start(CLIENT_ID);
        answer(proxy, 1, new Intent().putExtra("idToken", "token-1"));
        // Nothing is sent and the proxy stays open for the real answer.
        assertNull(UnityPlayer.last);
        assertFalse(proxy.isFinishing());
        answer(proxy, 0, null);
        assertSentAndFinished("", proxy);
    }
}
