/*
 * Compound input field wrapping a view-binding layout: properties and setters push text, error and
 * helper into the bound views, hiding the error, helper and label when empty, and helperAction
 * turns the helper line into a tappable link.
 */
package com.galvedex.android.streeteasy.views.designsystem

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.galvedex.android.streeteasy.databinding.DesignSystemFieldBinding

/**
 * Text field with a label, a required/optional hint, a helper line and an error line below it.
 */
class DesignSystemField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate adds the layout's views directly to this ConstraintLayout.
     */
    val binding = DesignSystemFieldBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Setting text goes through setText, so attached text watchers fire.
     */
    var text: String
        get() = binding.input.text?.toString().orEmpty()
        set(value) = binding.input.setText(value)

    /** A null or empty error hides the error line. */
    var error: String? = null
        set(value) {
            field = value
            binding.error.text = value
            binding.error.isVisible = !value.isNullOrEmpty()
        }

    var helper: String? = null
        set(value) {
            field = value
            binding.helper.text = value
            binding.helper.isVisible = !value.isNullOrEmpty()
            // A plain helper is never clickable; helperAction relies on this running before it
            // sets its own listener.
            binding.helper.setOnClickListener(null)
        }

    /**
     * For callers with a CharSequence; null becomes empty text.
     */
    fun setText(value: CharSequence?) {
        text = value?.toString().orEmpty()
    }

    /**
     * Null clears the error and hides its line.
     */
    fun setError(value: CharSequence?) {
        error = value?.toString()
    }

    fun setLabelText(value: CharSequence?) {
        binding.label.text = value
        binding.label.isVisible = !value.isNullOrEmpty()
    }

    fun setHintLabel(value: CharSequence?) {
        binding.hint.text = value
    }

    fun setInputType(type: Int) {
        binding.input.inputType = type
    }

    fun updateImeOptions(options: Int) {
        binding.input.imeOptions = options
    }

    /**
     * Moves the cursor to the end of the current text.
     */
    fun setInputSelectionEnd() {
        binding.input.setSelection(binding.input.length())
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        binding.input.addTextChangedListener(watcher)
    }

    fun addDefaultBindingTextWatcher(action: (Editable) -> Unit) {
        binding.input.addTextChangedListener(DefaultBindingTextWatcher(binding.input, action))
    }

    /** The field stops taking typing and works as a button. */
    fun setOnInputClickListener(listener: () -> Unit) {
        // Without focus the keyboard does not open and taps reach the click listener.
        binding.input.isFocusable = false
        binding.input.setOnClickListener { listener() }
    }

    /** Shows the helper text with [action] underlined; a tap on it runs [onClick]. */
    fun helperAction(helperText: String?, action: String, onClick: () -> Unit) {
        // The setter must run first: it clears the click listener, and the underlined text then
        // replaces its plain text.
        helper = helperText
        binding.helper.text = helperText?.let { text ->
            SpannableString(text).apply {
                // Only the first occurrence is underlined; if action is not found the helper shows
                // unstyled but stays tappable.
                val start = text.indexOf(action)
                if (start >= 0) setSpan(UnderlineSpan(), start, start + action.length, 0)
            }
        }
        binding.helper.setOnClickListener { onClick() }
    }
}
