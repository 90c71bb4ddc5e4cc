/*
 * Holds a single number paired with a comparison qualifier. It parses strings such as "<=5" and
 * renders them back as the type key, the qualifier key and the number. The number is kept in step
 * with the value property through its setter.
 */
package com.galvedex.android.streeteasy.models.criterion

import com.galvedex.android.streeteasy.utility.StreetEasyLogger

class NumericCriterion(type: SearchCriterionType, number: Float?, val qualifier: ComparableCriterionQualifier) :
    SearchCriterion<NumericCriterion>(type, number) {
    var number: Float? = number

    companion object {
        fun fromString(type: SearchCriterionType, string: String?) : NumericCriterion? {
            // Null or blank input returns null without logging anything.
            if (string == null || string.isBlank()) {
                return null
            }

            // Try each qualifier as a prefix and parse the rest as the number
            val totalLength = string.length
            for (qualifier in ComparableCriterionQualifier.values()) {
                val qualifierLength = qualifier.key.length
                // The strict less-than check leaves at least one character for the number.
                if (qualifierLength < totalLength) {
                    // Since "<" is tried before "<=", the input "<=5" first leaves "=5". That
                    // fails to parse and is logged, and the loop then matches "<=" and returns
                    // 5.0. A string matching no qualifier returns null.
                    if (qualifier.key == string.take(qualifierLength)) {
                        val numberPart = string.drop(qualifierLength)
                        try {
                            val numberValue = numberPart.toFloat()
                            return NumericCriterion(type, numberValue, qualifier)
                        } catch (e: NumberFormatException) {
                            StreetEasyLogger.error(e)
                        }
                    }
                }
            }

            return null
        }
    }

    override fun matches(that: NumericCriterion?): Boolean {
        return (that != null) && (type == that.type) && (number == that.number) && (qualifier == that.qualifier)
    }

    override var value: Any?
        get() = super.value
        set(value) {
            super.value = value
            // A Float is stored as is. Anything else goes through toString, so Int 3 becomes 3.0
            // and "abc" becomes null.
            number = when (value) {
                null -> {
                    null
                }
                is Float -> {
                    value
                }
                else -> {
                    val stringValue = value.toString()
                    stringValue.toFloatOrNull()
                }
            }
        }

    override fun toSearchString(): String {
        // A null number renders as an empty string. Otherwise Float.toString is used, giving for
        // example "<key><=5.0".
        return when (number) {
            null -> {
                ""
            }
            else -> {
                "${type.key}${qualifier.key}${number}"
            }
        }
    }
}
