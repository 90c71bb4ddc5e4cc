/*
 * Renders a checkbox group item by setting its title, required label and error text, then
 * rebuilding one MaterialCheckBox for each entry in item.checkboxes inside the container. Every
 * bind clears and recreates the boxes, so what they show always comes from the item's current
 * state. Each box reports changes to the listener with both the item id and its own checkbox id.
 */
package com.galvedex.android.streeteasy.koios.viewholders

import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.google.android.material.checkbox.MaterialCheckBox
import com.galvedex.android.streeteasy.koios.ComponentsListener
import com.galvedex.android.streeteasy.koios.KoiosItem
import com.galvedex.android.streeteasy.koios.databinding.TcpaCheckboxesViewBinding

class TcpaCheckboxesViewHolder(
    private val binding: TcpaCheckboxesViewBinding,
    private val listener: ComponentsListener,
) : ComponentsViewHolder<KoiosItem.TcpaCheckboxesItem>(binding.root) {

    override fun bind(item: KoiosItem.TcpaCheckboxesItem) {
        super.bind(item)

        with(binding) {
            tcpaLabel.text = item.title
            tcpaRequiredLabel.text = item.titleRequired.resolve(tcpaLabel)
            error.text = item.error.text.resolve(error)
            error.isVisible = item.error.isVisible

            // Clearing first keeps a rebind, such as a recycled holder, from stacking new boxes
            // under the previous item's boxes.
            container.removeAllViews()

            item.checkboxes.forEach { checkbox ->
                val containerParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )

                // checkbox.marginTop is a dimension resource id, converted to pixels here and used
                // only as the top margin.
                containerParams.setMargins(
                    0,
                    root.resources.getDimensionPixelSize(checkbox.marginTop),
                    0,
                    0,
                )

                container.addView(
                    MaterialCheckBox(
                        root.context,
                    ).apply {
                        text = checkbox.label
                        isChecked = checkbox.isChecked
                        setErrorShown(checkbox.showError)
                        // The listener is attached after isChecked is assigned, so setting the
                        // initial state does not report a click.
                        setOnCheckedChangeListener { _, isChecked ->
                            listener.onTcpaCheckboxesClick(item.id, checkbox.id, isChecked)
                        }
                    },
                    containerParams,
                )
            }
        }
    }
}
