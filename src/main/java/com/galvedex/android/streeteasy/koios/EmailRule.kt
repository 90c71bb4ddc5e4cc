/*
 * Validates an email field. Blank input counts as empty, and otherwise the whole string must match
 * the platform email pattern.
 */
package com.galvedex.android.streeteasy.koios

import androidx.core.util.PatternsCompat

class EmailRule(
    errorText: String,
    isRequired: Boolean
) : KoiosValidateRule<String>(errorText, isRequired) {
  private val regex = PatternsCompat.EMAIL_ADDRESS.toRegex()

  override fun isNotEmpty(data: String): Boolean {
    return data.isNotBlank()
  }

  override fun isValidData(data: String): Boolean {
    return data.matches(regex)
  }
}
