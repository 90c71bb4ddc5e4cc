/*
 * Binds a phone-number form field. The phone input type and the Done action are fixed once in
 * init, so bind never changes them. When a lifecycle scope exists, typed text is debounced for 400
 * ms and reported with the holder's adapter position. bind copies value, label, hint and error
 * from the item.
 */
package com.galvedex.android.streeteasy.koios

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleCoroutineScope
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField
import com.galvedex.android.streeteasy.utils.extensions.afterTextChanged
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@OptIn(FlowPreview::class)
class InputPhoneFieldViewHolder(
    private val element: DesignSystemField,
    parentScope: LifecycleCoroutineScope?,
    onTextChanged: (Int, String) -> Unit
) : ComponentsViewHolder<KoiosItem.InputPhoneFieldItem>(element) {
    init {
        element.id = View.generateViewId()
        element.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // With no lifecycle scope, no collector is started and edits are never reported.
        parentScope?.let { scope ->
            element.binding.input.afterTextChanged()
                .debounce(400L)
                .onEach {
                    // Position is resolved at emission time and may be RecyclerView.NO_POSITION
                    // once the holder is unbound.
                    onTextChanged(absoluteAdapterPosition, it)
                }
                .launchIn(scope)
        }

        // configure type for phone numbers and done for imeOptions
        element.setInputType(InputType.TYPE_CLASS_PHONE)
        element.updateImeOptions(EditorInfo.IME_ACTION_DONE)
    }

    override fun bind(item: KoiosItem.InputPhoneFieldItem) {
        super.bind(item)

        // Skipping an equal value keeps a rebind from rewriting the text the user just typed and
        // feeding it back through the change flow.
        item.value.takeIf { it != element.text }?.let { element.text = it }
        element.setLabelText(item.label)
        element.setHintLabel(item.hint.resolve(element.binding.root))
        element.setError(item.error)
    }
}
