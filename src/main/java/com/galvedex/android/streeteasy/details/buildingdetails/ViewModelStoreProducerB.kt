/*
 * Exposes the activity's ViewModelStore through a function that takes no arguments.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducerB(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // It is looked up at invocation, not at construction.
        return thisViewModels.viewModelStore
    }
}
