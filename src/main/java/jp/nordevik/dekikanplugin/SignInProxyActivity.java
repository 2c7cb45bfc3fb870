/*
 * Reads the server client ID that GoogleSignInPlugin put in the launch intent, asks the Identity
 * sign-in client for a sign-in intent, and launches it. When the result arrives, it takes the
 * Google ID token from it and passes it to Unity through GoogleSignInPlugin. Each failure path
 * sends null, which Unity receives as an empty string, and then finishes the activity.
 */
package jp.nordevik.dekikanplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInCredential;

/**
 * Google Sign-In フローを担うプロキシアクティビティ。
 * 結果は GoogleSignInPlugin 経由で Unity に返す。
 */
public class SignInProxyActivity extends Activity {

    /**
     * GoogleSignInPlugin.startSignIn stores the client ID under this key.
     */
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    /**
     * onActivityResult matches this code to recognize the sign-in result.
     */
    private static final int REQ_CODE_SIGN_IN = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String serverClientId = getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID);
        // A missing or empty ID ends the flow before any request is built.
        if (serverClientId == null || serverClientId.isEmpty()) {
            GoogleSignInPlugin.sendIdTokenToUnity(null);
            finish();
            return;
        }

        GetSignInIntentRequest request = GetSignInIntentRequest.builder()
                .setServerClientId(serverClientId)
                .build();

        Identity.getSignInClient(this)
                .getSignInIntent(request)
                .addOnSuccessListener(pi -> {
                    try {
                        // Launching the pending intent can throw; the catch then replies with an
                        // empty token.
                        startIntentSenderForResult(pi.getIntentSender(),
                                REQ_CODE_SIGN_IN, null, 0, 0, 0);
                    } catch (Exception e) {
                        GoogleSignInPlugin.sendIdTokenToUnity(null);
                        finish();
                    }
                })
                .addOnFailureListener(e -> {
                    GoogleSignInPlugin.sendIdTokenToUnity(null);
                    finish();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes get no reply and do not finish the activity.
        if (requestCode == REQ_CODE_SIGN_IN) {
            try {
                SignInCredential credential =
                        Identity.getSignInClient(this).getSignInCredentialFromIntent(data);
                GoogleSignInPlugin.sendIdTokenToUnity(credential.getGoogleIdToken());
            } catch (Exception e) {
                GoogleSignInPlugin.sendIdTokenToUnity(null);
            }
            // Finishing after either reply removes this proxy from the back stack.
            finish();
        }
    }
}
