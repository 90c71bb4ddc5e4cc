/*
 * RecyclerView list adapter that shows bed options as buttons and diffs them by option value.
 * setOptions records the parent id and submits the list, and each click reports the pair (parent
 * id, option value) through itemClick. Style changes arrive as Int payloads from notifyItemChanged
 * and restyle only the button, without a full rebind.
 */
package com.galvedex.android.streeteasy.koios

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.databinding.ButtonThemedCheckboxInputItemBinding

internal class ButtonThemedCheckboxInputAdapter(private val itemClick: (Int, Int) -> Unit) : ListAdapter<BedOptionItem, ButtonThemedCheckboxInputAdapter.ButtonThemedCheckboxInputViewHolder>(DiffCallback()) {
    /**
     * Read when an option is clicked, so every holder reports the id from the latest setOptions.
     */
    private var parentId: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonThemedCheckboxInputViewHolder {
        val binding = ButtonThemedCheckboxInputItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder is given parentId as it stood at creation, but this lambda ignores that first
        // argument and reads the adapter field at click time.
        return ButtonThemedCheckboxInputViewHolder(binding, { _, value -> itemClick(parentId, value) }, parentId)
    }

    override fun onBindViewHolder(holder: ButtonThemedCheckboxInputViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * With no payloads this falls back to a full bind. Otherwise the first Int payload is the
     * style variant and any other payloads are ignored, e.g. notifyItemChanged(2, v) restyles only
     * position 2.
     */
    override fun onBindViewHolder(holder: ButtonThemedCheckboxInputViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.filterIsInstance<Int>().firstOrNull()?.also {
                holder.updateStale(it)
            }
        }
    }

    fun setOptions(
        options: List<BedOptionItem>,
        parentId: Int
    ) {
        this.parentId = parentId
        submitList(options)
    }

    class ButtonThemedCheckboxInputViewHolder(
        val binding: ButtonThemedCheckboxInputItemBinding,
        private val itemClick: (Int, Int) -> Unit,
        private val parentId: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is replaced on every bind, so a recycled holder reports the value of the
         * option it currently shows.
         */
        fun bind(option: BedOptionItem) {
            binding.bedOption.setOnClickListener {
                itemClick.invoke(parentId, option.value)
            }
            binding.bedOption.text = option.label
        }

        fun updateStale(variant: Int) {
            binding.bedOption.updateStyle(variant)
        }
    }

    /**
     * Options with equal value count as the same item, and equals decides whether that item needs
     * rebinding.
     */
    class DiffCallback : DiffUtil.ItemCallback<BedOptionItem>() {
        override fun areItemsTheSame(oldItem: BedOptionItem, newItem: BedOptionItem): Boolean {
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(oldItem: BedOptionItem, newItem: BedOptionItem): Boolean {
            return oldItem == newItem
        }
    }
}
