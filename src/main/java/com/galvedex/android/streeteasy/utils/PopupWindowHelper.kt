/*
 * Shows a one-off tooltip popup under an anchor view, as wide as its parent and as tall as its
 * text. The content is measured before the popup is shown. That height decides whether the popup
 * drops below the anchor or is lifted above it.
 */
package com.galvedex.android.streeteasy.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.TooltipAmenityBinding

object PopupWindowHelper {

    fun showTooltipPopupWindow(anchor: View, tooltip: String) {
        val inflater = LayoutInflater.from(anchor.context)
        val popupBinding = TooltipAmenityBinding.inflate(inflater)

        popupBinding.tooltipText.text = tooltip

        // Unspecified measure specs give the content's natural size. The threshold check below
        // needs it because nothing has been laid out yet.
        popupBinding.tooltipText.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val popup = PopupWindow(anchor.context)
        // Focusable and outside-touchable, with a transparent background, so a tap outside closes
        // the popup.
        popup.isFocusable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.width = LayoutParams.MATCH_PARENT
        popup.height = LayoutParams.WRAP_CONTENT
        popup.contentView = popupBinding.root

        val location = IntArray(2)
        anchor.getLocationInWindow(location)

        val resources = anchor.context.resources
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_lg)
        var yOffset = padding

        // Example: screen 2000 px, content 300 px, padding 48 px gives a threshold of 1604, so an
        // anchor at y 1700 flips the popup above.
        val bottomThreshold = resources.displayMetrics.heightPixels - popupBinding.root.measuredHeight - padding * 2

        // Not enough room below the anchor: show the popup above it instead
        if (location[1] > bottomThreshold) {
            val elevationMax = resources.getDimensionPixelSize(R.dimen.spacing_2xl)
            // A negative offset lifts the popup from the anchor's bottom edge by its own height
            // plus an extra margin.
            yOffset = -(popupBinding.root.measuredHeight + elevationMax)
        }

        popup.showAsDropDown(anchor, 0, yOffset)
    }
}
