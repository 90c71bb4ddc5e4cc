/*
 * Handles the rate button: sets the do-not-show flag first, so it stays set even if later calls
 * throw, notifies the listener, opens the store URL from resources, then dismisses.
 */
package com.galvedex.android.streeteasy

import android.content.Context
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class PositiveClickListener(
    private val listener: AppRater.AppRaterInteractionListener,
    private val context: Context
) :
    MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        SharedPrefsHelper.saveAppRaterDoNotShowAgain(true)

        listener.onRateClick()

        val storeUrl = context.getString(R.string.url_app_store)
        SERouter.presentPlayStorePage(storeUrl)

        dialog.dismiss()
    }
}
