/*
 * Collapses a linear layout down to its first N children, hiding the layout itself when N is zero.
 */
package com.galvedex.android.streeteasy.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SimpleCollapsingLinearLayout extends LinearLayout {
    public static final int FULLY_EXPANDED = -1;

    public SimpleCollapsingLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * Reports collapsed if any child is GONE (8). A layout with no children always reads as
     * expanded.
     */
    public boolean getCollapsed() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() == 8) {
                return true;
            }
        }
        return false;
    }

    public void setCollapsed(boolean collapsed) {
        // true maps to 0, which hides every child and the layout. false maps to FULLY_EXPANDED.
        setCollapsed(collapsed ? 0 : -1);
    }

    public SimpleCollapsingLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Shows the first numberExpanded children (all of them for FULLY_EXPANDED); 0 hides the whole layout.
    public void setCollapsed(int numberExpanded) {
        for (int i = 0; i < getChildCount(); i++) {
            // For example, with 4 children and numberExpanded 2, children 0 and 1 become VISIBLE
            // (0) and children 2 and 3 become GONE (8).
            getChildAt(i).setVisibility((i < numberExpanded || numberExpanded == -1) ? 0 : 8);
        }
        setVisibility(numberExpanded == 0 ? 8 : 0);
    }

    public SimpleCollapsingLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
