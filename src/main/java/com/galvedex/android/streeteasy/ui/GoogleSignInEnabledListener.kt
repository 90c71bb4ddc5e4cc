/*
 * Bridges a successful remote-config task to a suspended coroutine, answering whether Google
 * sign-in is enabled.
 */
package com.galvedex.android.streeteasy.ui

import com.google.android.gms.tasks.OnSuccessListener
import com.galvedex.android.streeteasy.TestMediator
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GoogleSignInEnabledListener(private val continuation: Continuation<Boolean>) :
    OnSuccessListener<Boolean> {

    override fun onSuccess(result: Boolean?) {
        // The task's own Boolean is ignored; the answer comes only from the variant check.
        continuation.resume(TestMediator.isVariant("google_signin_enabled", "true"))
    }
}
