package jp.nordevik.dekikanplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;

/** Plays Unity's part: signs in with -DclientId and answers with -DidToken, or cancels. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void signIn() {
        SignInProxyActivity proxy = SignInTest.start(System.getProperty("clientId"));
        IntentSenderRequest screen = shadowOf(proxy).getLastIntentSenderRequest();
        String token = System.getProperty("idToken");
        if (screen != null) {
            shadowOf(proxy).callOnActivityResult(screen.requestCode,
                    token == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                    token == null ? null : new Intent().putExtra("idToken", token));
        }
    }
}
