/*
 * Runs autocomplete filtering only after typing has paused for half a second. Each call cancels
 * the pending timer and schedules a new one, so a quick burst of keystrokes filters just its final
 * text.
 */
package com.galvedex.android.streeteasy.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import java.util.Timer
import java.util.TimerTask

class DelayAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 2130969032
) : AppCompatAutoCompleteTextView(context, attrs, defStyle) {

    private var timer: Timer? = null
    private var filterSequence: String? = null

    override fun performFiltering(text: CharSequence, keyCode: Int) {
        // Unchanged text is not filtered again
        if (filterSequence == text) {
            return
        }

        filterSequence = text.toString()
        
        // A new Timer is created after the old one is cancelled, because a cancelled
        // java.util.Timer accepts no further tasks.
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the timer's background thread, 500 ms after the last scheduling
                // call, with the text captured at that call.
                super@DelayAutoCompleteTextView.performFiltering(text, keyCode)
            }
        }, QUERY_DELAY_MS)
    }

    companion object {
        private const val QUERY_DELAY_MS = 500L
    }
}
