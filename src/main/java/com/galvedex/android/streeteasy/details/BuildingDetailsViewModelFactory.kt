/*
 * Builds a BuildingDetailsViewModel from the stored extras bundle, optional intent URI and
 * application, and returns it for whatever model class the provider requests.
 */
package com.galvedex.android.streeteasy.details

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BuildingDetailsViewModelFactory (private val extras: Bundle, private val intentData: Uri?, private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BuildingDetailsViewModel(extras, intentData, application) as T
    }
}
