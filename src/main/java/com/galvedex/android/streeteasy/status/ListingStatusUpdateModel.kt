/*
 * Makes the picked status passable in an Intent through a hand-written Parcelable with one string.
 * writeToParcel and createFromParcel must read and write the same field in the same order.
 */
package com.galvedex.android.streeteasy.status

import android.os.Parcel
import android.os.Parcelable

/** The journey status the user picked for a listing ("" when it was removed from tracking). */
data class ListingStatusUpdateModel(val listingJourneyStatus: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listingJourneyStatus)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingStatusUpdateModel> {
            // A null string read back from the parcel becomes "".
            override fun createFromParcel(source: Parcel) = ListingStatusUpdateModel(source.readString().orEmpty())
            override fun newArray(size: Int): Array<ListingStatusUpdateModel?> = arrayOfNulls(size)
        }
    }
}
