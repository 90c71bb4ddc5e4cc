/*
 * Carries a listing id and listing type between Android components as a Parcelable, and builds a
 * combined key from the two.
 */
package com.galvedex.android.streeteasy.contactchat

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType

data class ChatArgs(
    val listingId: String,
    val type: ListingType
) : Parcelable {

    class Creator : Parcelable.Creator<ChatArgs> {
        override fun createFromParcel(parcel: Parcel): ChatArgs {
            // Reads fields in the order writeToParcel writes them; a null string or unknown type
            // name throws.
            return ChatArgs(parcel.readString()!!, ListingType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ChatArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatArgs> = Creator()
    }

    /**
     * Joins the id and type name with a pipe, e.g. id 42 gives "42|" plus the type name.
     */
    fun getListingKey() = "$listingId|${type.name}"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(listingId)
            writeString(type.name)
        }
    }
}
