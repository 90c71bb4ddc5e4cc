/*
 * Shows a labelled radio row whose checked state is drawn as a start-side compound drawable on an
 * inner view, not through a checked attribute. Text and padding calls go through to that inner
 * view.
 */
package com.galvedex.android.streeteasy.views.designsystem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.DesignSystemRadioButtonBinding

class DesignSystemRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding by lazy {
        DesignSystemRadioButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Assigning true shows the filled icon and false shows the outline icon, clearing the other
     * three sides to 0. The initial false never runs this setter, so no icon appears until
     * isChecked is first assigned.
     */
    var isChecked = false
        set(value) {
            binding.radio.setCompoundDrawablesWithIntrinsicBounds(
                if (value) {
                    R.drawable.ic_check_circle_fill_blue_24dp
                } else {
                    R.drawable.ic_check_circle_24dp
                },
                0, 0, 0,
            )
            field = value
        }

    fun getText(): String = binding.radio.text.toString()

    /**
     * Relative padding goes to the inner view only; the frame's own padding is left unchanged.
     */
    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        binding.radio.setPaddingRelative(start, top, end, bottom)
    }

    fun setText(value: String) {
        binding.radio.text = value
    }
}
