/*
 * A search criterion targets a map point, carries an Area, and renders as
 * key:latitude,longitude,0.5. The init block sets mType before it computes mValue, because
 * toSearchString reads mType. writeToParcel writes the base-type tag, the type name, the
 * serialized area and then the two coordinates. CREATOR reads from the type name onward in that
 * same order.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.util.api.Area

class NearCriterion(
    type: SearchCriterion.SearchCriterionType,
    var latLng: LatLng,
    var area: Area
) : SearchCriterion<NearCriterion>() {

    init {
        mType = type
        mValue = toSearchString()
    }

    override fun getCriterionBaseType(): Int {
        return 11
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(getCriterionBaseType())
        dest?.writeString(mType.toString())
        dest?.writeSerializable(area)
        dest?.writeDouble(latLng.latitude)
        dest?.writeDouble(latLng.longitude)
    }

    override fun matches(that: NearCriterion?): Boolean {
        // Criteria match on type and rendered string only, so two criteria with different areas
        // still match.
        return that?.type == type && that?.toSearchString() == toSearchString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toSearchString(): String {
        return "${SearchCriterion.getCriterionKey(mType)}:${latLng.latitude},${latLng.longitude},0.5"
    }

    companion object CREATOR : Parcelable.Creator<NearCriterion> {
        override fun createFromParcel(parcel: Parcel): NearCriterion {
            val type = parcel.readString()?.let { SearchCriterion.SearchCriterionType.valueOf(it) }
                ?: SearchCriterion.SearchCriterionType.Unknown
            // The area is read before the coordinates because writeToParcel writes it first.
            val area = parcel.readSerializable() as Area
            return NearCriterion(
                type,
                LatLng(parcel.readDouble(), parcel.readDouble()),
                area
            )
        }

        override fun newArray(size: Int): Array<NearCriterion?> {
            return arrayOfNulls(size)
        }
    }


}
