/*
 * Builds a CommunityDetailsViewModel from the screen's extras, optional intent URI and
 * application.
 */
package com.galvedex.android.streeteasy.details

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommunityDetailsViewModelFactory(private val extras: Bundle, private val intentData: Uri?, private val application: Application): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so this factory must only be asked for
        // CommunityDetailsViewModel.
        return CommunityDetailsViewModel(extras, intentData, application) as T
    }
}
