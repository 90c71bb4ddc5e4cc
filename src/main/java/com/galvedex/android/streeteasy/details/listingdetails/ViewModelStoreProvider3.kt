/*
 * Each invocation returns the activity's view model store, so the store is read only at the time
 * of lookup.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import androidx.activity.ComponentActivity

internal class ViewModelStoreProvider3(private val activity: ComponentActivity) : () -> androidx.lifecycle.ViewModelStore {
    
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
