/*
 * Returns the activity's default ViewModelProvider.Factory wherever a function producing a factory
 * is expected.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducerA(private val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity at call time rather than captured.
        return thisViewModels.defaultViewModelProviderFactory
    }
}
