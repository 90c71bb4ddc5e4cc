/*
 * Keeps an EditText's cursor in place after each edit, then hands the edited text to a callback.
 * afterTextChanged removes this watcher, moves the selection if the text is not empty, adds the
 * watcher back, and only then runs the action.
 */
package com.galvedex.android.streeteasy.views.designsystem

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.math.min

class DefaultBindingTextWatcher(
    private val editText: EditText,
    private val action: (Editable) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(afterString: Editable) {
        editText.removeTextChangedListener(this)
        // With empty text the selection is left alone. Otherwise a cursor at the end stays at the
        // end, and any other position is clamped to the text length.
        if (afterString.isNotEmpty()) {
            // Keep the cursor at the end when it was there, otherwise clamp it to the new text length
            val selectionEndAtEnd =
                editText.selectionEnd == editText.text.length || (editText.selectionEnd == 0 && editText.text.isEmpty())
            val editTextSelectionEnd = editText.selectionEnd
            editText.setSelection(if (selectionEndAtEnd) editText.text.length else min(editTextSelectionEnd, editText.text.length))
        }
        editText.addTextChangedListener(this)
        action(afterString)
    }
}
