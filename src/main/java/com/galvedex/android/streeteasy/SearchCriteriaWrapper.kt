/*
 * Writes the criteria as a nested Parcelable, and CREATOR reads them back with SearchCriteria's
 * class loader, so a wrapper survives the round trip through an Intent. The receiver unwraps it
 * with toSearchCriteria. Null criteria are written and read back as null. Instances come only from
 * fromSearchCriteria or CREATOR, since the constructor is private.
 */
package com.galvedex.android.streeteasy

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

/**
 * Carries SearchCriteria in an Intent as one Parcelable: SearchCriteria is a List as well as a
 * Parcelable, which leaves putExtra ambiguous.
 */
class SearchCriteriaWrapper private constructor(private val searchCriteria: SearchCriteria?) : Parcelable {

    fun toSearchCriteria(): SearchCriteria? = searchCriteria

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(searchCriteria, flags)
    }

    companion object {
        @JvmStatic
        fun fromSearchCriteria(searchCriteria: SearchCriteria?) = SearchCriteriaWrapper(searchCriteria)

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchCriteriaWrapper> {
            override fun createFromParcel(source: Parcel) =
                SearchCriteriaWrapper(source.readParcelable(SearchCriteria::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<SearchCriteriaWrapper>(size)
        }
    }
}
