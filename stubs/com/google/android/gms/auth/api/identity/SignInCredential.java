// Stand-in for play-services-auth's SignInCredential: the ID token alone.
package com.google.android.gms.auth.api.identity;

public final class SignInCredential {
    private final String idToken;

    SignInCredential(String idToken) {
        this.idToken = idToken;
    }

    public String getGoogleIdToken() {
        return idToken;
    }
}
