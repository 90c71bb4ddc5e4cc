/*
 * Holds the details of a booked tour and lets Android pass it through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order: date as Serializable,
 * two strings, the LatLng, then the flag as an int.
 */
package com.galvedex.android.streeteasy.details.tour.info

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import java.util.Date

data class TourBookedModel(val startsAt: Date,
                           val email: String,
                           val phone: String,
                           val location: LatLng,
                           val isModified: Boolean) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeSerializable(startsAt)
            writeString(email)
            writeString(phone)
            // LatLng writes its own fields inline here, so the reader must call LatLng.CREATOR at
            // exactly this position.
            location.writeToParcel(this, 0)
            // The Boolean is stored as 1 or 0 and decoded by readInt() != 0.
            writeInt(if (isModified) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<TourBookedModel> {
        override fun newArray(size: Int): Array<TourBookedModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): TourBookedModel {
            return with (parcel) {
                // The !! asserts match the non-null String properties that were written.
                TourBookedModel(readSerializable() as Date,
                                readString()!!,
                                readString()!!,
                                LatLng.CREATOR.createFromParcel(this),
                                readInt() != 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourBookedModel> = Creator()
    }
}
