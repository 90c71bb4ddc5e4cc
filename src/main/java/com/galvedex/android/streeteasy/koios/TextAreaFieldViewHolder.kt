/*
 * Binds a text area field to a TextAreaFieldItem and sends edits back through onTextChanged,
 * together with the holder's current adapter position.
 */
package com.galvedex.android.streeteasy.koios

import androidx.lifecycle.LifecycleCoroutineScope
import com.galvedex.android.streeteasy.databinding.TextAreaFieldItemBinding
import com.galvedex.android.streeteasy.utils.extensions.afterTextChanged
import com.galvedex.android.streeteasy.koios.KoiosItem.TextAreaFieldItem
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class TextAreaFieldViewHolder(
    private val binding: TextAreaFieldItemBinding,
    parentScope: LifecycleCoroutineScope?,
    onTextChanged: (position: Int, data: String) -> Unit
) : ComponentsViewHolder<TextAreaFieldItem>(binding.root) {

    init {
        // Edits are watched only when a scope is given, and with null they are never reported. The
        // collection is set up once per holder and lasts as long as parentScope.
        parentScope?.let {
            binding.areaField.binding.input.afterTextChanged()
                .debounce(400L)
                .onEach { text -> onTextChanged.invoke(absoluteAdapterPosition, text) }
                .launchIn(parentScope)
        }
    }

    override fun bind(item: TextAreaFieldItem) {
        super.bind(item)

        with(binding.areaField) {
            setText(item.message)
            setLabelText(item.label)
            setHintLabel(item.hint.resolve(this))
            setError(item.error)
        }
    }
}
