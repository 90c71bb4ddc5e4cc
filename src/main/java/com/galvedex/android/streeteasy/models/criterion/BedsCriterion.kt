/*
 * Builds a RangeCriterion from a number string and a qualifier. Strict comparisons become
 * inclusive bounds by stepping one whole unit, and the result renders in the narrowest search form
 * that fits.
 */
package com.galvedex.android.streeteasy.models.criterion

class BedsCriterion : RangeCriterion {
    constructor(type: SearchCriterionType, from: Float?, to: Float?) : super(type, from, to)
    constructor(type: SearchCriterionType, string: String, qualifier: ComparableCriterionQualifier) : this(type, null, null) {
        // For "3", LESS_THAN gives to = 2 and GREATER_THAN gives from = 4. An unparsable string
        // leaves the bound null, and NOT_EQUAL leaves both bounds null.
        when (qualifier) {
            ComparableCriterionQualifier.LESS_THAN -> {
                to = string.toFloatOrNull()?.minus(1)
            }
            ComparableCriterionQualifier.LESS_THAN_OR_EQUAL -> {
                to = string.toFloatOrNull()
            }
            ComparableCriterionQualifier.GREATER_THAN -> {
                from = string.toFloatOrNull()?.plus(1)
            }
            ComparableCriterionQualifier.GREATER_THAN_OR_EQUAL -> {
                from = string.toFloatOrNull()
            }
            ComparableCriterionQualifier.EQUAL -> {
                // A dash marks a range, so "1-3" gives from = 1 and to = 3.
                if (string.contains("-")) {
                    from = string.substringBefore("-").toFloatOrNull()
                    to = string.substringAfter("-").toFloatOrNull()
                } else {
                    to = string.toFloatOrNull()
                    from = string.toFloatOrNull()
                }
            }
            else -> {}
        }
    }

    override fun toSearchString(): String {
        // Equal bounds render as "<key>:2", a missing upper bound as "<key>>=2" and a missing
        // lower bound as "<key><=3". When both bounds are set and differ, the parent's "<key>:1-3"
        // form is used.
        return if (to == from) {
            String.format("%s:%.0f", type.key, from)
        } else if (to == null) {
            String.format("%s>=%.0f", type.key, from)
        } else if (from == null) {
            String.format("%s<=%.0f", type.key, to)
        } else {
            super.toSearchString()
        }
    }
}
