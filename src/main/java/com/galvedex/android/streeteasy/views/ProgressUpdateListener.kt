/*
 * On each frame, copies the loading button's animated integer into its progress bar, looking the
 * bar up by id each time.
 */
package com.galvedex.android.streeteasy.views

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.galvedex.android.streeteasy.R

internal class ProgressUpdateListener constructor(drawable:Drawable, private val button:LoadingButton): ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(button) {
            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
            // The cast holds because LoadingButton builds its animator with `ofInt`.
            progressBar.progress = animation.animatedValue as Int
        }
    }

}
