/*
 * A range criterion over bed counts renders itself as an exact, at-least, at-most or bounded
 * search term and can be rebuilt from a parcel. Both constructors derive Qualifier and Number from
 * the from and to bounds inherited from RangeCriterion. The string constructor first delegates
 * with null bounds and then fills the bounds in from the parsed text. writeToParcel writes a tag,
 * the type name and a presence flag plus value for each bound. CREATOR's first read is the type
 * name, not the tag.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel

import android.os.Parcel
import android.os.Parcelable

class BedsCriterion : RangeCriterion {

    /**
     * Only a lower bound gives GreaterThanOrEqual and only an upper bound gives LessThanOrEqual;
     * any other case gives Equal.
     */
    @JvmField
    var Qualifier: ComparableCriterionQualifier
    /**
     * The lower bound if set, else the upper, else -1; for example from=null and to=3 gives 3.
     */
    @JvmField
    var Number: Float

    override fun getCriterionBaseType(): Int {
        return 10
    }

    override fun toSearchString(): String {
        // Equal bounds, such as from=to=2, render as key:2, and %.0f rounds to whole beds.
        if (to == from)
            return String.format("%s:%.0f", getCriterionKey(type), from)

        // Only a lower bound, such as from=3, renders as key>=3.
        if (to == null && from != null)
            return String.format("%s>=%.0f", getCriterionKey(type), from)

        if (from == null && to != null)
            return String.format("%s<=%.0f", getCriterionKey(type), to)

        // Two different bounds fall through to the parent's key:from-to form.
        return super.toSearchString()
    }

    /**
     * Qualifier and Number are fixed here and are not updated when from or to are assigned later;
     * the string constructor sets them again from the bounds it reads.
     */
    constructor(type: SearchCriterionType, from: Float?, to: Float?) : super(type, from, to) {
        Qualifier = when {
            to == null && from != null -> ComparableCriterionQualifier.GreaterThanOrEqual
            from == null && to != null -> ComparableCriterionQualifier.LessThanOrEqual
            else -> ComparableCriterionQualifier.Equal
        }

        Number = from ?: (to ?: -1.0f)
    }

    /**
     * Delegates with null bounds, then sets the bounds from the string and Qualifier and Number
     * from them, as the bounds constructor does.
     */
    constructor(type: SearchCriterionType, string: String, qualifier: ComparableCriterionQualifier) : this(type, null, null) {
        // Strict bounds are stored as inclusive ones, shifted by one bed
        when (qualifier) {
            // LessThan with "3" stores to=2, so the search string later reads key<=2.
            ComparableCriterionQualifier.LessThan -> this.to = string.toFloatOrNull()?.minus(1)
            ComparableCriterionQualifier.LessThanOrEqual -> this.to = string.toFloatOrNull()
            // GreaterThan with "1" stores from=2, which renders as key>=2.
            ComparableCriterionQualifier.GreaterThan -> this.from = string.toFloatOrNull()?.plus(1)
            ComparableCriterionQualifier.GreaterThanOrEqual -> this.from = string.toFloatOrNull()
            ComparableCriterionQualifier.Equal -> {
                // A value such as "1-3" sets from=1 and to=3, and a side that does not parse stays
                // null.
                if (string.contains("-")) {
                    this.from = string.substringBefore("-").toFloatOrNull()
                    this.to = string.substringAfter("-").toFloatOrNull()
                } else {
                    // A single number sets both bounds, so toSearchString takes the exact key:n
                    // branch.
                    this.to = string.toFloatOrNull()
                    this.from = string.toFloatOrNull()
                }
            }
            else -> {}
        }
        // This is recomputed because the delegated constructor saw only null bounds and set Equal
        // and -1.
        Qualifier = when {
            to == null && from != null -> ComparableCriterionQualifier.GreaterThanOrEqual
            from == null && to != null -> ComparableCriterionQualifier.LessThanOrEqual
            else -> ComparableCriterionQualifier.Equal
        }
        Number = from ?: (to ?: -1.0f)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(10)
        out.writeString(type.toString())
        // A 1/0 presence flag precedes each value, and 0 is written when the bound is absent, so a
        // null bound comes back as null.
        out.writeInt(if (from != null) 1 else 0)
        out.writeFloat(from ?: 0.0f)
        out.writeInt(if (to != null) 1 else 0)
        out.writeFloat(to ?: 0.0f)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BedsCriterion> = object : Parcelable.Creator<BedsCriterion> {
            override fun createFromParcel(parcel: Parcel): BedsCriterion {
                // A missing type name falls back to Unknown, while a name that is not in the enum
                // makes valueOf throw.
                val type = parcel.readString()?.let { SearchCriterion.SearchCriterionType.valueOf(it) }
                    ?: SearchCriterion.SearchCriterionType.Unknown
                var fromHas = parcel.readInt() == 1
                var fromVal = parcel.readFloat()
                var toHas = parcel.readInt() == 1
                var toVal = parcel.readFloat()

                return BedsCriterion(
                    type,
                    if (fromHas) fromVal else null,
                    if (toHas) toVal else null
                )
            }

            override fun newArray(size: Int): Array<BedsCriterion?> {
                return arrayOfNulls(size)
            }
        }
    }

}
