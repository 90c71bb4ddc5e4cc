/*
 * Converts the highlighted-rentals response: Data holds a required array whose entries may be
 * null. Each non-null entry is read twice, once for __typename and once by
 * LargeRentalCardFragmentImpl_ResponseAdapter for the fragment fields. obj(true) makes that second
 * pass possible, and toJson writes __typename followed by the fragment's keys into one object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.HighlightedRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragmentImpl_ResponseAdapter

object HighlightedRentalsQuery_ResponseAdapter {

    object Data : Adapter<HighlightedRentalsQuery.Data> {
        val RESPONSE_NAMES = listOf("highlighted_rental_listings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighlightedRentalsQuery.Data {
            var highlighted_rental_listings: List<HighlightedRentalsQuery.Highlighted_rental_listing?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element so the rewind in
                    // Highlighted_rental_listing.fromJson can replay it; nullable() lets a null
                    // entry stay null in the list, e.g. [{...}, null] gives two elements, the
                    // second one null.
                    0 -> highlighted_rental_listings = Highlighted_rental_listing.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return HighlightedRentalsQuery.Data(
                highlighted_rental_listings = highlighted_rental_listings!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighlightedRentalsQuery.Data) {
            writer.name("highlighted_rental_listings")
            // Must keep the same adapter chain as fromJson so that null entries round-trip.
            Highlighted_rental_listing.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.highlighted_rental_listings)
        }
    }

    object Highlighted_rental_listing : Adapter<HighlightedRentalsQuery.Highlighted_rental_listing> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * This first pass takes only __typename from the element, and the loop ends at the first
         * result that is not 0.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighlightedRentalsQuery.Highlighted_rental_listing {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // The fragment adapter gets the whole element again from the start; the rewind only
            // has something to replay because Data reads elements through obj(true).
            val largeRentalCardFragment: LargeRentalCardFragment = LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.fromJson(reader, customScalarAdapters)
            return HighlightedRentalsQuery.Highlighted_rental_listing(
                __typename = __typename!!,
                largeRentalCardFragment = largeRentalCardFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighlightedRentalsQuery.Highlighted_rental_listing) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's keys after __typename into the same open object, so no braces
            // are added here.
            LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.toJson(writer, customScalarAdapters, value.largeRentalCardFragment)
        }
    }
}
