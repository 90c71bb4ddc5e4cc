/*
 * Shows an add-message button with an icon and a labelled multi-line field. Clicks and debounced
 * text edits are reported to the listener with the holder's current adapter position. The
 * listeners and the text flow are wired once in init, so rebinding only refreshes texts,
 * visibility and the hint and never adds more collectors.
 */
package com.galvedex.android.streeteasy.koios

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.galvedex.android.streeteasy.databinding.ExpandableTextAreaFieldViewBinding
import com.galvedex.android.streeteasy.utils.extensions.afterTextChanged
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExpandableTextAreaFieldViewHolder(
    private val binding: ExpandableTextAreaFieldViewBinding,
    parentScope: LifecycleCoroutineScope?,
    listener: ExpandableTextAreaFieldListener
) : ComponentsViewHolder<KoiosItem.ExpandableTextAreaFieldItem>(binding.root) {

    init {
        binding.addMessage.setOnClickListener {
            listener.onItemClick(absoluteAdapterPosition)
        }
        // Without a scope the text flow is never collected, so the listener gets no onTextChanged
        // calls, although button clicks still work.
        if (parentScope != null) {
            // Only the last text after a 400 ms pause is emitted, so typing "abc" quickly gives
            // one "abc" call. The position is read at emit time, so it matches the row's current
            // place. Collection lasts until parentScope is cancelled.
            binding.messageField.binding.input.afterTextChanged().debounce(400).onEach {
                listener.onTextChanged(absoluteAdapterPosition, it)
            }.launchIn(parentScope)
        }
    }

    override fun bind(item: KoiosItem.ExpandableTextAreaFieldItem) {
        super.bind(item)

        binding.addMessage.text = item.buttonLabel.text.resolve(binding.addMessage)
        binding.addMessage.isVisible = item.buttonLabel.isVisible

        binding.icon.text = item.buttonIcon.text.resolve(binding.icon)
        binding.icon.isVisible = item.buttonIcon.isVisible

        binding.messageField.setLabelText(item.label.text.resolve(binding.addMessage))
        binding.messageField.isVisible = item.label.isVisible

        binding.messageField.setHintLabel(item.hint.resolve(binding.messageField))
    }

    interface ExpandableTextAreaFieldListener {
        fun onItemClick(position: Int)

        fun onTextChanged(position: Int, text: String)
    }
}
