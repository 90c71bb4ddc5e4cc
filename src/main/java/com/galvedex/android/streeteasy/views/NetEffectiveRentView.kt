/*
 * Builds the net-effective-rent tooltip card and shows it in a BubbleDialog anchored to a tapped
 * view. The companion function creates the card and sets its title. It wires the close button to
 * dismiss the dialog and the call-to-action to open an article through the activity's web
 * redirect. It then adds the card to the dialog. Init only styles the card: white background,
 * elevation and full-width params with side margins.
 */
package com.galvedex.android.streeteasy.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.TooltipNetEffectiveRentBinding

class NetEffectiveRentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Lazy, and init never touches it, so the layout is inflated into this view the first time the
     * companion function reads it.
     */
    private val binding: TooltipNetEffectiveRentBinding by lazy {
        TooltipNetEffectiveRentBinding.inflate(LayoutInflater.from(context), this)
    }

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
        /**
         * Article opened by the call-to-action button.
         */
        private const val NET_EFFECTIVE_RENT_URL = "https://listings.example/blog/net-effective-rent-what-does-it-mean-nyc-actual-rent/"

        fun displayNetEffectiveRentTooltip(activity: SETrackingActivity, tooltip: View) {
            val bubbleDialog = BubbleDialog(activity, BubbleDialog.Direction.DOWN, R.color.surface_gray_lightest)
            val netEffectiveView = NetEffectiveRentView(activity)
            netEffectiveView.binding.tooltipTitle.setText(R.string.concessions_net_effective_base_rent)
            // The listener captures this bubbleDialog, so it closes the same dialog the card is
            // shown in.
            netEffectiveView.binding.close.setOnClickListener {
                bubbleDialog.dismiss()
            }
            netEffectiveView.binding.tooltipCta.setOnClickListener {
                activity.redirectToWeb(Uri.parse(NET_EFFECTIVE_RENT_URL))
            }
            // The whole card is passed as content, with the tapped view as anchor.
            bubbleDialog.addContent(netEffectiveView, tooltip)
            bubbleDialog.show()
        }
    }
}
