/*
 * Carries the listing key and any existing tour details into the booking flow as a Parcelable.
 * Fields are written and read back in one fixed order, with the date passed as a Serializable. The
 * Creator rebuilds the object, and CREATOR exposes it to the Parcelable runtime.
 */
package com.galvedex.android.streeteasy.details.tour

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BookTourInitialModel(val listingKey: String, val tourId : String? = null,
                                val startsAt : Date? = null, val name : String? = null,
                                val email : String? = null, val phone : String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listingKey)
        parcel.writeString(tourId)
        parcel.writeSerializable(startsAt)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
    }


    class Creator : Parcelable.Creator<BookTourInitialModel> {
        /**
         * The reads must mirror writeToParcel's order exactly; the first cast relies on listingKey
         * having been written from a non-null property.
         */
        override fun createFromParcel(source: Parcel) =
                BookTourInitialModel(
                        source.readString() as String,
                        source.readString(),
                        source.readSerializable() as Date?,
                        source.readString(),
                        source.readString(),
                        source.readString())

        override fun newArray(size: Int): Array<BookTourInitialModel?> =
            arrayOfNulls(size)
    }

    companion object {
         @JvmField val CREATOR: Parcelable.Creator<BookTourInitialModel> = Creator()
    }
}
