/*
 * Checks a map of checkbox states, calling it non-empty when it has entries and valid only when
 * each value is true.
 */
package com.galvedex.android.streeteasy.koios.validator

class TcpaCheckboxesRule(
    errorText: String,
    isRequired: Boolean,
) : KoiosValidateRule<Map<String, Boolean>>(ValidationError.Text(errorText), isRequired) {

    override fun isValidData(data: Map<String, Boolean>): Boolean {
        // Valid only when every checkbox is checked
        return data.values.all { it }
    }

    /**
     * A map with no checkboxes at all reports the field as empty.
     */
    override fun isNotEmpty(data: Map<String, Boolean>): Boolean {
        return data.isNotEmpty()
    }
}
