/*
 * Hosts a nested vertical RecyclerView whose own ComponentsAdapter renders the children of a
 * VerticalContainerItem, using the same listener. The adapter and the margin decoration are
 * created once per holder and reused on each bind.
 */
package com.galvedex.android.streeteasy.koios

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.designsystem.recyclerview.KoiosVerticalMarginItemDecoration
import com.galvedex.android.streeteasy.koios.KoiosItem.VerticalContainerItem

internal class VerticalContainerViewHolder(
    private val container: RecyclerView,
    listener: ComponentsListener,
) : ComponentsViewHolder<VerticalContainerItem>(container) {

    private val adapter = ComponentsAdapter(listener)
    private val verticalMarginItemDecoration = KoiosVerticalMarginItemDecoration()

    init {
        container.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutManager = LinearLayoutManager(context)
            adapter = this@VerticalContainerViewHolder.adapter
            // With no item animator, replacing the children on bind updates the list without any
            // animation.
            itemAnimator = null
            addItemDecoration(verticalMarginItemDecoration)
        }
    }

    override fun bind(item: VerticalContainerItem) {
        super.bind(item)

        container.background = item.background
        // The spacing is changed on the same decoration instance, which was added only once in
        // init.
        verticalMarginItemDecoration.setSpace(item.itemsSpace)
        adapter.setItems(item.children.toList())
    }
}
