/*
 * A numeric range criterion has an optional lower and upper bound and renders as key:from-to, with
 * an empty side for a missing bound. The flag-based and string constructors both pass into the
 * bounds constructor. Parceling writes a tag, the type name, and then a presence flag and value
 * for each bound. CREATOR reads back from the type name onward, so a null bound stays null rather
 * than becoming 0. BedsCriterion extends this class and reuses from and to.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel

import android.os.Parcel
import android.os.Parcelable

open class RangeCriterion : SearchCriterion<RangeCriterion> {

    override fun getCriterionBaseType(): Int {
        return 4
    }

    var from: Float? = null
    var to: Float? = null

    /**
     * The parent receives null as its second argument, and the bounds live only in from and to.
     */
    constructor(type: SearchCriterionType, from: Float?, to: Float?) : super(type, null) {
        this.from = from
        this.to = to
    }

    constructor(
        type: SearchCriterionType, fromExists: Boolean, from: Float, toExists: Boolean, to: Float
    ) : this(
        type, if (fromExists) from else null, if (toExists) to else null
    )

    /**
     * The string is split at the first dash, so "2-4" gives 2 and 4, "2-" gives 2 and null, and
     * "-4" gives null and 4. With no dash both sides are the whole string, so "3" gives from=to=3.
     */
    constructor(type: SearchCriterionType, string: String) : this(
        type, string.substringBefore("-").toFloatOrNull(), string.substringAfter("-").toFloatOrNull()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(4)
        out.writeString(type.toString())
        out.writeInt(if (from != null) 1 else 0)
        out.writeFloat(from ?: 0.0f)
        out.writeInt(if (to != null) 1 else 0)
        out.writeFloat(to ?: 0.0f)
    }

    override fun matches(that: RangeCriterion): Boolean {
        // Only the bounds are compared; the type is not.
        return from == that.from && to == that.to
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toSearchString(): String {
        // For example from=1 and to=null renders as key:1-, and %.0f rounds fractions to whole
        // numbers.
        return String.format(
            "%s:%s-%s",
            getCriterionKey(type),
            this.from?.let { String.format("%.0f", it) } ?: "",
            this.to?.let { String.format("%.0f", it) } ?: ""
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RangeCriterion> = object : Parcelable.Creator<RangeCriterion> {
            override fun createFromParcel(parcel: Parcel): RangeCriterion {
                val type = parcel.readString()?.let { SearchCriterion.SearchCriterionType.valueOf(it) }
                    ?: SearchCriterion.SearchCriterionType.Unknown
                var fromHas = parcel.readInt() == 1
                var fromVal = parcel.readFloat()
                var toHas = parcel.readInt() == 1
                var toVal = parcel.readFloat()

                return RangeCriterion(
                    type,
                    if (fromHas) fromVal else null,
                    if (toHas) toVal else null
                )
            }

            override fun newArray(size: Int): Array<RangeCriterion?> {
                return arrayOfNulls(size)
            }
        }
    }

}
