/*
 * Replaces the typeface of any text the span covers, in both drawing and measuring.
 */
package com.galvedex.android.streeteasy.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val newType: Typeface) : MetricAffectingSpan() {
    private fun applyCustomTypeface(paint: Paint, tf: Typeface) {
        paint.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeface(ds, newType)
    }

    /**
     * Setting the typeface for measuring as well keeps the measured width in step with the drawn
     * glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeface(paint, newType)
    }

}
