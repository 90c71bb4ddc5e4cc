/*
 * Binds an editable form field and sends the user's typing back to the caller. When a scope is
 * given, init subscribes once to the input's text changes. It waits for 400 ms without further
 * edits, then passes the holder's adapter position and the text. bind only pushes model state into
 * the view.
 */
package com.galvedex.android.streeteasy.koios

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField
import com.galvedex.android.streeteasy.utils.extensions.afterTextChanged
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@OptIn(FlowPreview::class)
class InputFieldViewHolder(
    private val element: DesignSystemField,
    parentScope: LifecycleCoroutineScope?,
    onTextChanged: (Int, String) -> Unit
) : ComponentsViewHolder<KoiosItem.InputFieldItem>(element) {
    init {
        element.id = View.generateViewId()
        element.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )


        parentScope?.let { scope ->
            element.binding.input.afterTextChanged()
                .debounce(400L)
                .onEach {
                    // The position is read when the debounced text is emitted, so it can be
                    // RecyclerView.NO_POSITION if the holder is no longer bound.
                    onTextChanged(absoluteAdapterPosition, it)
                }
                .launchIn(scope)
        }
    }

    override fun bind(item: KoiosItem.InputFieldItem) {
        super.bind(item)

        // Text is written only when it differs, so a rebind carrying the value just typed does not
        // set it again and re-enter the text-change flow.
        item.value.takeIf { it != element.text }?.let { element.text = it }
        element.setLabelText(item.label)
        element.setHintLabel(item.hint.resolve(element.binding.root))
        element.setInputType(item.inputType)
        element.setError(item.error)
    }
}
