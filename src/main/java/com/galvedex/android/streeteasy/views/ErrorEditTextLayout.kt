/*
 * Wraps an inflated autocomplete text field and an error label, and swaps the field's background
 * and the label's visibility whenever `error` is assigned. Construction loads both backgrounds,
 * inflates the layout, and then applies any styled attributes to the inner field. The final `error
 * = ""` puts the view into its no-error look. `text`, `setEnabled` and `setFocusable` act on the
 * inner field, so the user-visible state lives there and not on this container.
 */
package com.galvedex.android.streeteasy.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.streeteasy.R
import android.widget.AutoCompleteTextView
import android.widget.TextView

/**
 * Edit text supporting error messages.
 */
class ErrorEditTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Both lazy lookups are first used only after the inflate call in init, so they find the
     * inflated children.
     */
    private val textField by lazy { findViewById<AutoCompleteTextView>(R.id.textField) }
    private val errorText by lazy { findViewById<TextView>(R.id.errorText) }
    var defaultBackground: Drawable?
    var errorBackground: Drawable?

    var text: String
        get() {
            return textField.text.toString()
        }
        set(value) {
            textField.setText(value)
        }

    /**
     * An empty string hides the label and restores the default background. The label's old text is
     * left in place while it is hidden.
     */
    var error: String = ""
        set(value) {
            if (value.isNotEmpty()) {
                textField.background = errorBackground
                errorText.visibility = View.VISIBLE
                errorText.text = value
            } else {
                textField.background = defaultBackground
                errorText.visibility = View.GONE
            }

            field = value
        }

    init {
        // Loaded before the attribute block so that `errorFieldBackground` can replace the red
        // drawable. Loaded before the closing `error = ""` so the default background is ready when
        // the setter runs.
        errorBackground = ContextCompat.getDrawable(context, R.drawable.bordered_box_red)
        defaultBackground = ContextCompat.getDrawable(context, R.drawable.bordered_box_light_gray)
        // Must run before any use of `textField` or `errorText`, or their lookups would find no
        // children.
        LayoutInflater.from(context).inflate(R.layout.error_edit_text_layout, this)

        attrs?.let {
            val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ErrorEditTextLayout, defStyle, 0
            )

            try {
                // Keep the default red background when no error background is given
                errorBackground = a.getDrawable(R.styleable.ErrorEditTextLayout_errorFieldBackground) ?: errorBackground
                val params = textField.layoutParams
                // Without the attribute, the height from the inflated layout is kept.
                params.height = a.getDimensionPixelSize(R.styleable.ErrorEditTextLayout_errorFieldHeight, params.height)
                textField.layoutParams = params
                // The attribute is inverted here, so when it is absent (false) the field stays
                // single-line.
                textField.isSingleLine = !a.getBoolean(R.styleable.ErrorEditTextLayout_errorFieldMultiline, false)

                textField.hint = a.getString(R.styleable.ErrorEditTextLayout_android_hint)

                // A value of 0 means the attribute was not given, so the field's own imeOptions
                // and inputType are kept.
                val imeOptions = a.getInt(R.styleable.ErrorEditTextLayout_android_imeOptions, 0)
                if (imeOptions != 0) {
                    textField.imeOptions = imeOptions
                }

                val inputType = a.getInt(R.styleable.ErrorEditTextLayout_android_inputType, 0)
                if (inputType != 0) {
                    textField.inputType = inputType
                }
            } finally {
                a.recycle()
            }
        }

        // Assigning runs the setter even though the value is already empty, and this sets the
        // default background and hides the label.
        error = ""
    }

    override fun setEnabled(enabled: Boolean) {
        textField.isEnabled = enabled
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        textField.isFocusableInTouchMode = focusable
        textField.isFocusable = focusable
    }
}
