/*
 * Supplies creation extras for building a view model. It uses the producer's result when a
 * producer was given, otherwise the activity's default creation extras.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
