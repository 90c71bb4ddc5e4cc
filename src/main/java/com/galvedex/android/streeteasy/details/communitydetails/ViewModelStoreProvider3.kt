/*
 * Hands back the view model store owned by the activity, fetched again on every invocation.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider3(
    private val activity: ComponentActivity
) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
