/*
 * Receives the outcome of an email lookup and posts the matching next step to the UI thread. An
 * error leads to the same new-user view as an unknown email. If the fragment has no activity,
 * nothing is posted.
 */
package com.galvedex.android.streeteasy.views

import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.remote.graphql.Listener
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.utils.KeyboardUtils

class CheckEmailListener(val fragment: SaveEmailBottomDialogFragment, val dwelling: Dwelling?, val gaEventLabel: String?, val email: String): Listener<Boolean> {

    override fun onError(errors: List<GraphqlError>) {
        KeyboardUtils.hideKeyboard(fragment.dialog)
        fragment.activity?.runOnUiThread(NewUserRunnable(this))
    }

    /**
     * A value of true means the email belongs to an existing account. Tracking runs only when a
     * dwelling was supplied.
     */
    override fun onUpdate(value: Boolean) {
        if (dwelling != null) {
            SETracker.trackSaveEmailFromPrompt(dwelling, gaEventLabel)
        }
        KeyboardUtils.hideKeyboard(fragment.dialog)
        fragment.activity?.runOnUiThread(UserStatusRunnable(this, value))
    }
}
