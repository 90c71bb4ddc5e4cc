/*
 * Validates phone text. The text must match Android's phone pattern, and the result of toDigits
 * must be exactly ten characters long.
 */
package com.galvedex.android.streeteasy.koios

import android.util.Patterns
import com.galvedex.android.streeteasy.utils.extensions.toDigits

class PhoneRule(
    errorText: String,
    isRequired: Boolean
) : KoiosValidateRule<String>(errorText, isRequired) {

    /**
     * Built once for each rule from Patterns.PHONE and reused on every check.
     */
    private val regex = Patterns.PHONE.toRegex()

    override fun isValidData(data: String): Boolean =
        regex.matches(data) && data.toDigits().length == PHONE_LENGTH

    override fun isNotEmpty(data: String) = data.isNotBlank()

    companion object {

        private const val PHONE_LENGTH = 10
    }
}
