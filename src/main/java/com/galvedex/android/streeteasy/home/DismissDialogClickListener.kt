/*
 * Click listener that dismisses the dialog it was built with, whichever view is clicked.
 */
package com.galvedex.android.streeteasy.home

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class DismissDialogClickListener internal constructor(private val dialog: AlertDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
