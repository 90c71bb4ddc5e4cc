/*
 * Shows a heart icon as saved or not and animates the switch; the current frame is kept in the
 * view's tag, which the toggle reads to choose the next frame.
 */
package com.galvedex.android.streeteasy.utils.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.galvedex.android.streeteasy.R

/** The two looks of a save (heart) icon: not saved and saved. */
enum class SaveIconFrame(@DrawableRes val drawable: Int) {
    EMPTY_START(R.drawable.ic_heart_outlined),
    FILLED(R.drawable.ic_heart)
}

fun ImageView.setHeartFrame(frame: SaveIconFrame) {
    setImageResource(frame.drawable)
    // The tag stays in step with the image only if every change of frame goes through here.
    tag = frame
}

/** Flips the icon between saved and not saved with a short pulse, then calls onEnd. */
fun ImageView.animateSaveOrUnsaveChange(onEnd: () -> Unit = {}) {
    animateHeartTo(if (tag == SaveIconFrame.FILLED) SaveIconFrame.EMPTY_START else SaveIconFrame.FILLED, onEnd)
}

/** Turns the icon to saved with a short pulse, then calls onEnd. */
fun ImageView.animateSaveChange(onEnd: () -> Unit = {}) {
    animateHeartTo(SaveIconFrame.FILLED, onEnd)
}

private fun ImageView.animateHeartTo(frame: SaveIconFrame, onEnd: () -> Unit) {
    // Scales up 20% over 150 ms, swaps frames at the peak, scales back over 150 ms, then runs
    // onEnd: 300 ms in all.
    animate().scaleX(HEART_PULSE_SCALE).scaleY(HEART_PULSE_SCALE).setDuration(HEART_PULSE_MS).withEndAction {
        setHeartFrame(frame)
        animate().scaleX(1f).scaleY(1f).setDuration(HEART_PULSE_MS).withEndAction(onEnd).start()
    }.start()
}

private const val HEART_PULSE_SCALE = 1.2f
private const val HEART_PULSE_MS = 150L
