/*
 * Backs a looping image and video gallery: with two or more urls it pads the pages with a fake
 * first page mirroring the last url and a fake last page mirroring the first, and getImagePosition
 * maps each pager position back to an index in items. instantiateItem fills a page view, reusing
 * views that destroyItem parked in recycledViews, and tags each view with its pager position and
 * url. After items changes, getItemPosition checks those tags against the new list to keep, move
 * or reload each view in place. setPrimaryItem pauses videos on pages that lose the selection.
 */
package com.galvedex.android.streeteasy.details.views

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.VideoWebView
import com.galvedex.android.streeteasy.ui.VideoWebView.Companion.isVideo

class GalleryPagerAdapter(private val placeholderResId: Int) : PagerAdapter() {

    var listener: GalleryPagerListener? = null

    /**
     * Replacing the list makes the pager call getItemPosition again for every attached view.
     */
    var items: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // List of recycled views
    private val recycledViews: MutableList<View> = mutableListOf()

    // If we add fake duplicate pages to allow infinite scroll
    // figure out what actual image to display
    private fun getImagePosition(position: Int): Int {
        // With 3 urls count is 5, so positions 0 to 4 map to images 2, 0, 1, 2, 0; a single url or
        // an empty list maps positions unchanged.
        var imagePosition = position
        if (items.size > 1) {
            imagePosition = if (position == 0) { // fake first page mirrors last image
                items.size - 1
            } else if (position == count - 1) { // fake last page mirrors first image
                0
            } else {
                position - 1 // 1 because fake first page is index 0
            }
        }
        return imagePosition
    }

    private fun loadImageUrl(view: View, url: String) {
        Glide
            .with(view)
            .load(url)
            .placeholder(placeholderResId)
            .into(view.findViewById<ImageView>(R.id.galleryImage))
        // Each load hides the other view, because a reused view may still be showing its previous
        // content.
        view.findViewById<VideoWebView>(R.id.videoWebView).visibility = View.GONE
        view.findViewById<ImageView>(R.id.galleryImage).visibility = View.VISIBLE
    }

    private fun loadVideo(view: View, url: String) {
        view.findViewById<VideoWebView>(R.id.videoWebView).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.galleryImage).visibility = View.GONE
        view.findViewById<VideoWebView>(R.id.videoWebView).loadHtml(url, isFullScreen = false)
    }

    // PagerAdapter methods
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
            // Parked views are handed out again by instantiateItem before any new layout is
            // inflated.
            recycledViews.add(obj)
        }
    }

    /**
     * Two extra slots hold the fake edge pages, added only when there is more than one url to loop
     * through.
     */
    override fun getCount(): Int = if (items.size > 1) items.size + 2 else items.size

    override fun getItemPosition(obj: Any): Int {
        // Both tags are set by instantiateItem, so the casts hold for any view this adapter
        // created.
        val assumedPosition = (obj as View).getTag(R.id.pager_position_tag) as Int
        val savedTag = obj.getTag(R.id.pager_data_tag) as String
        val expectedTag = if (assumedPosition >= 0) {
            items.getOrNull(getImagePosition(assumedPosition))
        } else {
            null
        }

        var actualPosition = POSITION_UNCHANGED
        if (savedTag != expectedTag) {
            // The url still exists somewhere in the list, so its new slot is reported, shifted by
            // one for the fake first page; indexOf picks the first match when a url repeats.
            actualPosition = if (items.contains(savedTag)) {
                val imgPosition = items.indexOf(savedTag)
                val finalPosition = if (items.size > 1) {
                    imgPosition + 1
                } else {
                    imgPosition
                }
                if (finalPosition != assumedPosition) {
                    // need to load new image or video
                    obj.setTag(R.id.pager_position_tag, finalPosition)
                }
                finalPosition
            } else {
                POSITION_NONE
            }
        }
        // The view's slot still exists but now holds a different url, so the view is refilled in
        // place instead of being destroyed, and the pager keeps it where it is.
        if (expectedTag != null && actualPosition == POSITION_NONE) {
            // need to load new image or video
            obj.setTag(R.id.pager_position_tag, assumedPosition)
            obj.setTag(R.id.pager_data_tag, expectedTag)
            if (!isVideo(expectedTag)) {
                loadImageUrl(obj, expectedTag)
            } else {
                loadVideo(obj, expectedTag)
            }
            actualPosition = POSITION_UNCHANGED
        }
        return actualPosition
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Takes the oldest parked view; its old click or video listener is overwritten below.
        val view = if (recycledViews.isNotEmpty()) {
            recycledViews.removeAt(0)
        } else {
            View.inflate(container.context, R.layout.pager_image, null)
        }
        val imagePosition = getImagePosition(position)
        if (!isVideo(items[imagePosition])) {
            loadImageUrl(view, items[imagePosition])
            view.setOnClickListener { listener?.onImageClick(count) }
        } else {
            loadVideo(view, items[imagePosition])
            view.findViewById<VideoWebView>(R.id.videoWebView).videoStartedListener = {
                listener?.onVideoPlaybackStarted()
            }
        }
        // getItemPosition relies on these two tags after the list changes.
        view.setTag(R.id.pager_position_tag, position)
        view.setTag(R.id.pager_data_tag, items[imagePosition])
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // Every attached page except the primary one is checked, so a video is paused
        // whenever the selected page changes.
        container.children.forEach { view ->
            if (view != obj && view.findViewById<VideoWebView>(R.id.videoWebView).visibility == View.VISIBLE) {
                view.findViewById<VideoWebView>(R.id.videoWebView).pause()
            }
        }
    }
}
