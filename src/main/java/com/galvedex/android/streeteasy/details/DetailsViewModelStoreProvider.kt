/*
 * Adapts an activity into a no-argument function that returns the activity's ViewModelStore when
 * invoked.
 */
package com.galvedex.android.streeteasy.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DetailsViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
