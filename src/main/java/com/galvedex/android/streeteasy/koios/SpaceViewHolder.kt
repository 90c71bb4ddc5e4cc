/*
 * Draws an empty gap whose height comes from each SpaceItem, while the width always fills the
 * parent.
 */
package com.galvedex.android.streeteasy.koios

import android.view.ViewGroup
import android.widget.Space
import androidx.core.view.updateLayoutParams
import com.galvedex.android.streeteasy.koios.KoiosItem.SpaceItem

internal class SpaceViewHolder(private val space: Space) : ComponentsViewHolder<SpaceItem>(space) {
    /**
     * Layout params are created once here, so bind only needs to change the height on the existing
     * params.
     */
    init {
        space.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(item: SpaceItem) {
        super.bind(item)

        space.updateLayoutParams {
            height = item.height
        }
    }
}
