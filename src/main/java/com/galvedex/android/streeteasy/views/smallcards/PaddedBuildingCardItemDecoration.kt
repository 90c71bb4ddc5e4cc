/*
 * Draws a divider drawable over the list under padded building card children, inset by a margin
 * from the list's padded edges.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R

/**
 * Draws an inset divider under each padded building card but the last, as
 * PaddedListingCardItemDecoration does for listing cards.
 */
class PaddedBuildingCardItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * A missing drawable makes onDrawOver draw nothing.
     */
    private val divider = ContextCompat.getDrawable(context, R.drawable.padded_card_divider)
    private val margin = context.resources.getDimensionPixelSize(R.dimen.padded_card_divider_margin)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft + margin
        // E.g. width 1080, no padding, margin 48: the divider spans x 48 to 1032.
        val right = parent.width - parent.paddingRight - margin
        // The last attached child gets no divider.
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index) ?: continue
            // Other view types in the same list are skipped.
            if (parent.getChildViewHolder(child) !is PaddedBuildingCardViewHolder) continue
            val params = child.layoutParams as? RecyclerView.LayoutParams ?: continue
            // translationY keeps the divider with the card while it animates.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            // The divider is as tall as its intrinsic height, starting just below the card's
            // bottom margin.
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
