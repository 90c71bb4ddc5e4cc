/*
 * Adds bottom spacing in the recent history list only below the final card of each group, using
 * the last listing, building and search indices reported by RecentHistoryAdapter.
 */
package com.galvedex.android.streeteasy.recenthistory

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder

/**
 * Recent history specific item decoration for list items.
 * This handles spacing between search, regular listings and building cards.
 */
class RecentHistoryCardsRecyclerViewItemDecoration(context: Context) :
    SmallListingCardViewHolder.SmallListingCardRecyclerViewItemDecoration(context) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each check casts the adapter, so this decoration only works with RecentHistoryAdapter;
        // any other adapter throws ClassCastException.
        if (
            parent.getChildAdapterPosition(view) != (parent.adapter as RecentHistoryAdapter).getLastListingIndex() &&
            parent.getChildAdapterPosition(view) != (parent.adapter as RecentHistoryAdapter).getLastBuildingIndex() &&
            parent.getChildAdapterPosition(view) != (parent.adapter as RecentHistoryAdapter).getLastSearchIndex()
        ) {
            // Non-last items return with outRect untouched; super.getItemOffsets is never called,
            // so the parent decoration adds nothing here.
            return
        }

        outRect.bottom = context.resources.getDimensionPixelSize(R.dimen.padding_xheavy)
    }
}
