/*
 * Inflates a branded pill that shows a prompt, switches to a progress indicator when tapped, then
 * confirms and fades away. show() fades it in from transparent with the bell prompt, and returns
 * early if the pill is already visible. A tap calls onClick only when one is set. saved() swaps to
 * the check confirmation and fades out after a delay, ending GONE, while reset() puts the text
 * back over the progress indicator. After a tap, the progress indicator stays until saved() or
 * reset() runs.
 */
package com.galvedex.android.streeteasy.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.streeteasy.R
import android.widget.TextView

/**
 * Custom View to display a transient pill that allows the user to save a search.
 *
 */
class SaveSearchPill @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * While this is null, taps change nothing, so the pill stays in its prompt state.
     */
    var onClick: (() -> Unit)? = null
    /**
     * Looked up through findViewById on every access rather than cached, so it resolves only after
     * init has inflated the layout.
     */
    private val saveSearchPillText: TextView get() = findViewById(R.id.saveSearchPillText)
    private val saveSearchPillProgress: View get() = findViewById(R.id.saveSearchPillProgress)

    init {
        LayoutInflater.from(context).inflate(R.layout.save_search_pill_layout, this, true)

        setBackgroundResource(R.drawable.branded_pill_button)
        // Animates the swap between text and progress when their visibility changes.
        layoutTransition = LayoutTransition()

        setOnClickListener {
            // The swap runs before the handler, so a handler that calls saved() or reset() right
            // away is not overridden by it.
            onClick?.let {
                saveSearchPillText.visibility = View.GONE
                saveSearchPillProgress.visibility = View.VISIBLE

                it()
            }
        }
    }

    /**
     * Hide this save pill.
     */
    fun hide() {
        visibility = View.GONE
    }

    /**
     * Reset the pill to its initial state.
     */
    fun reset() {
        saveSearchPillText.visibility = View.VISIBLE
        saveSearchPillProgress.visibility = View.GONE
    }

    /**
     * Notify the pill that the save has completed. Animation the pill and then hide it.
     */
    fun saved() {
        saveSearchPillProgress.visibility = View.GONE
        saveSearchPillText.visibility = View.VISIBLE
        saveSearchPillText.setText(R.string.save_search_pill_saved)
        saveSearchPillText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)

        // Fades to 0 over 300 ms after a 1500 ms delay, so the confirmation stays readable for
        // about 1.5 s and the pill is gone about 1.8 s after saved().
        animate()
            .alpha(ALPHA_HIDE)
            .setDuration(ANIMATION_DURATION_MS)
            .setStartDelay(ANIMATION_START_DELAY_MS)
            .setListener(object : AnimatorListenerAdapter() {
                // A cancelled fade still leaves the pill GONE, the same as a finished one.
                override fun onAnimationCancel(animation: Animator?) {
                    visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
            .start()
    }

    /**
     * Display the pill: reset from any previous animation and animation the appearance of the pill.
     */
    fun show() {
        // While the pill is visible, including during the delayed fade started by saved(), show()
        // changes nothing; it restarts the pill only once it is no longer VISIBLE.
        if (visibility == View.VISIBLE) return

        saveSearchPillText.setText(R.string.save_search_pill_save_search)
        saveSearchPillText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bell, 0, 0, 0)
        // Starting from alpha 0 makes the fade-in visible even for a new pill, whose alpha starts
        // at 1.
        alpha = ALPHA_HIDE
        visibility = View.VISIBLE

        animate()
            .alpha(ALPHA_SHOW)
            .setDuration(ANIMATION_DURATION_MS)
            .setStartDelay(0L)
            .setListener(object : AnimatorListenerAdapter() {
                // An interrupted fade-in snaps to full opacity, so it never leaves the pill half
                // transparent.
                override fun onAnimationCancel(animation: Animator?) {
                    alpha = ALPHA_SHOW
                }

                override fun onAnimationEnd(animation: Animator) {
                    alpha = ALPHA_SHOW
                }
            })
            .start()
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 300L
        private const val ALPHA_HIDE = 0f
        private const val ALPHA_SHOW = 1f
        private const val ANIMATION_START_DELAY_MS = 1500L
    }
}
