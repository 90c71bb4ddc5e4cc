/*
 * Makes a span of text clickable so that a tap calls detailsViewModel.editCommute(), drawn without
 * the usual link underline.
 */
package com.galvedex.android.streeteasy.details

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ListingEditCommuteSpan constructor(
    private val activity: ListingDetailsActivity,
    private val startSpan: Int,
    private val editString: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        activity.detailsViewModel.editCommute()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super sets the default link styling first, and the underline is then turned off, so the
        // other link styling set there is kept.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
