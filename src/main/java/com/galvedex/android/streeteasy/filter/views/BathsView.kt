/*
 * Shows a horizontal row of equal-width toggle buttons, one per string in items, and reports each
 * tap to checkedCallback with the button's index and its new checked state. Setting items rebuilds
 * all buttons, so call selectBath after items to mark the chosen one.
 */
package com.galvedex.android.streeteasy.filter.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.core.view.children
import com.galvedex.android.streeteasy.databinding.FilterBathToggleBinding

class BathsView : LinearLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL

        // The layout preview shows five sample toggles with the second one checked.
        if (isInEditMode) {
            weightSum = 5F
            items = listOf("Bath1", "Bath2", "Bath3", "Bath4", "Bath5")
            selectBath(1)
        }
    }

    interface Callback{
        fun onClick(index: Int, isChecked: Boolean)
    }

    var checkedCallback: Callback? = null


    var items: List<String> = listOf()
        set(values) {
            removeAllViews()
            // weightSum equals the button count and each button gets weight 1, so with three items
            // each button takes a third of the width.
            weightSum = values.size.toFloat()
            values.forEachIndexed { index, value ->
                FilterBathToggleBinding.inflate(LayoutInflater.from(context), this, false).root.apply {
                    (layoutParams as LayoutParams).weight = 1F
                    text = value
                    setOnClickListener {
                        checkedCallback?.onClick(index, isChecked)
                    }
                }.also { addView(it) }
            }

            field = values
        }

    fun selectBath(selectedIndex: Int){
        children.forEachIndexed { index, view ->
            (view as ToggleButton).isChecked = index == selectedIndex
        }
    }
}
