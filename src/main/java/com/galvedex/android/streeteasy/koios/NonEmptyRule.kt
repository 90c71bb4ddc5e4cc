/*
 * Fails only required blank text; optional text always passes, since blank text is skipped and any
 * non-blank text is valid.
 */
package com.galvedex.android.streeteasy.koios

class NonEmptyRule(errorText: String, isRequired: Boolean) :
    KoiosValidateRule<String>(errorText, isRequired) {

    override fun isValidData(data: String): Boolean = data.isNotBlank()

    override fun isNotEmpty(data: String) = data.isNotBlank()
}
