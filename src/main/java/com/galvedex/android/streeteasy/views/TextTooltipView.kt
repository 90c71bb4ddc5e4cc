/*
 * A card-style tooltip that shows one caller-supplied message in a BubbleDialog anchored to a
 * tapped view. Init gives it a white background, large elevation and full-width params with equal
 * side margins. The companion function creates the card, resolves the StringResource into the
 * message text and hands the content to the dialog before showing it.
 */
package com.galvedex.android.streeteasy.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.TooltipTextBinding
import com.galvedex.android.streeteasy.utils.StringResource

class TextTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated eagerly into this view, so tooltipMessage exists before the companion function sets
     * its text.
     */
    private val binding = TooltipTextBinding.inflate(LayoutInflater.from(context), this)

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
        fun displayTextTooltip(activity: Activity, tooltip: View, text: StringResource) {
            val bubbleDialog = BubbleDialog(activity, BubbleDialog.Direction.DOWN, R.color.surface_gray_lightest)
            val textTooltip = TextTooltipView(activity)
            // Resolved with the root view's context, which comes from the activity the card was
            // built with.
            textTooltip.binding.tooltipMessage.text = text.resolve(textTooltip.binding.root.context)
            bubbleDialog.addContent(textTooltip.binding.root, tooltip)
            bubbleDialog.show()
        }
    }
}
