package com.galvedex.android.streeteasy.ui

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list one card at a time, lining the card up with the list's start (or end)
 * edge, and tells the listener which position it settled on.
 */
class GravityPagerSnapHelper @JvmOverloads constructor(
    private val gravity: Int,
    private val snapLastItem: Boolean = false,
    private val snapListener: SnapListener? = null
) : PagerSnapHelper() {

    fun interface SnapListener {
        fun onSnap(position: Int)
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager ?: return
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                findSnapView(layoutManager)?.let { snapListener?.onSnap(layoutManager.getPosition(it)) }
            }
        })
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        if (gravity == Gravity.END) {
            intArrayOf(layoutManager.getDecoratedRight(targetView) - (layoutManager.width - layoutManager.paddingRight), 0)
        } else {
            intArrayOf(layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft, 0)
        }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val children = (0 until layoutManager.childCount).mapNotNull { layoutManager.getChildAt(it) }
        // At the end of the list the last card is kept in view unless it is asked to snap too.
        val last = children.lastOrNull()
        if (!snapLastItem && last != null && layoutManager.getPosition(last) == layoutManager.itemCount - 1 &&
            layoutManager.getDecoratedRight(last) <= layoutManager.width - layoutManager.paddingRight) {
            return null
        }
        return children.minByOrNull { Math.abs(calculateDistanceToFinalSnap(layoutManager, it)[0]) }
    }
}
