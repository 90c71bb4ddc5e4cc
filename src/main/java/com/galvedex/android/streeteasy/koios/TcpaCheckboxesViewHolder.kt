/*
 * Builds the TCPA consent block for a TcpaCheckboxesItem: a title, a required label, an optional
 * error, and one MaterialCheckBox for each entry in item.checkboxes. Each change of a checkbox is
 * reported to the ComponentsListener with the item id, the checkbox id and the new state.
 */
package com.galvedex.android.streeteasy.koios

import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.material.checkbox.MaterialCheckBox
import com.galvedex.android.streeteasy.databinding.TcpaCheckboxesViewBinding
import com.galvedex.android.streeteasy.koios.KoiosItem.TcpaCheckboxesItem

internal class TcpaCheckboxesViewHolder(
    private val binding: TcpaCheckboxesViewBinding,
    private val listener: ComponentsListener,
) : ComponentsViewHolder<TcpaCheckboxesItem>(binding.root) {

    override fun bind(item: TcpaCheckboxesItem) {
        super.bind(item)

        with(binding) {
            tcpaLabel.text = item.title
            tcpaRequiredLabel.text = item.titleRequired.resolve(tcpaLabel)
            error.text = item.error.text.resolve(error)
            error.isVisible = item.error.isVisible
            // The checkboxes are rebuilt on every bind, so a recycled holder never keeps the boxes
            // or listeners of an earlier item.
            container.removeAllViews()
            item.checkboxes.forEach { box ->
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // marginTop is a dimension resource id that is converted to pixels here. Only the
                // top margin is set.
                lp.setMargins(0, root.resources.getDimensionPixelSize(box.marginTop), 0, 0)
                container.addView(
                    MaterialCheckBox(root.context).apply {
                        text = box.label
                        // The saved state is applied before the listener is attached, so restoring
                        // it does not report a change.
                        isChecked = box.isChecked
                        setErrorShown(box.showError)
                        setOnCheckedChangeListener { _, newState ->
                            listener.onTcpaCheckboxesClick(
                                id = item.id,
                                checkboxId = box.id,
                                isChecked = newState
                            )
                        }
                    },
                    lp
                )
            }
        }
    }
}
