/*
 * Shows an overlay frame and an error label together while `error` is non-empty, and hides both
 * when it is empty. Init inflates the layout, then styles the frame's background and height from
 * attributes. It then assigns an empty error so both views start hidden.
 */
package com.galvedex.android.streeteasy.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.streeteasy.R
import android.widget.FrameLayout
import android.widget.TextView

/**
 * An overlay view that allows for displaying errors.
 */
class ErrorOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private val entryOverlay by lazy { findViewById<FrameLayout>(R.id.entryOverlay) }
    private val errorText by lazy { findViewById<TextView>(R.id.errorText) }

    var error: String = ""
        set(value) {
            if (value.isNotEmpty()) {
                entryOverlay.visibility = View.VISIBLE
                errorText.visibility = View.VISIBLE
                errorText.text = value
            } else {
                entryOverlay.visibility = View.GONE
                errorText.visibility = View.GONE
            }

            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.error_overlay, this)

        attrs?.let {
            val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ErrorOverlay, defStyle, 0
            )

            try {
                // `TypedArray.getDrawable` returns null when the attribute is missing, which
                // leaves the frame with no background.
                entryOverlay.setBackground(a.getDrawable(R.styleable.ErrorOverlay_errorOverlayBackground))
                val params = entryOverlay.layoutParams
                // Without the attribute, the frame keeps the height from the inflated layout.
                params.height = a.getDimensionPixelSize(R.styleable.ErrorOverlay_errorOverlayHeight, params.height)
                entryOverlay.layoutParams = params
            } finally {
                a.recycle()
            }
        }

        // Runs the setter so that the overlay and the label both start as GONE.
        error = ""
    }
}
