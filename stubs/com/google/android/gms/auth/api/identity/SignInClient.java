// Stand-in for play-services-auth's SignInClient: only the members that SignInProxyActivity calls.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public interface SignInClient {
    Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request);

    SignInCredential getSignInCredentialFromIntent(Intent data);
}
