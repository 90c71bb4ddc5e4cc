/*
 * Maps subway route names to an icon and screen-reader text through a fixed table; a route missing
 * from it gets icon 0 with the generic transit_line description. All three public functions return
 * the same lookup.
 */
package com.galvedex.android.streeteasy.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R
import java.util.Locale

/** A subway line's icon and the words that name it to screen readers. */
data class TransitLine(@DrawableRes val icon: Int, @StringRes val contentDescription: Int)

/**
 * Keys are upper-case because the lookup upper-cases the route, so a lower-case key here would
 * never match; e.g. "a" becomes "A" and finds the A entry.
 */
private val transitLines = mapOf(
    "1" to TransitLine(R.drawable.transit_1, R.string.transit_line_1), "2" to TransitLine(R.drawable.transit_2, R.string.transit_line_2),
    "3" to TransitLine(R.drawable.transit_3, R.string.transit_line_3), "4" to TransitLine(R.drawable.transit_4, R.string.transit_line_4),
    "5" to TransitLine(R.drawable.transit_5, R.string.transit_line_5), "6" to TransitLine(R.drawable.transit_6, R.string.transit_line_6),
    "7" to TransitLine(R.drawable.transit_7, R.string.transit_line_7), "A" to TransitLine(R.drawable.transit_a, R.string.transit_line_a),
    "C" to TransitLine(R.drawable.transit_c, R.string.transit_line_c), "E" to TransitLine(R.drawable.transit_e, R.string.transit_line_e),
    "B" to TransitLine(R.drawable.transit_b, R.string.transit_line_b), "D" to TransitLine(R.drawable.transit_d, R.string.transit_line_d),
    "F" to TransitLine(R.drawable.transit_f, R.string.transit_line_f), "M" to TransitLine(R.drawable.transit_m, R.string.transit_line_m),
    "G" to TransitLine(R.drawable.transit_g, R.string.transit_line_g), "J" to TransitLine(R.drawable.transit_j, R.string.transit_line_j),
    "Z" to TransitLine(R.drawable.transit_z, R.string.transit_line_z), "L" to TransitLine(R.drawable.transit_l, R.string.transit_line_l),
    "S" to TransitLine(R.drawable.transit_s, R.string.transit_line_s), "N" to TransitLine(R.drawable.transit_n, R.string.transit_line_n),
    "Q" to TransitLine(R.drawable.transit_q, R.string.transit_line_q), "R" to TransitLine(R.drawable.transit_r, R.string.transit_line_r),
    "W" to TransitLine(R.drawable.transit_w, R.string.transit_line_w)
)

/** The line this route name stands for ("H", the Rockaway shuttle, shows as the S); an unknown route has no icon. */
fun String.getTransitDrawable(): TransitLine =
    transitLines[if (this == "H") "S" else uppercase(Locale.US)] ?: TransitLine(0, R.string.transit_line)

/**
 * Without this name, this function and the String extension above would both compile to a static
 * getTransitDrawable(String) on the JVM and clash; Java callers use transitLineOf.
 */
@JvmName("transitLineOf")
fun getTransitDrawable(route: String): TransitLine = route.getTransitDrawable()

/**
 * Returns exactly what getTransitDrawable does for the same route.
 */
fun String.getTransitDrawablePremiumPage(): TransitLine = getTransitDrawable()
