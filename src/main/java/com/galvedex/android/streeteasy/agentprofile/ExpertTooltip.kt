/*
 * A card of information about Experts, shown only through displayExpertTooltip inside a
 * BubbleDialog. The constructors give it a gray background, elevation, full width and side
 * margins. The content views are inflated on the first read of binding, and tapping them closes
 * the dialog.
 */
package com.galvedex.android.streeteasy.agentprofile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.TooltipAgentProfileExpertBinding
import com.galvedex.android.streeteasy.views.BubbleDialog

/**
 * Tooltip to display information about Experts
 */
class ExpertTooltip : ConstraintLayout {

    /**
     * Both shorter constructors chain into the three-argument one, so every instance gets the same
     * styling and layout params.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        clipToPadding = false
        this.setBackgroundResource(R.color.surface_gray_lightest)
        this.elevation = resources.getDimensionPixelSize(R.dimen.default_elevation_large).toFloat()
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.apply {
            val horizontalMargin = resources.getDimensionPixelSize(R.dimen.spacing_2xl)
            marginEnd = horizontalMargin
            marginStart = horizontalMargin
        }
        layoutParams = params
    }

    /**
     * The views are inflated into this layout on the first read of binding, which
     * displayExpertTooltip does before addContent, so the content exists by the time the dialog
     * shows.
     */
    private val binding by lazy { TooltipAgentProfileExpertBinding.inflate(LayoutInflater.from(context), this) }

    companion object {
        fun displayExpertTooltip(activity: SETrackingActivity, tooltip: View) {
            // We are creating a BubbleDialog with ExpertTooltip as its content

            val bubbleDialog = BubbleDialog(activity, BubbleDialog.Direction.DOWN, R.color.surface_gray_lightest)
            val expertTooltip = ExpertTooltip(activity)

            // The handler dismisses the dialog created above, so a tap anywhere on the content
            // closes the bubble.
            expertTooltip.binding.root.setOnClickListener {

                bubbleDialog.dismiss()
            }
            bubbleDialog.addContent(expertTooltip, tooltip)
            bubbleDialog.show()
        }
    }
}
