/*
 * Wraps a Spinner and a helper line in a vertical layout, and filters out selection callbacks the
 * spinner fires for positions already known, such as the initial one.
 */
package com.galvedex.android.streeteasy.views.designsystem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * A drop-down of choices with a helper line below it; only a choice the user makes is reported,
 * not one set through setSelection.
 */
class DesignSystemSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val spinner = Spinner(context)
    private val helper = TextView(context)
    /**
     * Last position known here; a callback for the same position is not reported.
     */
    private var selected = AdapterView.INVALID_POSITION

    init {
        orientation = VERTICAL
        addView(spinner)
        addView(helper)
        helper.isVisible = false
    }

    fun setSelectionFields(items: List<String>, onSelected: (Int) -> Unit) {
        spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items)
        // Setting the adapter selects item 0 when there are items, so the callback the spinner
        // fires for it is swallowed.
        selected = spinner.selectedItemPosition
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != selected) {
                    selected = position
                    onSelected(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setSelection(index: Int) {
        // Updated first so the callback from setSelection matches and is not reported.
        selected = index
        spinner.setSelection(index)
    }

    fun setHelper(text: String?) {
        helper.text = text
        helper.isVisible = !text.isNullOrEmpty()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner spinner does not take the layout's enabled state on its own, so it is set too.
        spinner.isEnabled = enabled
    }
}
