/*
 * Adds a bottom offset below the last adapter item when that item is a flush building card; every
 * other item keeps the offsets it was given.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R

class FlushBuildingCardItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // With no adapter there is no last position to compare against, so no offset is set.
        val adapter = parent.adapter ?: return
        val holder = parent.getChildViewHolder(view)
        if (holder is SmallFlushBuildingCardViewHolder) {
            // Example: with 10 items, only adapter position 9 matches. The margin dimension is
            // read from resources on every layout pass.
            val isLastCard = parent.getChildAdapterPosition(view) == adapter.itemCount - 1
            if (isLastCard) {
                outRect.bottom = context.resources.getDimensionPixelSize(R.dimen.flush_card_last_bottom_margin)
            }
        }
    }
}
