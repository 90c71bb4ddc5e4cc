/*
 * Extends PagerSnapHelper so that, for a horizontal LinearLayoutManager with START gravity, both
 * the snap target and the scroll distance are measured from the list's start edge. Any other setup
 * keeps the parent's centered behavior. attachToRecyclerView also moves a scroll listener to the
 * new list. On each stop, that listener asks findSnapView for the settled item and reports its
 * position once per change.
 */
package com.galvedex.android.streeteasy.ui

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list one item per fling, aligning the item to the start edge when gravity is
 * Gravity.START (centered otherwise). Without snapLastItem, a list scrolled to its end stays there.
 * snapListener hears each new position the list settles on.
 */
class GravityPagerSnapHelper @JvmOverloads constructor(
    private val gravity: Int,
    private val snapLastItem: Boolean = false,
    private val snapListener: SnapListener? = null
) : PagerSnapHelper() {

    fun interface SnapListener {
        fun onSnap(position: Int)
    }

    private var recyclerView: RecyclerView? = null
    /**
     * Starts as NO_POSITION, so the first settle always reports; it is not reset when the helper
     * moves to another list.
     */
    private var lastSnappedPosition = RecyclerView.NO_POSITION

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only a finished scroll counts; drags and fling animations in between are ignored.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val snapView = recyclerView.layoutManager?.let { findSnapView(it) } ?: return
            val position = recyclerView.getChildAdapterPosition(snapView)
            // Settling again on the same item does not notify a second time.
            if (position != RecyclerView.NO_POSITION && position != lastSnappedPosition) {
                lastSnappedPosition = position
                snapListener?.onSnap(position)
            }
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Unhooks the listener from the previous list first, so switching lists, or detaching with
        // null, never leaves it reporting from two lists.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        if (!snapsToStart(layoutManager)) return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        // Example: an item whose decorated start is at 140 px, with 16 px start padding, scrolls
        // by 124 px and ends flush with the padding; the vertical part is 0.
        return intArrayOf(helper.getDecoratedStart(targetView) - helper.startAfterPadding, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!snapsToStart(layoutManager)) return super.findSnapView(layoutManager)
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val first = linearLayoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        // Null tells the parent there is nothing to snap. When the last item already shows in
        // full, the list rests at its end instead of pulling the first visible item to the start.
        if (!snapLastItem && linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) return null
        val child = layoutManager.findViewByPosition(first) ?: return null
        // Example: a 300 px item whose decorated end sits at 120 px is under half shown (120 <
        // 150), so the next item snaps; if that next view isn't laid out, the first is kept.
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        // The first item is kept while at least half of it shows; otherwise the next one snaps.
        return if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2) child
        else layoutManager.findViewByPosition(first + 1) ?: child
    }

    /**
     * Vertical or non-linear layouts fall back to PagerSnapHelper even with START gravity.
     */
    private fun snapsToStart(layoutManager: RecyclerView.LayoutManager) =
        gravity == Gravity.START && layoutManager is LinearLayoutManager && layoutManager.canScrollHorizontally()
}
