/*
 * Open base for Float ranges that renders "<key>:from-to". Each present bound is rounded to a
 * whole number and absent bounds are left empty. BedsCriterion narrows this rendering.
 */
package com.galvedex.android.streeteasy.models.criterion

open class RangeCriterion : SearchCriterion<RangeCriterion> {
    var from: Float?
    var to: Float?

    constructor(type: SearchCriterionType, from: Float?, to: Float?) : super(type, null) {
        this.from = from
        this.to = to
    }

    override fun matches(that: RangeCriterion?): Boolean {
        // Compares the bounds only and does not check the type. A null argument matches only when
        // both bounds are null.
        return (from == that?.from) && (to == that?.to)
    }

    open override fun toSearchString(): String {
        val fromString = when(from) {
            null -> ""
            else -> String.format("%.0f", from)
        }
        val toString = when(to) {
            null -> ""
            else -> String.format("%.0f", to)
        }

        return "${type.key}:$fromString-$toString"
    }
}
