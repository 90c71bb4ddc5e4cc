/*
 * Extends ViewPager with a guard on touch interception and changes nothing else.
 */
package com.galvedex.android.streeteasy.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.galvedex.android.util.Logger

// ViewPager that logs and swallows IllegalArgumentException thrown while intercepting touch events
class HackyViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    /**
     * Returning false means the pager does not intercept this event, so the event continues on to
     * the child views.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            Logger.logException(e)
            false
        }
    }
}
