/*
 * Returns CreationExtras for view model creation. An optional producer is tried first, then the
 * activity's default creation extras.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducerB(private val extrasProducer: (() -> CreationExtras)?, private val thisViewModels: ComponentActivity) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Only a null producer leads to the default, because a present producer always returns
        // extras.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
