package com.galvedex.android.streeteasy.utils.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import com.galvedex.android.streeteasy.R
import java.util.Locale
import kotlin.math.min

/**
 * Matches every non-digit character. toDigits removes each match, so "a1-b2" becomes "12".
 */
private const val REGEX_DIGITS = "\\D"

/**
 * Capitalizes first character of the string.
 */
fun String.capitalize(): String {
    // An empty string comes back unchanged. titlecase() returns a String because one character can
    // title-case to several.
    return if (isNotEmpty())
        get(0).titlecase() + substring(1)
    else this
}

/** Extension function on a String to check if it is a valid
 * email format
 * @return **true** if this is a valid email format
 */
fun String.isValidEmail(): Boolean {
    // Blank input is rejected before the regex runs. matches() requires the whole string to be an
    // address, not just to contain one.
    return isNotBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Calculates Levenshtein distance between strings.
 */
fun String.levenshtein(lhs: String): Int {
    // Keeps two rows of the table, indexed by lhs prefix length, so memory is O(lhs.length).
    // Example: "kitten".levenshtein("sitting") is 3.
    val rows = lhs.length + 1
    val columns = this.length + 1
    var cost = Array(rows) { it }
    var newCost = Array(rows) { 0 }

    for (i in 1 until columns) {
        // Turning the empty lhs prefix into the first i characters of this takes i edits.
        newCost[0] = i

        for (r in 1 until rows) {
            val costReplace = cost[r - 1] +
                if (lhs[r - 1] == this[i - 1]) 0 else 1
            val costInsert = cost[r] + 1
            val costDelete = newCost[r - 1] + 1

            newCost[r] = min(min(costInsert, costDelete), costReplace)
        }

        // The rows are swapped instead of reallocated, so after the loop cost holds the last
        // finished row.
        val swap = cost
        cost = newCost
        newCost = swap
    }

    // If this is empty the loop never runs, and the result is lhs.length.
    return cost[rows - 1]
}

/** "[x].orEmpty()" adjusted for String IDs.
 *
 * @return `this` result or "-1"
 */
fun String?.orEmptyId(): String {
    // Only null maps to "-1". An empty string stays empty.
    return this ?: "-1"
}

fun String.spannableGrayBulletPoints(context: Context): SpannableString {
    val spannableString = SpannableString(this)

    // Traverse the string to find bullet point characters
    for (i in indices) {
        // The span also covers the character before each bullet, clamped to 0 when the bullet is
        // first.
        if (this[i] == '•') {
            // Color the bullet point and the character before it gray
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.sg100)),
                maxOf(i - 1, 0),
                i + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    return spannableString
}

/** Subtitleize a title. **/
fun String.subtitleize(): String {
    // Only the first character of the whole string is uppercased, so "NEW YORK" becomes "New
    // york".
    return this.lowercase().capitalize()
}

/** Titleize a title. **/
fun String.titleize(): String {
    // Splits on single spaces only, so repeated spaces survive: "NEW  YORK" becomes "New  York".
    return this.lowercase(Locale.US).split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { it.titlecase(Locale.US) }
    }
}

/** Titleizes a business name, keeping its legal-form abbreviations (LLC, LLP, LP) in capitals. */
fun String.titleizeBusinessName(): String = titleize().split(" ").joinToString(" ") { word ->
    if (word.uppercase(Locale.US) in BUSINESS_ABBREVIATIONS) word.uppercase(Locale.US) else word
}

private val BUSINESS_ABBREVIATIONS = setOf("LLC", "LLP", "LP")

/** Convenience function to replace all non-digit characters with an empty string.
 *
 * @return new String with any non-digit characters removed.
 */
fun String.toDigits(): String {
    return this.replace(REGEX_DIGITS.toRegex(), "")
}

/** Convert a String to Double safely without throwing an exception. If
 *  conversion fails the default value returned. By default this function
 *  returns 0.0 as the default value if one is not provided.
 *  Example usage:
 *  "10".toDoubleOrDefault()
 * Return: 10.0
 *  "10.5".toDoubleOrDefault()
 * Return 10.5
 *  "TEN".toDoubleOrDefault()
 * Return 0.0
 *  "TEN".toDoubleOrDefault(9.9)
 * Result 9.9
 * @param defaultValue Double value to return when the conversion fails.
 * @return Double
 */
fun String.toDoubleOrDefault(defaultValue: Double = 0.0): Double {
    return this.toDoubleOrNull() ?: defaultValue
}

/** Convert a String to Float safely without throwing an exception. If
 *  conversion fails the default value returned. By default this function
 *  returns 0.0f as the default value if one is not provided.
 *  Example usage:
 *  "10".toFloatOrDefault()
 * Return: 10.0f
 *  "10.5".toFloatOrDefault()
 * Return 10.5f
 *  "TEN".toFloatOrDefault()
 * Return 0.0f
 *  "TEN".toFloatOrDefault(9.9f)
 * Result 9.9f
 * @param defaultValue Float value to return when the conversion fails.
 * @return Float
 */
fun String.toFloatOrDefault(defaultValue: Float = 0.0f): Float {
    return this.toFloatOrNull() ?: defaultValue
}

/** Convert a String to Int safely without throwing an exception. If conversion
 *  fails the default value returned. By default this function returns 0
 *  as the default value if one is not provided.
 *  Example usage:
 *  "10".toIntOrDefault()  Result 10
 *  "TEN".toIntOrDefault()  Result 0
 *  "TEN".toIntOrDefault(3) Result 3
 * @param defaultValue Int value to return when the conversion fails.
 * @return Int
 */
fun String.toIntOrDefault(defaultValue: Int = 0): Int {
    // Out-of-range input such as "3000000000" and decimals such as "10.5" also return
    // defaultValue.
    return this.toIntOrNull() ?: defaultValue
}
