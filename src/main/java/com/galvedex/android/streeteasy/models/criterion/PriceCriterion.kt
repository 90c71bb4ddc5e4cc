/*
 * Holds an optional Double price range built from flagged numbers, nullable bounds or a
 * dash-separated string. It renders as the key and a colon, then the whole-number bounds around a
 * dash.
 */
package com.galvedex.android.streeteasy.models.criterion

class PriceCriterion : SearchCriterion<PriceCriterion> {
    val from: Double?
    val to: Double?

    override fun matches(that: PriceCriterion?): Boolean {
        // Only the bounds are compared, not the type. A null argument matches only when both
        // bounds are null.
        return (from == that?.from) && (to == that?.to)
    }

    /**
     * A false flag discards its number and leaves that bound open.
     */
    constructor(type: SearchCriterionType, fromExists: Boolean, from: Double, toExists: Boolean, to: Double) : this(
        type,
        when (fromExists) {
            true -> from
            false -> null
        },
        when (toExists) {
            true -> to
            false -> null
        }
    )

    constructor(type: SearchCriterionType, from: Double?, to: Double?) : super(type, null) {
        this.from = from
        this.to = to
    }

    /**
     * "1000-2000" gives 1000 and 2000, and "-2000" gives null and 2000. Text with no dash sets
     * both bounds to the whole parsed number.
     */
    constructor(type: SearchCriterionType, string: String) : this(
        type,
        string.substringBefore("-").toDoubleOrNull(),
        string.substringAfter("-").toDoubleOrNull()
    ) {
    }

    override fun toSearchString(): String {
        val fromString = when(from) {
            null -> ""
            else -> String.format("%.0f", from)
        }

        val toString = when(to) {
            null -> ""
            else -> String.format("%.0f", to)
        }

        // Open bounds render empty, so a from of 1000 alone gives "<key>:1000-".
        return "${type.key}:$fromString-$toString"
    }
}
