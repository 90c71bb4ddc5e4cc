package com.galvedex.android.streeteasy.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Custom implementation of [ViewPager] that disables user swipe interaction.
 */
class NonSwipeableViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    /**
     * Returning false here keeps the pager from claiming drags, so child views still get their
     * touches.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // disable touch events
        return false
    }

    /**
     * Returning false skips ViewPager's drag handling, so pages change only through code.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // disable touch events
        return false
    }
}
