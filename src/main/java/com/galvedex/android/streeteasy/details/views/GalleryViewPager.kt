/*
 * A ViewPager that owns a GalleryPagerAdapter and turns its padded, looping positions into real
 * pages. items and listener are forwarded to that adapter. GalleryPageChangeListener reports each
 * selection as a real page and, once scrolling stops on a fake edge page, jumps without animation
 * to the real page it mirrors. The setListener overload for the details gallery wraps that
 * listener, tracking previous and current pages to add counter text and a circular-change flag.
 */
package com.galvedex.android.streeteasy.details.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.gallery.GalleryItem
import com.galvedex.android.streeteasy.ui.VideoWebView.Companion.isVideo

class GalleryViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    var listener: GalleryPagerListener? = null
        set(value) {
            field = value
            (adapter as? GalleryPagerAdapter)?.listener = value
        }

    var items: List<String> = emptyList()
        set(value) {
            field = value
            (adapter as? GalleryPagerAdapter)?.items = value
        }

    // make initial setup decisions (check attributes)
    init {
        // The adapter is only created when the view is built with attributes; attribute 0 of the
        // styleable gives the placeholder drawable, or 0 if unset.
        attrs?.let {
            context.theme
                .obtainStyledAttributes(it, R.styleable.GalleryViewPager, 0, 0)
                .apply {
                    try {
                        adapter = GalleryPagerAdapter(getResourceId(0, 0))
                    } finally {
                        recycle()
                    }
                }
        }

        offscreenPageLimit = 2
        addOnPageChangeListener(GalleryPageChangeListener())
        setCurrentItem(0)
    }

    /**
     * The +1 turns a list index into a pager position past the fake first page: for [image, video]
     * this returns 2, and with no video the -1 becomes 0.
     */
    fun getFirstVideoIndex() = items.indexOfFirst { isVideo(it) } + 1

    /**
     * Distinct JVM names are needed because both overloads erase to setItems(List).
     */
    @JvmName("setItemUrls")
    fun setItems(items: List<String>) {
        this.items = items
    }

    /** Pages the items' urls; a map page has none and shows the placeholder. */
    @JvmName("setGalleryItems")
    fun setItems(items: List<GalleryItem>) {
        this.items = items.map {
            when (it) {
                is GalleryItem.Image -> it.url
                is GalleryItem.Video -> it.url
                is GalleryItem.VideoPreview -> it.url
                is GalleryItem.MapSnapshot, is GalleryItem.Map -> ""
            }
        }
    }

    @JvmName("setPagerListener")
    fun setListener(listener: GalleryPagerListener?) {
        this.listener = listener
    }

    /** Hands the pager's events to a details gallery listener, with the counter text and the swiped pages. */
    fun setListener(listener: com.galvedex.android.streeteasy.details.gallery.GalleryPagerListener) {
        this.listener = object : GalleryPagerListener {
            private var previous = currentItem
            private var current = currentItem

            override fun onImageClick(totalImages: Int) = listener.onImageClick(totalImages)

            override fun onImageSwipe() = listener.onImageSwipe(previous, current)

            override fun onPageChange(page: Int) {
                // After a jump from a fake edge page the same real page is reported twice: with 3
                // urls, landing on position 4 reports 1, then the jump selects 1 and reports 1
                // again, flagged as circular. The pager position doubles as a one-based counter,
                // so position 1 reads "1 of 3".
                val isCircularChange = page == current
                previous = current
                current = page
                listener.onPageChange("$page of ${items.size}", page, isCircularChange)
            }

            override fun onVideoPlaybackStarted() = listener.onVideoPlaybackStarted()
        }
    }

    fun showNextPage() {
        currentItem += 1
    }

    fun showPreviousPage() {
        currentItem -= 1
    }

    fun showPage(page: Int) {
        adapter?.let {
            // page is a zero-based list index; with fake pages present it is shifted by one, so
            // page 0 shows position 1.
            currentItem = if (it.count >= 3) page + 1 else page
        }
    }

    inner class GalleryPageChangeListener : SimpleOnPageChangeListener() {

        private var skippedInitialSetup = false
        private var pendingPosition = -1

        private fun checkImageSwipe() {
            // Only the first call is swallowed; every later selection counts as a swipe.
            if (!skippedInitialSetup) { // skip the initial page setup
                skippedInitialSetup = true
            } else {
                listener?.onImageSwipe()
            }
        }

        // once the pager is idle, jump from a fake edge page to the real page it mirrors
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE && pendingPosition != -1) {
                setCurrentItem(pendingPosition, false)
            }
        }

        override fun onPageSelected(position: Int) {
            adapter?.let {
                var realPosition = position
                if (it.count >= 3) { // [looping 1 ... 5 1] has at least 3 items so the image pager can scroll correctly
                    // Positions 0 and count-1 are the fake pages, mapped to the last and first
                    // real pages: with count 5, 0 goes to 3 and 4 goes to 1. Any other position
                    // clears the pending jump.
                    pendingPosition = when (position) {
                        0 -> it.count - 2
                        it.count - 1 -> 1
                        else -> -1
                    }
                }
                if (pendingPosition > 0) {
                    realPosition = pendingPosition
                }

                listener?.onPageChange(realPosition)

                checkImageSwipe()
            }
        }
    }
}
