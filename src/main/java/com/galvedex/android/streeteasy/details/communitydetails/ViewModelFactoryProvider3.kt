/*
 * Hands back the activity's default view model provider factory, looked up on the activity at
 * every call.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider3(private val activity: ComponentActivity) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
