/*
 * Produces view-model creation extras on demand. It uses the given producer when there is one and
 * otherwise falls back to the activity's default extras.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import androidx.activity.ComponentActivity

internal class CreationExtrasProvider(private val extrasProducer: Function0<androidx.lifecycle.viewmodel.CreationExtras>?, private val activity: ComponentActivity) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The fallback applies only when no producer was given, because a producer always returns
        // non-null extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
