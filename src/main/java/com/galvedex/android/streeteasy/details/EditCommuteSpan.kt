/*
 * Clickable text span that starts commute editing through the section's activity view model; it is
 * drawn with the default link styling except for the underline.
 */
package com.galvedex.android.streeteasy.details

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class EditCommuteSpan(
    private val section: CommuteSection,
    start: Int,
    editString: String
) : ClickableSpan() {

    override fun onClick(view: View) {
        section.activity.detailsViewModel.editCommute()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
