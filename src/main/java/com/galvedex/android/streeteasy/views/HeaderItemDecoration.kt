/*
 * Draws a sticky header over the top of a RecyclerView. On each onDrawOver it finds the adapter
 * position of the first laid-out child and asks the listener for its header position. It then
 * inflates and binds a header view, caching it until that position changes, and measures the
 * header to the list's width. The header is drawn at the top, or pushed upward when the child
 * under its bottom edge is itself a header. The touch listener registered in init reads
 * stickyHeaderHeight and currentHeaderIndex, which are set only while drawing, so header taps are
 * reported only after at least one draw.
 */
package com.galvedex.android.streeteasy.views

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class HeaderItemDecoration(recyclerView: RecyclerView, private val listener: StickyHeaderInterface) :
    RecyclerView.ItemDecoration() {
    /**
     * Measured height of the last drawn header. It is 0 until the first draw, which leaves no
     * tappable region.
     */
    private var stickyHeaderHeight = 0

    private var currentHeader: View? = null
    /**
     * Adapter position of the cached header, or -1 when there is none. It also serves as the cache
     * key in getHeaderViewForItem.
     */
    private var currentHeaderIndex = -1

    init {
        recyclerView.addOnItemTouchListener(object :RecyclerView.OnItemTouchListener{
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                motionEvent: MotionEvent
            ): Boolean {
                // A tap counts only when scrolling is idle, the finger lifts within the header's
                // height, and a header exists. Returning true claims the event for this listener,
                // whose onTouchEvent does nothing.
                if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE && motionEvent.y <= stickyHeaderHeight
                    && motionEvent.action == MotionEvent.ACTION_UP && this@HeaderItemDecoration.currentHeaderIndex != -1) {
                    listener.onHeaderClick(this@HeaderItemDecoration.currentHeaderIndex)
                    return true
                }
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, motionEvent: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * getHeaderPositionForItem must return -1 when an item has no header. onHeaderClick is
     * optional and does nothing by default.
     */
    interface StickyHeaderInterface {
        @LayoutRes
        fun getHeaderLayout(headerPosition: Int): Int
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun bindHeaderData(header: View, itemPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
        fun onHeaderClick(headerIndex: Int) {}
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The first laid-out child can be partly scrolled off the top.
        val topView = parent.getChildAt(0) ?: return
        val topChildPosition: Int = parent.getChildAdapterPosition(topView)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }
        val currentHeader = getHeaderViewForItem(topChildPosition, parent) ?: return
        fixLayoutSize(parent, currentHeader)
        // Looks for the child whose decorated bounds span the header's bottom line. If there is
        // none, nothing is drawn this frame.
        val childInContact = getChildInContact(parent, currentHeader.bottom)?: return
        val contactPosition = parent.getChildAdapterPosition(childInContact)
        // When a following header reaches the sticky one, the sticky header is pushed up instead
        // of drawn in place.
        if (contactPosition != RecyclerView.NO_POSITION && listener.isHeader(contactPosition)) {
            moveHeader(c, currentHeader, childInContact)
            return
        }

        drawHeader(c, currentHeader)
    }

    /**
     * Inflates only when the header position changes. For example, items 5 and 6 under header 3
     * reuse one view, while item 12 under header 10 inflates and binds a new one. Binding receives
     * the item position, not the header position.
     */
    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        val headerPosition = listener.getHeaderPositionForItem(itemPosition)
        if (headerPosition == -1) {
            currentHeaderIndex = -1
            return null
        }
        if (currentHeaderIndex != headerPosition) {
            val layoutResId = listener.getHeaderLayout(headerPosition)
            currentHeader = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

            currentHeader?.let {
                listener.bindHeaderData(it, itemPosition)
            }
            currentHeaderIndex = headerPosition
        }
        return currentHeader
    }

    /**
     * Rebinds the cached header in place using currentHeaderIndex, without inflating. Does nothing
     * when no header is cached.
     */
    fun invalidateHeaders() {
        currentHeader?.let { currentHeader ->
            currentHeaderIndex.takeIf { it != -1 }?.let {
                listener.bindHeaderData(currentHeader, it)
            }
        }
    }


    /**
     * The width is fixed to the parent's width, minus padding as the header's params allow, and
     * the height is unspecified so the header takes its natural height. The header is laid out at
     * the origin because it is only drawn, never attached.
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)

        stickyHeaderHeight = view.measuredHeight
        view.layout(0, 0, view.measuredWidth, stickyHeaderHeight)
    }
    /**
     * Returns the first child, in layout order, whose decorated bounds satisfy top <= contactPoint
     * < bottom. For example, with contactPoint 120, a child spanning 100 to 250 matches.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val rect = Rect()
            parent.getDecoratedBoundsWithMargins(child, rect)
            if (rect.bottom > contactPoint) {
                if (rect.top <= contactPoint) {

                    // child behind header
                    return child
                }
            }
        }
        return null
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    /**
     * Aligns the sticky header's bottom with the next header's top. For example, a next top of 80
     * and a height of 120 draw the header at -40, leaving 40 px visible.
     */
    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }
}
