/*
 * Drives a listing-details gallery row: a photo pager with a counter, a segmented page indicator,
 * a room-tag label and an optional auto-advancing slideshow. bind copies the image count and room
 * tags into fields, sizes and fills the pager, and may start the slideshow. Each page change the
 * pager reports then redraws the indicator and swaps the room tag, and while the slideshow runs it
 * restarts a timed zoom-and-fill animation. That animation is a Runnable on a main-looper Handler
 * that grows a shared progress value from 0 to 1, holds, then advances the pager. The Handler
 * exists only when the TestMediator check passes at construction, and unbind and onDetached stop
 * the slideshow and unregister the observer bind registered.
 */
package com.galvedex.android.streeteasy.details

import android.database.DataSetObserver
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.DetailsPageGalleryBinding
import com.galvedex.android.streeteasy.details.gallery.GalleryPagerListener
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.utils.extensions.debounceClick
import com.galvedex.android.streeteasy.utils.HideableText

/**
 * A ViewHolder that hosts and configures the gallery photos pager together with its slideshow
 * controls, page indicator and room tag.
 */
class GalleryViewHolder(
    private val binding: DetailsPageGalleryBinding,
    listener: Listener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each tick adds 0.0075 to the progress every 30 ms, so progress reaches 1 after about 134
     * ticks, roughly 4.0 s, followed by a 600 ms hold before advancing.
     */
    companion object {
        private const val ROOM_TAG_FADE_ANIMATION_MS: Long = 300
        private const val SLIDESHOW_ANIMATION_DURATION_MS: Long = 4000
        private const val SLIDESHOW_ANIMATION_STEP: Float = 0.0075f
        private const val PAUSE_DURATION_MS: Long = 600
        private const val SLIDESHOW_ANIMATION_INTERVAL_MS: Long = 30
    }

    /**
     * Receives the user interactions and slideshow events of the gallery.
     */
    interface Listener {
        /** Called when the user clicks the gallery photo. */
        fun onItemClick(index: Int)

        /** Called when the user taps the Slideshow Pause button. */
        fun onSlideshowPauseClick(index: Int) {}

        /** Called when the user taps the Slideshow Play button. */
        fun onSlideshowPlayClick(index: Int) {}

        /** Called when the user taps the View Gallery button. */
        fun onViewGalleryClick(index: Int) {}

        /** Called when the user swipes to another image. */
        fun onImageSwipe(previousIndex: Int, newIndex: Int)

        /** Called when the slideshow automatically switches to another image. */
        fun onSlideshowImageChange(index: Int) {}
    }

    /**
     * Eases the pager zoom so it starts and ends slowly across the progress range.
     */
    private val scaleInterpolator = AccelerateDecelerateInterpolator()
    /**
     * Set in bind and used in three ways: to build one indicator segment per image, to map pager
     * positions to image indexes, and to require more than one image before the slideshow starts.
     */
    private var totalImages = 0
    /**
     * Fill view inside the active indicator segment. It is replaced each time
     * updatePaginationIndicator rebuilds the segments and is widened by updateSlideAnimationState.
     */
    private var currentProgressBar: View? = null
    /**
     * Fraction of the current slide's animation, kept between 0 and 1 and shared by the runnable,
     * setSlideshowRunning and updateSlideAnimationState.
     */
    private var animationProgress = 0f
    private var isSlideshowRunning = false
    /**
     * When this is null, every post and removal on it is skipped, so the slideshow can be toggled
     * but its animation never advances on its own.
     */
    private var animationHandler: Handler? =
        if (TestMediator.isEnabled("agent_ad_bundle_premium_hdp_enabled")) Handler(Looper.getMainLooper()) else null
    private var activeIndicatorContainer: FrameLayout? = null
    private var indicatorPosition: Int = -1
    /**
     * Uses the same image index as the indicator; a missing or null entry hides the room tag.
     */
    private var roomTags: List<HideableText?> = emptyList()

    /**
     * Jumps back to the first page whenever the pager's adapter reports a data change.
     */
    private val dataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            binding.photosPager.showPage(0)
        }
    }

    /**
     * Alternates two phases. The fill phase ticks progress toward 1; once it reaches 1, a pause
     * phase waits PAUSE_DURATION_MS and then advances the pager. It does not repost after
     * advancing, so the next cycle starts only when startSlideTransitionAnimation runs again, as
     * onPageChange does while the slideshow is running.
     */
    private val slideshowRunnable = object : Runnable {
        private var inPausePhase = false

        // Removing pending callbacks before posting keeps at most one copy of this runnable
        // queued, even when several callers restart it for the same page.
        fun resetStateAndStart(handler: Handler?) {
            inPausePhase = false
            animationProgress = 0f
            updateSlideAnimationState()
            handler?.removeCallbacks(this)
            handler?.post(this)
        }

        override fun run() {
            if (inPausePhase) {
                inPausePhase = false
                binding.photosPager.showNextPage()
                return
            }
            // Progress is clamped to exactly 1 on the last tick. For example, 0.9975 plus 0.0075
            // lands on 1.005 and is stored as 1, so the bar fills the segment fully.
            if (animationProgress < 1f) {
                animationProgress += SLIDESHOW_ANIMATION_STEP
                if (animationProgress >= 1f) {
                    animationProgress = 1f
                    updateSlideAnimationState()
                    inPausePhase = true
                    animationHandler?.postDelayed(this, PAUSE_DURATION_MS)
                } else {
                    updateSlideAnimationState()
                    animationHandler?.postDelayed(this, SLIDESHOW_ANIMATION_INTERVAL_MS)
                }
            }
        }
    }

    init {
        binding.photosPager.setListener(object : GalleryPagerListener {
            override fun onPageChange(text: String, position: Int, isCircularChange: Boolean) {
                binding.photosCounter.text = text

                // Pager positions are offset by one from image indexes, and position 0 or anything
                // past the last image wraps around. With 5 images, position 0 gives 4, position 3
                // gives 2, and position 6 gives 0.
                val circularIndex = when {
                    totalImages == 0 -> 0
                    position <= 0 -> totalImages - 1
                    position <= totalImages -> position - 1
                    else -> 0
                }

                updatePaginationIndicator(circularIndex)
                updateRoomTagIfNecessary(circularIndex)

                // Changes flagged as circular are not reported to the listener, but the animation
                // still restarts on every page change while running; when the slideshow is
                // stopped, the zoom is cleared instead.
                if (isSlideshowRunning) {
                    if (!isCircularChange) {
                        listener.onSlideshowImageChange(circularIndex)
                    }
                    startSlideTransitionAnimation()
                } else {
                    resetToDefaultScale()
                }
            }

            // Tapping a photo stops the slideshow before the listener receives the pager's current
            // item.
            override fun onImageClick(totalImages: Int) {
                stopSlideshow()
                listener.onItemClick(binding.photosPager.currentItem)
            }

            override fun onImageSwipe(previousIndex: Int, newIndex: Int) {
                listener.onImageSwipe(previousIndex, newIndex)
            }
        })

        // The listener is told which action the tap means using the state from before the toggle.
        binding.slideshowPausePlay.setOnClickListener {
            if (isSlideshowRunning) {
                listener.onSlideshowPauseClick(binding.photosPager.currentItem)
            } else {
                listener.onSlideshowPlayClick(binding.photosPager.currentItem)
            }
            setSlideshowRunning(!isSlideshowRunning)
        }

        binding.slideshowNext.setOnClickListener {
            binding.photosPager.showNextPage()
        }

        binding.slideshowPrevious.setOnClickListener {
            binding.photosPager.showPreviousPage()
        }

        binding.viewGallery.debounceClick {
            stopSlideshow()
            listener.onViewGalleryClick(binding.photosPager.currentItem)
        }
    }

    private fun resetToDefaultScale() {
        binding.photosPager.scaleX = 1f
        binding.photosPager.scaleY = 1f
    }

    /**
     * Updates the button icon and description on every call, but starts or tears down the
     * animation only when the running state actually changes.
     */
    private fun setSlideshowRunning(running: Boolean) {
        binding.slideshowPausePlay.setImageResource(if (running) R.drawable.ic_pause else R.drawable.ic_play)
        binding.slideshowPausePlay.contentDescription = itemView.context.getString(
            if (running) R.string.details_slideshow_pause else R.string.details_slideshow_play
        )

        val wasRunning = isSlideshowRunning
        isSlideshowRunning = running

        if (running && !wasRunning) {
            startSlideTransitionAnimation()
        } else if (!running && wasRunning) {
            // Stopping clears queued ticks and resets the progress bar and zoom to zero before the
            // next start.
            animationHandler?.removeCallbacks(slideshowRunnable)
            resetToDefaultScale()
            animationProgress = 0f
            updateSlideAnimationState()
        }
    }

    private fun startSlideTransitionAnimation() {
        slideshowRunnable.resetStateAndStart(animationHandler)
    }

    /**
     * Forcing a stop first makes the following call see a change from stopped to running, so an
     * already running slideshow restarts from zero progress. A gallery with zero or one image ends
     * with the slideshow stopped.
     */
    private fun startSlideshow() {
        resetToDefaultScale()
        if (isSlideshowRunning) {
            setSlideshowRunning(false)
        }
        setSlideshowRunning(totalImages > 1)
    }

    private fun stopSlideshow() {
        setSlideshowRunning(false)
    }

    /**
     * Rebuilds every segment on each page change. Earlier images are drawn white and later ones
     * gray; the current one is gray with a zero-width white bar on top that the animation widens.
     */
    private fun updatePaginationIndicator(currentPosition: Int) {
        indicatorPosition = currentPosition
        binding.galleryPageIndicator.removeAllViews()

        for (index in 0 until totalImages) {
            val segment = FrameLayout(itemView.context).apply {
                layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
                    weight = 1f
                }
            }
            when {
                index < currentPosition -> segment.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.text_white
                    )
                )

                index == currentPosition -> {
                    segment.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context, R.color.text_gray
                        )
                    )

                    val progressBar = View(itemView.context).apply {
                        setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context, R.color.text_white
                            )
                        )
                        layoutParams = FrameLayout.LayoutParams(0, MATCH_PARENT)
                    }
                    segment.addView(progressBar)
                    activeIndicatorContainer = segment
                    currentProgressBar = progressBar
                }

                else -> segment.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.text_gray)
                )
            }

            binding.galleryPageIndicator.addView(segment)
        }

        // The restart is posted to the new segment so it runs after layout. Before layout the
        // segment width is 0, and updateSlideAnimationState would skip sizing the bar.
        binding.galleryPageIndicator.requestLayout()
        if (isSlideshowRunning) {
            activeIndicatorContainer?.post { startSlideTransitionAnimation() }
        }
    }

    /**
     * Returns early when both the text and the visibility already match. Otherwise a visible tag
     * fades out over 300 ms before the new text and visibility are applied, and a tag that ends up
     * visible fades in from alpha 0.
     */
    private fun updateRoomTagIfNecessary(index: Int) {
        val roomTag = roomTags.getOrNull(index)
        val roomText = roomTag?.text?.resolve(itemView.context)
        val newVisibility = roomTag?.isVisible ?: false

        val isCurrentlyVisible = binding.roomTag.isVisible
        if (roomText == binding.roomTagText.text && newVisibility == isCurrentlyVisible) {
            return
        }

        // Cancelling any running fade keeps an earlier end action from applying stale text after
        // this change.
        binding.roomTagText.animate().cancel()

        fun applyChanges() {
            binding.roomTagText.text = roomText
            binding.roomTag.isVisible = newVisibility
            if (newVisibility) {
                binding.roomTagText.alpha = 0f
                binding.roomTagText.animate()
                    .alpha(1f)
                    .setDuration(ROOM_TAG_FADE_ANIMATION_MS)
                    .start()
            }
        }

        if (isCurrentlyVisible) {
            binding.roomTagText.animate()
                .alpha(0f)
                .setDuration(ROOM_TAG_FADE_ANIMATION_MS)
                .withEndAction { applyChanges() }
                .start()
        } else {
            applyChanges()
        }
    }

    /**
     * Progress sets both the bar width and the pager zoom. A 200 px segment at progress 0.3 gets a
     * 60 px bar; the bar is left unchanged while the segment is unmeasured.
     */
    private fun updateSlideAnimationState() {
        currentProgressBar?.let { progressBar ->
            val containerWidth = activeIndicatorContainer?.width ?: 0
            if (containerWidth > 0) {
                val params = progressBar.layoutParams
                params.width = (containerWidth * animationProgress).toInt()
                progressBar.layoutParams = params
            }
        }

        // The zoom runs from 1.0 to 1.1. At progress 0.5 the interpolator returns 0.5, giving a
        // scale of 1.05.
        val scale = 1f + (scaleInterpolator.getInterpolation(animationProgress) * 0.1f)
        binding.photosPager.scaleX = scale
        binding.photosPager.scaleY = scale
    }

    /**
     * Called with the data
     */
    fun bind(item: DetailsItems.Gallery) {
        // These fields are set before setItems and startSlideshow, which rely on them through
        // page-change callbacks and the image-count check.
        totalImages = item.images.size
        roomTags = item.roomTags

        binding.apply {
            // register data set observer to call "showPage(0)" when gallery photos are updated
            runCatching { photosPager.adapter?.registerDataSetObserver(dataSetObserver) }

            // set the pager height from the item's media height dimension
            with(photosPager) {
                layoutParams = layoutParams.apply {
                    height = itemView.context.resources.getDimensionPixelSize(item.mediaHeight)
                }
            }

            photosPager.setItems(item.images)
            photosCounter.isVisible = item.showPhotoCounter
            hiddenIndicator.isVisible = item.showHideIndicator

            // Manage Signature Experience (Slideshow) visibility
            val isSignatureExperienceVisible = item.isEnhancedMediaGroupVisible
            // Only an item with the enhanced media group starts the slideshow here; stopping it is
            // left to the click handlers, unbind and onDetached.
            if (isSignatureExperienceVisible) {
                startSlideshow()
            }
            signatureControls.isVisible = isSignatureExperienceVisible
            viewGallery.text = item.viewGalleryText.text.resolve(itemView)
            viewGallery.isVisible = item.viewGalleryText.isVisible
            viewGallery.contentDescription = item.viewGalleryTextContentDescription.resolve(itemView)

            // Clears any zoom left from earlier binding and syncs the room tag to the pager's
            // current item instead of waiting for a page change.
            resetToDefaultScale()
            updateRoomTagIfNecessary(photosPager.currentItem)
        }
    }

    /**
     * Called when the ViewHolder is detached
     */
    fun onDetached() {
        // Besides the slideshow runnable, this drops every other callback and message queued on
        // the animation handler.
        stopSlideshow()
        animationHandler?.removeCallbacksAndMessages(null)
        runCatching { binding.photosPager.adapter?.unregisterDataSetObserver(dataSetObserver) }
    }

    /**
     * Shows the image at the given position.
     */
    fun showImage(number: Int) {
        // While the slideshow runs, progress restarts from zero for the shown page; otherwise the
        // zoom is cleared.
        binding.photosPager.showPage(number)
        if (isSlideshowRunning) {
            startSlideTransitionAnimation()
        } else {
            resetToDefaultScale()
        }
    }

    /**
     * Called when the ViewHolder is recycled
     */
    fun unbind() {
        // Unlike onDetached, this removes only the slideshow runnable from the handler, through
        // stopSlideshow.
        stopSlideshow()
        runCatching { binding.photosPager.adapter?.unregisterDataSetObserver(dataSetObserver) }
    }
}
