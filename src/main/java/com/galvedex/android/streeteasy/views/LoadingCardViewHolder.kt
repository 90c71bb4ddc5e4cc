package com.galvedex.android.streeteasy.views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R

private const val ANIM_DURATION = 2_000L

/**
 * Pulses the background white to gray_100, holds gray_100, then returns to white, over 2 seconds
 * per cycle. It repeats while the view is attached to a window: detaching (the card recycled, the
 * list or screen destroyed) cancels it, and attaching again restarts it.
 */
fun View.animateLoading() {
    ValueAnimator.ofObject(
        ArgbEvaluator(),
        ContextCompat.getColor(context, R.color.white),
        ContextCompat.getColor(context, R.color.gray_100),
        ContextCompat.getColor(context, R.color.gray_100),
        ContextCompat.getColor(context, R.color.white)
    ).apply {
        duration = ANIM_DURATION
        addUpdateListener {
            setBackgroundColor(it.animatedValue as Int)
        }
        repeatCount = ValueAnimator.INFINITE
    }.let { animator ->
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = animator.start()
            override fun onViewDetachedFromWindow(v: View) = animator.cancel()
        })
    }
}

/**
 * The holder of a loading card: its whole card pulses while the real cards load.
 */
class LoadingCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.animateLoading()
    }
}
