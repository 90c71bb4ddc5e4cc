/*
 * Supplies per-item spacing for a RecyclerView from dimension resources.
 */
package com.galvedex.android.streeteasy.designsystem.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces every item by the right and bottom offsets (dimension resources, 0 for none); items for
 * which setAddOffset answers true get paddingEnd on their end as well.
 */
open class BaseOffsetItemDecoration(
    @DimenRes private val rightOffsetDp: Int = 0,
    @DimenRes private val bottomOffsetDp: Int = 0,
    @DimenRes private val paddingEnd: Int = 0,
    private val setAddOffset: (View, RecyclerView) -> Boolean = { _, _ -> false },
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Id 0 means no offset and returns 0 without a resource lookup, since 0 is never a valid
        // resource id. Example: if rightOffsetDp resolves to 8px, paddingEnd to 16px and
        // setAddOffset answers true, outRect.right is 24; with false it is 8.
        fun px(@DimenRes id: Int) = if (id == 0) 0 else view.resources.getDimensionPixelSize(id)
        outRect.right = px(rightOffsetDp) + if (setAddOffset(view, parent)) px(paddingEnd) else 0
        outRect.bottom = px(bottomOffsetDp)
    }
}
