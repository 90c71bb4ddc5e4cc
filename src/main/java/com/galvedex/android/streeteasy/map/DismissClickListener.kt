/*
 * Dismisses the dialog it was built with, whichever view is clicked.
 */
package com.galvedex.android.streeteasy.map

import android.app.Dialog
import android.view.View

internal class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
