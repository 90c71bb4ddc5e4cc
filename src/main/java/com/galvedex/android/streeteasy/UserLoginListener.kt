/*
 * Callbacks for login events: implementers must write onUserLogin and onUserLogout, while the
 * other four have empty default bodies and are overridden only when needed.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.util.api.SEApi

interface UserLoginListener {
    fun onUserLogin(value: Unit)

    fun onUserLogout(value: Unit)

    fun onError(errors: List<@JvmSuppressWildcards GraphqlError>, type: ErrorType) {
        // optional override
    }

    fun onV4Error(error: SEApi.Error?, callType: SEApi.ApiCallType) {
        // optional override
    }

    fun onFoldersRefresh() {
        // optional override
    }

    fun onUserProfileUpdate() {
        // optional override
    }
}
