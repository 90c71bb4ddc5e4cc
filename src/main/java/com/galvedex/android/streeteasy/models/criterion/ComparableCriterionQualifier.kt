/*
 * Lists the comparison operators with their search-string keys. The declaration order matters,
 * because NumericCriterion.fromString tries the keys in this order.
 */
package com.galvedex.android.streeteasy.models.criterion

enum class ComparableCriterionQualifier(val key: String) {
    LESS_THAN("<"),
    LESS_THAN_OR_EQUAL("<="),
    EQUAL(":"),
    GREATER_THAN_OR_EQUAL(">="),
    GREATER_THAN(">"),
    NOT_EQUAL("<>");

    companion object {
        /**
         * Returns the entry whose key equals the argument exactly, or null if none does.
         */
        fun safeValueOf(key: String) : ComparableCriterionQualifier? {
            for (value in ComparableCriterionQualifier.values()) {
                if (value.key == key) {
                    return value
                }
            }

            return null
        }
    }
}
