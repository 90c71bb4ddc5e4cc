/*
 * A rounded pill button that moves through save-search states. show fades it in with a bell label,
 * and showProgress swaps the label for a spinner. saved shows a check label, then fades the pill
 * out and hides it, and reset brings the label back. The pill's visibility and alpha, its two
 * children's visibility and its content description are the state these calls share. One
 * ViewPropertyAnimator serves both fades, so its settings carry over between calls.
 */
package com.galvedex.android.streeteasy.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.SaveSearchPillLayoutBinding
import com.galvedex.android.streeteasy.extensions.toButtonClassForAccessibility

class SaveSearchPill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, and init does not touch it, so inflation happens on the first call to reset, saved,
     * show or showProgress.
     */
    private val binding: SaveSearchPillLayoutBinding by lazy {
        SaveSearchPillLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        setBackgroundResource(R.drawable.box_rounded_24dp)
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.surface_brand_darkest)
        toButtonClassForAccessibility()
        // Animates child changes, such as the swap between the label and the spinner.
        layoutTransition = LayoutTransition()
        // A polite live region lets accessibility services announce changes to the content
        // description.
        accessibilityLiveRegion = ACCESSIBILITY_LIVE_REGION_POLITE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun reset() {
        binding.saveSearchPillText.visibility = View.VISIBLE
        binding.saveSearchPillProgress.visibility = View.GONE
    }

    fun saved() {
        binding.saveSearchPillProgress.visibility = View.GONE
        binding.saveSearchPillText.visibility = View.VISIBLE
        binding.saveSearchPillText.setText(R.string.srp_save_search_pill_saved)
        binding.saveSearchPillText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_12dp, 0, 0, 0)
        contentDescription = context.getString(R.string.srp_save_search_pill_saved)

        // After a 1500 ms pause the pill fades over 300 ms and then goes GONE. A cancelled fade
        // also ends GONE rather than leaving the pill half transparent.
        animate()
            .alpha(ALPHA_HIDE)
            .setDuration(ANIMATION_DURATION_MS)
            .setStartDelay(ANIMATION_START_DELAY_MS)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    visibility = View.GONE
                }
            })
            .start()
    }

    fun show() {
        // Returns at once while the pill is visible, so repeat calls do not restart the fade-in.
        // This also covers the period while a saved fade-out is still running.
        if (visibility == View.VISIBLE) return
        binding.saveSearchPillText.setText(R.string.srp_save_search_pill_save_search)
        binding.saveSearchPillText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bell_12dp, 0, 0, 0)
        contentDescription = context.getString(R.string.srp_save_search_pill_save_search)
        // Starting at alpha 0 before becoming visible keeps the pill from flashing at full
        // opacity.
        alpha = ALPHA_HIDE
        visibility = View.VISIBLE

        animate()
            .alpha(ALPHA_SHOW)
            .setDuration(ANIMATION_DURATION_MS)
            .setStartDelay(0L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Pins alpha at 1 even if the fade is cut short.
                    alpha = ALPHA_SHOW
                }

                override fun onAnimationCancel(animation: Animator) {
                    alpha = ALPHA_SHOW
                }
            })
            .start()
    }

    /**
     * Leaves the pill's own visibility and alpha alone and only swaps the label for the spinner.
     */
    fun showProgress() {
        contentDescription = context.getString(R.string.srp_save_search_pill_saving_search)
        binding.saveSearchPillText.visibility = View.GONE
        binding.saveSearchPillProgress.visibility = View.VISIBLE
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 300L
        private const val ANIMATION_START_DELAY_MS = 1500L
        private const val ALPHA_SHOW = 1f
        private const val ALPHA_HIDE = 0f
    }
}
