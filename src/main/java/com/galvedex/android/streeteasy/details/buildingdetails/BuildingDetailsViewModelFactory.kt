/*
 * Produces a ViewModelProvider.Factory with one initializer, keyed to BuildingDetailsViewModel,
 * that hands the provider's CreationExtras to BuildingDetailsViewModelInitializer.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * Builds a factory with a single initializer for [BuildingDetailsViewModel].
 */
object BuildingDetailsViewModelFactory: () -> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        return viewModelFactory {
            initializer {
                // Here this is the CreationExtras receiver of the initializer block, which the
                // initializer reads the saved state handle from.
                BuildingDetailsViewModelInitializer.createViewModel(this)
            }
        }
    }
}
