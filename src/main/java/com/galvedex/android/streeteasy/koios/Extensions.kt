/*
 * Helpers that flatten an element tree and compare two drawables by fill colour and corner radius.
 */
package com.galvedex.android.streeteasy.koios

import android.graphics.drawable.GradientDrawable
import com.galvedex.android.streeteasy.models.KoiosElement

fun KoiosElement.flatten(): List<KoiosElement> {
    // Pre-order, depth first: A with children B (which has child C) and D gives [A, B, C, D].
    return mutableListOf(this).apply {
        children?.forEach {
            this.addAll(it.flatten())
        }
    }
}

fun GradientDrawable.isNotEqual(other: GradientDrawable?): Boolean {
    // A NaN radius or a null other counts as radius 0.
    return this.color?.defaultColor != other?.color?.defaultColor || (this.cornerRadius.takeIf { !it.isNaN() } ?: 0f) != (other?.cornerRadius?.takeIf { !it.isNaN() } ?: 0f)
}
