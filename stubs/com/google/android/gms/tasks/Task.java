// Stand-in for play-services-tasks' Task: the members that SignInProxyActivity calls.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> l);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener l);
}
