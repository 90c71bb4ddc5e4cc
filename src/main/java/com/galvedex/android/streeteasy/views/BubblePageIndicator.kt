/*
 * Custom view drawing page dots for a ViewPager or ViewPager2 seen through a wrapper; it redraws
 * on each page selection, sizes its width for MAX_DOTS dots, and in onDraw picks a window of up to
 * MAX_DOTS pages around the current one, shrinking end dots that have hidden pages beyond them.
 */
package com.galvedex.android.streeteasy.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.galvedex.android.streeteasy.R

/**
 * Row of page dots under a pager: the current page's dot is filled, and when there are more pages
 * than [MAX_DOTS] only the dots around the current page show, the outer ones smaller.
 */
class BubblePageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** The two pager generations the screens use, seen as a page count and a current page. */
    sealed class ViewPagerWrapper {
        abstract val count: Int
        abstract val current: Int
        abstract fun onPageChange(action: () -> Unit)

        class V1(private val pager: ViewPager) : ViewPagerWrapper() {
            // No adapter counts as zero pages, which draws nothing.
            override val count get() = pager.adapter?.count ?: 0
            override val current get() = pager.currentItem
            override fun onPageChange(action: () -> Unit) =
                pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) = action()
                })
        }

        class V2(private val pager: ViewPager2) : ViewPagerWrapper() {
            override val count get() = pager.adapter?.itemCount ?: 0
            override val current get() = pager.currentItem
            override fun onPageChange(action: () -> Unit) =
                pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) = action()
                })
        }
    }

    private val dotSize = resources.getDimension(R.dimen.page_indicator_dot_size)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Null until setViewPager runs; onDraw draws nothing meanwhile.
     */
    private var pager: ViewPagerWrapper? = null

    fun setViewPager(pager: ViewPagerWrapper) {
        this.pager = pager
        // Each page selection triggers a redraw; the invalidate below draws the current state
        // right away.
        pager.onPageChange { invalidate() }
        invalidate()
    }

    fun setViewPager(pager: ViewPager) = setViewPager(ViewPagerWrapper.V1(pager))

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Dots are one dotSize wide with a dotSize gap, so five dots need 9 × dotSize plus
        // padding.
        setMeasuredDimension(
            resolveSize((dotSize * (2 * MAX_DOTS - 1)).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val pager = pager ?: return
        val count = pager.count
        // A single page shows no indicator.
        if (count < 2) return
        val shown = minOf(count, MAX_DOTS)
        // The window of shown dots keeps the current page inside it, away from the edges when it can.
        val first = (pager.current - shown / 2).coerceIn(0, count - shown)
        // Centres the row in the full width; startX is the first dot's centre.
        val startX = (width - dotSize * (2 * shown - 1)) / 2 + dotSize / 2
        for (i in 0 until shown) {
            val page = first + i
            // A dot is small only at a window end with more pages beyond it: in the example page 3
            // shrinks, while page 7, the last, does not.
            val atEdge = count > shown && ((i == 0 && page > 0) || (i == shown - 1 && page < count - 1))
            paint.color = ContextCompat.getColor(
                context,
                if (page == pager.current) R.color.page_indicator_selected else R.color.page_indicator_unselected,
            )
            val radius = dotSize / 2 * if (atEdge) EDGE_SCALE else 1f
            // Dot centres are 2 × dotSize apart.
            canvas.drawCircle(startX + i * 2 * dotSize, height / 2f, radius, paint)
        }
    }

    private companion object {
        const val MAX_DOTS = 5
        const val EDGE_SCALE = 0.6f
    }
}
