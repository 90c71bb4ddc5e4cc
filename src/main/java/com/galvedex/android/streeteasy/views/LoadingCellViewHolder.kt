/*
 * Animates a loading placeholder card: the holder looks up the container and the two placeholder
 * views, starts one infinitely repeating color animator for each view that is present, and pauses
 * or resumes both animators as the view leaves or rejoins its window. Subclasses call
 * stopLoadingAnimation once real content is ready, which ends both animators and hides the
 * container.
 */
package com.galvedex.android.streeteasy.views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R

/**
 * Shows a pulsing placeholder card; the animations start as soon as the holder is built, so no
 * bind step is needed to show the loading state. Detaching the cell from its window (recycled, the
 * list or screen destroyed) pauses them, and attaching it again resumes them unless they have ended.
 */
open class LoadingCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private lateinit var imageColorAnimation: ValueAnimator
    private lateinit var textColorAnimation: ValueAnimator
    /**
     * The item layout must contain this container; stopLoadingAnimation hides it.
     */
    private val loadingContainerLayout: View
    companion object {
        /**
         * Length of one loop in milliseconds, shared by both animators so they pulse in step.
         */
        private const val ANIM_DURATION = 2000L
    }

    init {
        loadingContainerLayout = itemView.findViewById(R.id.loading_card_container_layout)
        // Runs before the listener is added, so the animators already exist when the first attach
        // callback fires.
        animateLoading()
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (this@LoadingCellViewHolder::imageColorAnimation.isInitialized) imageColorAnimation.resume()
                if (this@LoadingCellViewHolder::textColorAnimation.isInitialized) textColorAnimation.resume()
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (this@LoadingCellViewHolder::imageColorAnimation.isInitialized) imageColorAnimation.pause()
                if (this@LoadingCellViewHolder::textColorAnimation.isInitialized) textColorAnimation.pause()
            }
        })
    }

    private fun animateLoading() {
        if (null != itemView.findViewById<View>(R.id.loading_card_image_view)) {
            // Four evenly spaced keyframes split the 2000 ms loop into thirds of about 667 ms:
            // fade light to gray, hold gray, fade back to light.
            imageColorAnimation = ValueAnimator.ofObject(ArgbEvaluator(),
                    ContextCompat.getColor(itemView.context, R.color.gray_light),
                    ContextCompat.getColor(itemView.context, R.color.gray),
                    ContextCompat.getColor(itemView.context, R.color.gray),
                    ContextCompat.getColor(itemView.context, R.color.gray_light))

            imageColorAnimation.duration = ANIM_DURATION

            // The view is looked up again on every frame instead of being captured once.
            imageColorAnimation.addUpdateListener { animator ->
                val layout = itemView.findViewById<View>(R.id.loading_card_image_view)
                // ofObject yields an untyped value, so the ArgbEvaluator result is cast back to a
                // packed color Int.
                layout.setBackgroundColor(animator.animatedValue as Int)
            }
            // Each loop ends on its starting color, so restarting leaves no visible jump.
            imageColorAnimation.repeatCount = ValueAnimator.INFINITE
            imageColorAnimation.start()
        }

        if (null != itemView.findViewById<View>(R.id.loading_card_text_view)) {
            // Same three-phase pulse as the image, one shade lighter: lightest, light, light,
            // lightest.
            textColorAnimation = ValueAnimator.ofObject(ArgbEvaluator(),
                    ContextCompat.getColor(itemView.context, R.color.gray_lightest),
                    ContextCompat.getColor(itemView.context, R.color.gray_light),
                    ContextCompat.getColor(itemView.context, R.color.gray_light),
                    ContextCompat.getColor(itemView.context, R.color.gray_lightest))

            textColorAnimation.duration = ANIM_DURATION

            textColorAnimation.addUpdateListener { animator ->
                val layout = itemView.findViewById<View>(R.id.loading_card_text_view)
                layout.setBackgroundColor(animator.animatedValue as Int)
            }
            textColorAnimation.repeatCount = ValueAnimator.INFINITE
            textColorAnimation.start()
        }
    }

    /**
     * If the layout lacks either view, the matching lateinit animator was never set and is skipped.
     */
    protected fun stopLoadingAnimation() {
        // end() stops even an infinite animator and jumps it to its final value.
        if (this::imageColorAnimation.isInitialized) imageColorAnimation.end()
        if (this::textColorAnimation.isInitialized) textColorAnimation.end()
        loadingContainerLayout.visibility = View.GONE
    }
}
