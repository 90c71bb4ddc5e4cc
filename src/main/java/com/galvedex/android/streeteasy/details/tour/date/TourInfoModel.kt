/*
 * Carries a tour's listing ids, address, price, start time, location and optional email and tour
 * id between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, because a Parcel is read back sequentially.
 */
package com.galvedex.android.streeteasy.details.tour.date

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.util.Date

data class TourInfoModel(
	val listingId: String,
	val listingKey: String,
	val address: String,
	val price: Int,
	val startsAt: Date,
	val hasStartTimeChanged: Boolean,
	val location: LatLng,
	val email: String?,
	val tourId: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(listingId)
		parcel.writeString(listingKey)
		parcel.writeString(address)
		parcel.writeInt(price)
		parcel.writeSerializable(startsAt)
		// The Boolean is written as 1 or 0 and read back with readInt() != 0.
		parcel.writeInt(if (hasStartTimeChanged) 1 else 0)
		// LatLng writes its own fields inline, so the reader calls LatLng.CREATOR at this same
		// position.
		location.writeToParcel(parcel, 0)
		parcel.writeString(email)
		parcel.writeString(tourId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TourInfoModel> = object : Parcelable.Creator<TourInfoModel> {
			override fun createFromParcel(parcel: Parcel): TourInfoModel {
				// The first three strings and the date are force-unwrapped and throw if null;
				// email and tourId may be null.
				return TourInfoModel(
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readInt(),
						parcel.readSerializable()!! as Date,
						parcel.readInt() != 0,
						LatLng.CREATOR.createFromParcel(parcel),
						parcel.readString(),
						parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<TourInfoModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
