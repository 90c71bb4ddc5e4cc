/*
 * Validates text by length and treats blank text as empty.
 */
package com.galvedex.android.streeteasy.koios

class LengthRule(
    errorText: String,
    isRequired: Boolean,
    minValue: Int = Int.MIN_VALUE,
    maxValue: Int = Int.MAX_VALUE
) : KoiosValidateRule<String>(errorText, isRequired) {

    /**
     * Both bounds are inclusive: with minValue 10, a 9-character text fails and a 10-character
     * text passes. The defaults accept any length.
     */
    private val range = (minValue..maxValue)

    override fun isValidData(data: String): Boolean =
        range.first <= data.length && data.length <= range.last

    override fun isNotEmpty(data: String) = data.isNotBlank()
}
