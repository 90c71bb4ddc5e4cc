/*
 * Lays out child items in a left-aligned row that wraps when it runs out of width. Each bind
 * clears the container, re-adds the Flow helper, creates a fresh holder for every child through a
 * nested ComponentsAdapter, and finally points the Flow at the children's view ids. Child holders
 * are created anew on every bind and are not recycled.
 */
package com.galvedex.android.streeteasy.koios

import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout

class HorizontalContainerViewHolder(
    private val container: ConstraintLayout,
    listener: ComponentsListener
) : ComponentsViewHolder<KoiosItem.HorizontalContainerItem>(container) {

    private val adapter = ComponentsAdapter(listener)
    private val parentParam = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    private val childParam = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * A packed chain with a bias of 0 keeps the children together at the start edge, and
     * WRAP_CHAIN moves any overflow onto new lines.
     */
    val flow = Flow(container.context).apply {
        setHorizontalBias(0f)
        setHorizontalStyle(Flow.CHAIN_PACKED)
        setWrapMode(Flow.WRAP_CHAIN)
    }

    init {
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: KoiosItem.HorizontalContainerItem) {
        super.bind(item)
        container.background = item.background
        flow.setHorizontalGap(item.space)
        // The container is reused across binds, so without this call the old children and the Flow
        // would pile up.
        container.removeAllViews()
        container.addView(flow, parentParam)
        item.children.forEach { koiosItem ->
            val holder = adapter.createViewHolder(container, koiosItem.viewType.ordinal)
            // The Flow finds its children by view id, so each child view takes its item's id.
            holder.itemView.id = koiosItem.id
            container.addView(holder.itemView, childParam)
            // A holder that is not a ComponentsViewHolder is added to the row but left unbound.
            @Suppress("UNCHECKED_CAST")
            (holder as? ComponentsViewHolder<KoiosItem>)?.bind(koiosItem)
        }
        // Set after all the children are added, so every referenced id exists in the container.
        flow.referencedIds = item.children.map { it.id }.toIntArray()
    }
}
