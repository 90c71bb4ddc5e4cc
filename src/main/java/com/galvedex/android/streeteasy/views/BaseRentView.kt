/*
 * A card-styled ConstraintLayout that holds the base-rent tooltip layout and is shown in a
 * BubbleDialog anchored to a tapped view. Init gives it a white background, large elevation and
 * full-width params with equal side margins. The companion function builds the card and hands its
 * content to the dialog before showing it.
 */
package com.galvedex.android.streeteasy.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.TooltipBaseRentBinding

class BaseRentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated eagerly with this view as parent, so the layout's views are attached as soon as the
     * card is constructed.
     */
    private val binding = TooltipBaseRentBinding.inflate(LayoutInflater.from(context), this)

    init {
        clipToPadding = false
        setBackgroundResource(R.color.surface_white)
        elevation = resources.getDimensionPixelSize(R.dimen.default_elevation_large).toFloat()
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            val spacing = resources.getDimensionPixelSize(R.dimen.spacing_2xl)
            marginEnd = spacing
            marginStart = spacing
        }
    }

    companion object {
        fun displayBaseRentTooltip(activity: Activity, tooltip: View) {
            // The dialog points DOWN, uses a light gray color, and is anchored to the tooltip view
            // passed in.
            val bubbleDialog = BubbleDialog(activity, BubbleDialog.Direction.DOWN, R.color.surface_gray_lightest)

            val baseRentTooltip = BaseRentView(activity)
            bubbleDialog.addContent(baseRentTooltip.binding.root, tooltip)
            bubbleDialog.show()
        }
    }
}
