/*
 * Adds a bottom gap of space pixels under every item except the last, and leaves layouts unchanged
 * while space is 0.
 */
package com.galvedex.android.streeteasy.koios

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalMarginItemDecoration : RecyclerView.ItemDecoration() {
    var space: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // With 4 items, positions 0 through 2 get the gap and position 3 does not.
        if (position != itemCount - 1 && space != 0) {
            outRect.bottom = space
        }
    }
}
