/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked as a function
 * object.
 */
package com.galvedex.android.streeteasy.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
