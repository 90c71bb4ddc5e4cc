/*
 * Binds a confirmation header by setting its icon, sizing the icon square from a dimension
 * resource, and resolving the title and subtitle text, each hidden with GONE when it is marked
 * invisible.
 */
package com.galvedex.android.streeteasy.koios

import android.view.View
import com.galvedex.android.streeteasy.databinding.ConfirmationHeaderViewBinding

internal class ConfirmationHeaderViewHolder(
    private val biding: ConfirmationHeaderViewBinding
) : ComponentsViewHolder<KoiosItem.ConfirmationHeaderItem>(biding.root) {
    override fun bind(item: KoiosItem.ConfirmationHeaderItem) {
        super.bind(item)

        biding.icon.setImageResource(item.icon)

        // iconSize is a dimension resource id converted to pixels, and the same value is used for
        // height and width, e.g. 40dp at density 2 gives 80×80 px.
        val resizedDimen = itemView.resources.getDimensionPixelSize(item.iconSize)
        biding.icon.layoutParams.height = resizedDimen
        biding.icon.layoutParams.width = resizedDimen

        biding.title.apply {
            text = item.title.text.resolve(itemView)
            // GONE takes the view out of the layout, so a hidden title leaves no gap.
            visibility = if (item.title.isVisible) View.VISIBLE else View.GONE
        }

        biding.subtitle.apply {
            text = item.subtitle.text.resolve(itemView)
            visibility = if (item.subtitle.isVisible) View.VISIBLE else View.GONE
        }
    }
}
