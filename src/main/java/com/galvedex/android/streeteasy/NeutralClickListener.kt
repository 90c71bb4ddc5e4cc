/*
 * Handles the skip button: stores the do-not-show flag, which makes onAppLaunched return early
 * thereafter, then notifies the listener and dismisses.
 */
package com.galvedex.android.streeteasy

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class NeutralClickListener(private val listener: AppRater.AppRaterInteractionListener) :
    MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        SharedPrefsHelper.saveAppRaterDoNotShowAgain(true)

        listener.onSkipClick()

        dialog.dismiss()
    }
}
