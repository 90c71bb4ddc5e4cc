/*
 * Does the same last-item bottom offset as the building decoration, but for flush listing cards.
 * Here the margin is resolved once at construction and reused on every layout pass.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R

/**
 * Adds a bit of bottom padding to the last listing card in the flushing small card view type.
 */
class FlushingListingCardItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The size is read once here rather than on every getItemOffsets call. A decoration built
     * before the resources change keeps the old size.
     */
    private val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.flush_card_last_bottom_margin)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val adapter = parent.adapter ?: return
        val holder = parent.getChildViewHolder(view)
        if (holder is SmallFlushListingCardViewHolder) {
            // Example: with 5 items, only the view at adapter position 4 matches.
            val isLastCard = parent.getChildAdapterPosition(view) == adapter.itemCount - 1

            if (isLastCard) {
                outRect.bottom = bottomMargin
            }
        }
    }
}
