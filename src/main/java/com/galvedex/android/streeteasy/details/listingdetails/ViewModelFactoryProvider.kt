/*
 * Returns the activity's default view model factory on every call, which makes it usable as a
 * lazily read factory source.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import androidx.activity.ComponentActivity

internal class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
