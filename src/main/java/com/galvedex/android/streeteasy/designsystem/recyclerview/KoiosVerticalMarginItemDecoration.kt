/*
 * Offsets every list item except the first by the current space at its top, so gaps fall only
 * between items.
 */
package com.galvedex.android.streeteasy.designsystem.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts a gap of the current space (in pixels) between the items of a vertical list. */
class KoiosVerticalMarginItemDecoration : RecyclerView.ItemDecoration() {
    private var space = 0

    fun setSpace(space: Int) {
        this.space = space
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position reports -1, so like position 0 it gets no gap.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
