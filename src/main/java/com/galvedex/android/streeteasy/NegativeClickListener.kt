/*
 * Handles the remind-later button: notifies the listener and dismisses, leaving the do-not-show
 * flag unset so the prompt can recur.
 */
package com.galvedex.android.streeteasy

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class NegativeClickListener(private val listener: AppRater.AppRaterInteractionListener) :
    MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        listener.onRemindClick()

        dialog.dismiss()
    }
}
