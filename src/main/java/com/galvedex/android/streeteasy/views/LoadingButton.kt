/*
 * Shows a call-to-action label in a FrameLayout. While `isLoading` is true, it also shows a
 * progress bar that an 800 ms ValueAnimator fills up to 100 again and again. A single animator is
 * built on the first start and reused after that. Its end listener switches between two progress
 * drawables and starts it again. A cancel flag stops the restart when the animation is stopped or
 * the view is detached. Attaching the view again while it is still loading starts the loop over.
 */
package com.galvedex.android.streeteasy.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galvedex.android.streeteasy.R
import android.widget.ProgressBar
import android.widget.TextView

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the first call to startLoadingAnimation. After that the same instance is
     * cancelled and started again.
     */
    private var animator: ValueAnimator? = null
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progressBar) }
    private val ctaText by lazy { findViewById<TextView>(R.id.ctaText) }

    private val progressStyle1:Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.loading_button_progress_style_1)
    }

    private val progressStyle2:Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.loading_button_progress_style_2)
    }

    /**
     * Records which drawable the bar shows. The end listener flips it, so every finished run
     * switches styles.
     */
    internal var usingProgressStyle1 = true

    /**
     * The setter compares against the old value before storing the new one. Assigning the same
     * value again starts and stops nothing.
     */
    var isLoading:Boolean = false
    set(value) {
        if (!isLoading && value) {
            startLoadingAnimation()
        }

        if (isLoading && !value) {
            stopLoadingAnimation()
        }

        field = value
    }

    var text: String
        get() = ctaText.text.toString()
        set(value) {
            ctaText.text = value
        }

    init {
        // layoutParams is set only once a parent adds this view, so the height change is posted
        // instead of made here in init.
        post {
            val params = layoutParams
            params.height = resources.getDimensionPixelSize(R.dimen.default_cta_height)
            layoutParams = params
        }

        View.inflate(context, R.layout.loading_button, this)
        progressBar.visibility = View.GONE

        setBackgroundResource(R.drawable.brand_primary_button)

        val a = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton, defStyleAttr, 0)
        // If the attribute is missing, the label is empty.
        text = a.getString(R.styleable.LoadingButton_loadingButtonText) ?: ""

        a.recycle()
    }

    fun startLoadingAnimation() {
        progressBar.visibility = View.VISIBLE
        ctaText.setTextColor(ContextCompat.getColor(context, R.color.gray))

        progressStyle1?.let { drawable ->
            progressBar.progressDrawable = drawable
            usingProgressStyle1 = true

            animator = (animator ?: run {
                // Reuses the existing animator if there is one, so the listeners are added only
                // once.
                val _animator = ValueAnimator.ofInt(MAX_VALUE).setDuration(ANIM_DURATION)

                with(_animator) {
                    addUpdateListener(ProgressUpdateListener(drawable, this@LoadingButton))
                    // Alternates between the two progress styles, restarting after each run
                    addListener(object : Animator.AnimatorListener {
                        private var canceled = false

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            // cancel() also ends the animation; don't restart in that case
                            if (canceled) {
                                canceled = false
                                return
                            }

                            if (usingProgressStyle1) {
                                // If the second drawable failed to load, the bar stays on style 1
                                // and the flag stays true.
                                progressStyle2?.let {
                                    progressBar.progressDrawable = it
                                    usingProgressStyle1 = false
                                }
                            } else {
                                progressBar.progressDrawable = drawable
                                usingProgressStyle1 = true
                            }

                            // Starting again from inside onAnimationEnd turns each 800 ms run into
                            // an endless loop until cancel.
                            this@with.start()
                        }

                        override fun onAnimationCancel(animator: Animator) {
                            canceled = true
                        }

                        override fun onAnimationStart(animator: Animator) {
                        }
                    })
                }

                _animator
            })

            animator?.start()
        }
    }

    fun stopLoadingAnimation() {
        progressBar.visibility = View.GONE
        ctaText.setTextColor(ContextCompat.getColor(context, R.color.white))
        // On a running animator, cancel calls onAnimationCancel and then onAnimationEnd. The flag
        // makes that end return without starting again.
        animator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow cancelled the loop. This starts it again only if still loading and
        // not already started.
        if (isLoading && animator?.isStarted != true) {
            startLoadingAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the endless restart loop from updating a view that is no longer on screen.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val ANIM_DURATION = 800L
        private const val MAX_VALUE = 100
    }
}
