/*
 * Shows a tap-only form field: bind fills a full-width design-system field with the item's label,
 * resolved hint and resolved value.
 */
package com.galvedex.android.streeteasy.koios

import android.view.ViewGroup
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField

class InputFieldButtonViewHolder(
    private val element: DesignSystemField,
    private val onItemClick: (Int) -> Unit
) : ComponentsViewHolder<KoiosItem.InputButtonItem>(element) {

    init {
        element.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: KoiosItem.InputButtonItem) {
        super.bind(item)

        element.setLabelText(item.label)
        element.setHintLabel(item.hint.resolve(element.binding.root))
        element.text = item.value.resolve(element)

        // Set on every bind, so a tap reports the id of the item bound at that time rather than an
        // adapter position.
        element.setOnInputClickListener {
            onItemClick(item.id)
        }
    }
}
