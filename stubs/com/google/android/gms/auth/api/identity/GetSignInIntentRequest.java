// Stand-in for play-services-auth's GetSignInIntentRequest: the server client ID alone.
package com.google.android.gms.auth.api.identity;

/**
 * Each Builder fills in and returns one shared request, so every build() call gives back the same
 * object, unlike play-services-auth, whose builder creates a new request on each build.
 */
public final class GetSignInIntentRequest {
    String serverClientId;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final GetSignInIntentRequest request = new GetSignInIntentRequest();

        public Builder setServerClientId(String serverClientId) {
            request.serverClientId = serverClientId;
            return this;
        }

        public GetSignInIntentRequest build() {
            return request;
        }
    }
}
