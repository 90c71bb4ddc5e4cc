/*
 * Hides the soft keyboard for an activity or a dialog, using the window token of its focused view.
 */
package com.galvedex.android.streeteasy.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        // With nothing focused, the decor view still supplies the window token.
        hideKeyboard(activity?.currentFocus ?: activity?.window?.decorView)
    }

    @JvmStatic
    fun hideKeyboard(dialog: Dialog?) {
        hideKeyboard(dialog?.currentFocus ?: dialog?.window?.decorView)
    }

    private fun hideKeyboard(view: View?) {
        // A null activity, dialog or window does nothing.
        view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
