/*
 * After the list's children are drawn, draws inset dividers on top of them. For each visible
 * padded listing card in the range, it draws one divider just below the card's bottom and one at
 * its top. The middleOnly flag skips the first visible child.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R

/**
 * Inset the divider between listing cards by a horizontal margin on both sides.
 */
class PaddedListingCardItemDecoration(context: Context, private val middleOnly: Boolean = false) : RecyclerView.ItemDecoration() {
    /**
     * If this drawable is null, onDrawOver draws nothing.
     */
    private val divider = ContextCompat.getDrawable(context, R.drawable.padded_card_divider)
    private val margin = context.resources.getDimensionPixelSize(R.dimen.padded_card_divider_margin)

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        divider?.let { divider ->
            val left = parent.paddingLeft + margin
            // Example: width 1080, no padding and margin 16 give left 16 and right 1064.
            val right = parent.width - parent.paddingRight - margin

            // The indexes are of children currently on screen, not adapter positions.
            val startIndex = if (middleOnly) 1 else 0
            // The range stops before the last visible child. Example: with 4 children and
            // middleOnly set, only indexes 1 and 2 are drawn.
            for (index in startIndex until parent.childCount - 1) {
                val child = parent.getChildAt(index) ?: continue
                val holder = parent.getChildViewHolder(child)
                if (holder is PaddedListingCardViewHolder) {
                    val params = (child.layoutParams as? RecyclerView.LayoutParams) ?: continue
                    // Adding translationY makes the divider move with the card during item
                    // animations.
                    val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                    val bottom = top + divider.intrinsicHeight

                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)

                    // The same drawable is given new bounds and drawn again, aligned to the card's
                    // top edge.
                    divider.setBounds(left, child.top, right, child.top + divider.intrinsicHeight)
                    divider.draw(c)
                }
            }
        }
    }
}
