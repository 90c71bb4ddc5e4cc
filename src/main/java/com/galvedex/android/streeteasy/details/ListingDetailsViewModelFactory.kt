/*
 * Lets a ViewModelProvider build ListingDetailsViewModel from the screen's extras, the optional
 * intent Uri, both APIs and the Application, which a no-argument factory could not supply.
 */
package com.galvedex.android.streeteasy.details

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.streeteasy.repository.ActivitiesApi
import com.galvedex.android.streeteasy.repository.ListingApi

// Factory for creating ListingDetailsViewModel
class ListingDetailsViewModelFactory(
    private val extras: Bundle,
    private val intentData: Uri?,
    private val listingApi: ListingApi,
    private val activitiesApi: ActivitiesApi,
    private val application: Application
): ViewModelProvider.Factory {
    /**
     * modelClass is not checked: every request returns a new ListingDetailsViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ListingDetailsViewModel(extras, intentData, listingApi, activitiesApi, application) as T
    }
}
