/*
 * Debounces auto-complete filtering. Each new text cancels the pending timer and schedules the
 * base filtering to run after the delay. During a burst of typing, only the last text is filtered.
 */
package com.galvedex.android.streeteasy.designsystem.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.galvedex.android.streeteasy.R
import java.util.Timer
import java.util.TimerTask

/**
 * Auto-complete text view that delays filtering until the text has not changed for [QUERY_DELAY_MS].
 */
class DelayAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.editTextStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyle) {
    private var filterSequence: String? = null
    /**
     * Holds the pending timer. It is cancelled and replaced for each new text, so an earlier
     * scheduled filter that has not started is dropped.
     */
    private var timer: Timer? = null

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        if (filterSequence != text) {
            filterSequence = text.toString()
            timer?.cancel()
            val newTimer = Timer()
            newTimer.schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the timer's own background thread, not on the thread that called
                    // performFiltering.
                    super@DelayAutoCompleteTextView.performFiltering(text, keyCode)
                }
            }, QUERY_DELAY_MS)
            timer = newTimer
        }
    }

    companion object {
        private const val QUERY_DELAY_MS = 500L
    }
}
