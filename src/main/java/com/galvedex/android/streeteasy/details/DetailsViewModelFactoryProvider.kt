/*
 * Adapts an activity into a no-argument function that returns its default ViewModel factory each
 * time it is invoked.
 */
package com.galvedex.android.streeteasy.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DetailsViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
