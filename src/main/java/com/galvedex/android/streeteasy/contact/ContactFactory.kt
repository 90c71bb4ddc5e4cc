/*
 * Builds a ContactViewModel from the fragment arguments, a ContactApi and the Application,
 * whatever view-model class is requested.
 */
package com.galvedex.android.streeteasy.contact

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.streeteasy.repository.ContactApi

class ContactFactory(private val args: Bundle?, private val contactApi: ContactApi, private val application: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so a ContactViewModel is returned for every requested type.
        return ContactViewModel(args, contactApi, application) as T
    }
}
