/*
 * Collapses a LinearLayout in one of two ways: with collapsedLines at 0 it hides the whole layout,
 * otherwise it keeps only the first collapsedLines children visible. expand reverses either case,
 * and the collapsed flag lets toggle choose between them.
 */
package com.galvedex.android.streeteasy.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvedex.android.streeteasy.R

class SimpleCollapsingLinearLayout @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Read from the collapsedLines XML attribute. Defaults to 0 when the attribute or attrs is
     * absent.
     */
    private var collapsedLines = 0

    private var collapsed: Boolean = false

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.SimpleCollapsingLinearLayout, defStyleAttr, defStyleRes
            )
            collapsedLines = typedArray.getInt(R.styleable.SimpleCollapsingLinearLayout_collapsedLines, 0)
            typedArray.recycle()
        }
    }

    fun collapse() {
        collapsed = true
        if (collapsedLines == 0) {
            visibility = View.GONE
        } else {
            val tmpNumChildren = childCount
            for (childNum in 0 until tmpNumChildren) {
                val child = getChildAt(childNum)
                // For example, collapsedLines 2 with 5 children leaves children 0 and 1 visible
                // and hides 2 through 4.
                child.visibility = if(childNum < collapsedLines) View.VISIBLE else View.GONE
            }
        }
    }

    fun expand() {
        collapsed = false
        if (collapsedLines == 0) {
            visibility = View.VISIBLE
        } else {
            val tmpNumChildren = childCount
            // Every child is made visible, including any that were hidden by other means.
            for (childNum in 0 until tmpNumChildren) {
                getChildAt(childNum).visibility = View.VISIBLE
            }
        }
    }

    fun toggle() {
        if (collapsed) {
            expand()
        } else {
            collapse()
        }
    }

    /**
     * Lets a caller pass the desired state directly instead of relying on the collapsed flag as
     * toggle does.
     */
    fun handleAction(expand: Boolean) {
        if (expand) {
            expand()
        } else {
            collapse()
        }
    }
}
