// Stand-in for play-services-auth's Identity, with no Google Play services or sign-in servers:
// the sign-in screen is an intent that carries the server client ID, and its result intent
// carries the ID token as the extra "idToken". Tasks end at once.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class Identity {
    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient() {
            @Override
            public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
                String id = request.serverClientId;
                boolean ok = id != null && id.endsWith(".apps.googleusercontent.com");
                return new Task<PendingIntent>() {
                    @Override
                    public Task<PendingIntent> addOnSuccessListener(
                            OnSuccessListener<? super PendingIntent> l) {
                        if (ok) l.onSuccess(PendingIntent.getActivity(activity, 0, new Intent(
                                "gms.SIGN_IN").putExtra("serverClientId", id), PendingIntent.FLAG_IMMUTABLE));
                        return this;
                    }

                    @Override
                    public Task<PendingIntent> addOnFailureListener(OnFailureListener l) {
                        if (!ok) l.onFailure(new IllegalArgumentException("not a client ID: " + id));
                        return this;
                    }
                };
            }

            @Override
            public SignInCredential getSignInCredentialFromIntent(Intent data) {
                String token = data == null ? null : data.getStringExtra("idToken");
                if (token == null) throw new IllegalStateException("cancelled: no ID token");
                return new SignInCredential(token);
            }
        };
    }
}
