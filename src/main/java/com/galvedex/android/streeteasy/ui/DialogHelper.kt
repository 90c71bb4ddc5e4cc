/*
 * Shows a tooltip popup anchored to the given view, but only while the activity is not finishing,
 * so no popup is opened over a closing window.
 */
package com.galvedex.android.streeteasy.ui

import android.app.Activity
import android.view.View
import com.galvedex.android.streeteasy.utils.PopupWindowHelper

object DialogHelper {

    /** Shows the text in a tooltip next to the view that was tapped. */
    @JvmStatic
    fun displayTooltip(activity: Activity, text: String, anchor: View) {
        if (!activity.isFinishing) PopupWindowHelper.showTooltipPopupWindow(anchor, text)
    }
}
