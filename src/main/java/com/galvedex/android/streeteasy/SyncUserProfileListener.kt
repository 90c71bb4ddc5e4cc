/*
 * Records in shared preferences the version code given at construction once the GraphQL call
 * reports an update. Errors are ignored, so nothing is saved on failure.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener

internal class SyncUserProfileListener(currentVersionCode: Int) : Listener<Any?> {
    private val currentVersionCode: Int = currentVersionCode
    override fun onUpdate(value: Any?) {
        SharedPrefsHelper.saveSyncProfileLastVersion(currentVersionCode)
    }

    override fun onError(errors: List<GraphqlError>) {
    }
}
