/*
 * Binds a two-option radio group. The title, hint, both labels, their checked states and their
 * paint flags come straight from the item. A tap on either side calls onButtonClick with the item
 * id and that side's label, so the caller gets label text rather than an index.
 */
package com.galvedex.android.streeteasy.koios

import com.galvedex.android.streeteasy.databinding.RadioButtonGroupViewBinding

class RadioButtonGroupViewHolder(
    private val biding: RadioButtonGroupViewBinding,
    private val onButtonClick: (Int, String) -> Unit
) : ComponentsViewHolder<KoiosItem.RadioButtonGroupItem>(biding.root) {

    override fun bind(item: KoiosItem.RadioButtonGroupItem) {
        super.bind(item)
        biding.label.text = item.title
        biding.labelRequired.text = item.hint
        biding.left.text = item.leftLabel
        biding.right.text = item.rightLabel
        // Checked state comes from the item on every bind, so a recycled holder shows the new
        // item's choice.
        biding.left.isChecked = item.isLeftSelected
        biding.right.isChecked = item.isRightSelected
        // Assigning paintFlags replaces all of the text's existing flags rather than adding to
        // them.
        biding.left.paintFlags = item.leftPaintFlag
        biding.right.paintFlags = item.rightPaintFlag

        biding.left.setOnClickListener {
            onButtonClick(item.id, item.leftLabel)
        }
        biding.right.setOnClickListener {
            onButtonClick(item.id, item.rightLabel)
        }
    }
}
