/*
 * Base holder for Koios items whose bind applies the item's padding when it is present and
 * otherwise leaves the current padding; overrides must call super.bind to keep this.
 */
package com.galvedex.android.streeteasy.koios

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ComponentsViewHolder<Item : KoiosItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(item: Item) {
        item.padding?.let {
            itemView.setPadding(it.left, it.top, it.right, it.bottom)
        }
    }
}
