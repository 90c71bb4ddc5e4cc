/*
 * Counts how many lines a text wraps to by laying it out off-screen with StaticLayout at the given
 * paint and width; a negative width is taken as 0.
 */
package com.galvedex.android.streeteasy.utils

import android.text.StaticLayout
import android.text.TextPaint

object TextMeasurementUtils {

    /** The paint and the width, in pixels, that a text is laid out with. */
    data class TextViewParams(val textPaint: TextPaint, val width: Int)

    /** How many lines the text takes when laid out with these parameters. */
    fun getTextLineCount(text: String, params: TextViewParams): Int =
        StaticLayout.Builder.obtain(text, 0, text.length, params.textPaint, params.width.coerceAtLeast(0))
            .build()
            .lineCount
}
