/*
 * Wraps a ComponentActivity as a no-argument function that returns its default ViewModel factory,
 * read from the activity on every call instead of cached.
 */
package com.galvedex.android.streeteasy.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the Activity's default ViewModel factory.
 */
internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
