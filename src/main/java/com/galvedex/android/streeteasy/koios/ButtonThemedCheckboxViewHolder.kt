package com.galvedex.android.streeteasy.koios

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.ButtonThemedCheckboxInputViewBinding
import com.galvedex.android.streeteasy.designsystem.recyclerview.BaseOffsetItemDecoration

/**
 * ButtonThemedCheckboxViewHolder is a ViewHolder for a RecyclerView in Koios
 * It uses an adapter to display bed options as buttons
 *
 * @param binding The view binding for the ViewHolder
 */
internal class ButtonThemedCheckboxViewHolder(
    val binding: ButtonThemedCheckboxInputViewBinding,
    itemClick: (Int, Int) -> Unit
) : ComponentsViewHolder<KoiosItem.ButtonThemedCheckboxInputItem>(binding.root) {

    /**
     * Built once per holder and reused across binds, so the layout's adapter and decoration are
     * attached only once in init.
     */
    private val optionAdapter: ButtonThemedCheckboxInputAdapter by lazy {
        ButtonThemedCheckboxInputAdapter(itemClick)
    }

    init {
        binding.items.adapter = optionAdapter
        binding.items.addItemDecoration(
            BaseOffsetItemDecoration(
                rightOffsetDp = R.dimen.spacing_sm,
                bottomOffsetDp = R.dimen.spacing_sm
            )
        )
    }

    override fun bind(item: KoiosItem.ButtonThemedCheckboxInputItem) {
        super.bind(item)

        binding.bedsLabel.text = item.label

        binding.bedsHint.text = item.hint.resolve(binding.root)

        // The item id becomes the parentId reported with each option click.
        optionAdapter.setOptions(item.options, item.id)
    }

    /**
     * index is the option position in the list last passed to setOptions; variant goes out as the
     * payload picked up by the partial rebind.
     */
    fun notifyCheckboxItemChanged(index: Int, variant: Int) {
        optionAdapter.notifyItemChanged(index, variant)
    }
}
