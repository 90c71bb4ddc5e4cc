/*
 * Wraps a ComponentActivity as a no-argument function that returns its ViewModelStore, read from
 * the activity on each call.
 */
package com.galvedex.android.streeteasy.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the Activity's viewModelStore.
 */
internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
