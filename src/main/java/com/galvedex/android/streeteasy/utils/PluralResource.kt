/*
 * Turns a plurals id and count into text when a Context is at hand; id 0, as empty() makes, yields
 * an empty string with no resource lookup.
 */
package com.galvedex.android.streeteasy.utils

import android.content.Context
import android.view.View
import androidx.annotation.PluralsRes

/** A plurals resource picked by quantity; the quantity is also its format argument. */
data class PluralResource(@PluralsRes val pluralsRes: Int, val quantity: Int) {

    fun resolve(context: Context): String =
        if (pluralsRes == 0) "" else context.resources.getQuantityString(pluralsRes, quantity, quantity)

    fun resolve(view: View): String = resolve(view.context)

    companion object {
        fun empty() = PluralResource(0, 0)
    }
}
