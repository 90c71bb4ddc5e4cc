/*
 * Clickable text span that sends a tap to the view model's commute editing. It keeps the inherited
 * link styling but drops the underline.
 */
package com.galvedex.android.streeteasy.details

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CommuteEditSpan(private val activity: BuildingDetailsActivity, private val startSpan: Int, private val editString: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.detailsViewModel.editCommute()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass applies the link color first; only the underline is turned off
        // afterwards.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
