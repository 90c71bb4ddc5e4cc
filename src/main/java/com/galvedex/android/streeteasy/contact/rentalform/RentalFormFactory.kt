/*
 * Builds a RentalFormViewModel from the supplied extras, repository and application for a
 * ViewModelProvider.
 */
package com.galvedex.android.streeteasy.contact.rentalform

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.streeteasy.repository.RentalFormApi

class RentalFormFactory (private val extras: Bundle?,
                         private val repository: RentalFormApi,
                         private val application: Application): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, a RentalFormViewModel is returned, so the cast only holds
        // when that type is asked for.
        @Suppress("UNCHECKED_CAST")
        return RentalFormViewModel (extras, repository, application) as T
    }
}
