/*
 * Carries one agent's profile and deal statistics, plus a search id, and lets Android pass it
 * between components through a Parcel. writeToParcel and the CREATOR companion must agree on field
 * order: one writes the fields in sequence, the other reads them back by position into the
 * constructor.
 */
package com.galvedex.android.streeteasy.contactform.bam

import android.os.Parcel
import android.os.Parcelable

data class BamDataModel(
    val agentId: String = "-1",
    val agentIsPro: Boolean = false,
    val agentName: String = "",
    val agentPhotoUri: String? = null,
    val agentLicense: String? = null,
    val agentBroker: String = "",
    val agentUuid: String? = null,
    val totalDealsClosed: String = "",
    val medianPricePoint: String = "",
    val yearsOnSe: String = "",
    val dealsWhereYoureLooking: String = "",
    val dealsNearPricePoint: String? = null,
    val dealsMatchingPropertyType: String? = null,
    val searchId: String = "-1"
) : Parcelable {
    // Written and read field by field in declaration order (what @Parcelize would generate).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any reordering here needs the same change in createFromParcel, which reads purely by
        // position.
        parcel.writeString(agentId)
        // The flag is stored as an int, 1 for true and 0 for false, and reading compares with 1.
        parcel.writeInt(if (agentIsPro) 1 else 0)
        parcel.writeString(agentName)
        parcel.writeString(agentPhotoUri)
        parcel.writeString(agentLicense)
        parcel.writeString(agentBroker)
        parcel.writeString(agentUuid)
        parcel.writeString(totalDealsClosed)
        parcel.writeString(medianPricePoint)
        parcel.writeString(yearsOnSe)
        parcel.writeString(dealsWhereYoureLooking)
        parcel.writeString(dealsNearPricePoint)
        parcel.writeString(dealsMatchingPropertyType)
        parcel.writeString(searchId)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BamDataModel> {
        /**
         * Arguments follow the write order, and !! marks the non-null fields, so a null string in
         * any of those slots throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = BamDataModel(
                parcel.readString()!!,
                parcel.readInt() == 1,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<BamDataModel?> = arrayOfNulls(size)
    }
}
