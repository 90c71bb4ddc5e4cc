/*
 * Checks the map of checkbox states. The map counts as filled when it has any entry, and it is
 * valid only when every value is true.
 */
package com.galvedex.android.streeteasy.koios

class TcpaCheckboxesRule(errorText: String, isRequired: Boolean) : KoiosValidateRule<Map<String, Boolean>>(
    errorText,
    isRequired
) {
    override fun isValidData(data: Map<String, Boolean>): Boolean {
        // all inputs should be true
        return data.values.all { it }
    }

    override fun isNotEmpty(data: Map<String, Boolean>): Boolean {
        return data.isNotEmpty()
    }
}
