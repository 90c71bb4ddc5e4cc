/*
 * Converts the recommended-rentals response between JSON and nested model objects: Data holds an
 * optional Recommended_listings, which holds a list of Rental entries, each with a Listing.
 * Listing is the only level that branches on type: it reads __typename first and, when that names
 * a Rental, rewinds and lets the large-rental-card fragment adapter parse the same object. Only
 * Listing is read with obj(true), since only it rewinds; the other levels are read without
 * buffering.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.legacy.graphql.RecommendedRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragmentImpl_ResponseAdapter

object RecommendedRentalsQuery_ResponseAdapter {
  object Data : Adapter<RecommendedRentalsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "recommended_listings"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RecommendedRentalsQuery.Data {
      var recommended_listings: RecommendedRentalsQuery.Recommended_listings? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable lets a JSON null here become a null field; obj(false) skips buffering because
          // Recommended_listings never rewinds.
          0 -> recommended_listings =
              Recommended_listings.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other fields in this file there is no !!, so a missing recommended_listings key
      // also produces Data with null.
      return RecommendedRentalsQuery.Data(
        recommended_listings = recommended_listings
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: RecommendedRentalsQuery.Data) {
      writer.name("recommended_listings")
      // Writes a JSON null when recommended_listings is null.
      Recommended_listings.obj(false).nullable().toJson(writer, customScalarAdapters, value.recommended_listings)
    }
  }

  object Recommended_listings : Adapter<RecommendedRentalsQuery.Recommended_listings> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "rentals"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RecommendedRentalsQuery.Recommended_listings {
      var __typename: String? = null
      var rentals: List<RecommendedRentalsQuery.Rental>? = null

      // selectName maps the two known names to 0 and 1 in RESPONSE_NAMES order; any other result
      // ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rentals =
              Rental.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a missing one throws through !!, and rentals must be a list of
      // non-null entries.
      return RecommendedRentalsQuery.Recommended_listings(
        __typename = __typename!!,
        rentals = rentals!!
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: RecommendedRentalsQuery.Recommended_listings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("rentals")
      Rental.obj(false).list().toJson(writer, customScalarAdapters, value.rentals)
    }
  }

  /**
   * Reads a rental's four fields in whatever order they arrive; unlike Listing it never rewinds,
   * so each field is consumed once.
   */
  object Rental : Adapter<RecommendedRentalsQuery.Rental> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "listing",
    "model",
    "tracking_id"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RecommendedRentalsQuery.Rental {
      var __typename: String? = null
      var listing: RecommendedRentalsQuery.Listing? = null
      var model: String? = null
      var tracking_id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Listing.fromJson may rewind to the start of this object.
          1 -> listing =
              Listing.obj(true).fromJson(reader, customScalarAdapters)
          2 -> model =
              StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> tracking_id =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, and the !! checks run in argument order, so a missing
      // __typename is reported before a missing listing.
      return RecommendedRentalsQuery.Rental(
        __typename = __typename!!,
        listing = listing!!,
        model = model!!,
        tracking_id = tracking_id!!
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: RecommendedRentalsQuery.Rental) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("listing")
      Listing.obj(true).toJson(writer, customScalarAdapters, value.listing)

      writer.name("model")
      StringAdapter.toJson(writer, customScalarAdapters, value.model)

      writer.name("tracking_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.tracking_id)
    }
  }

  object Listing : Adapter<RecommendedRentalsQuery.Listing> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RecommendedRentalsQuery.Listing {
      // Stays null unless the type check below matches, so a non-Rental listing carries only its
      // __typename.
      var largeRentalCardFragment: LargeRentalCardFragment? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with a message here, rather than the
      // bare NullPointerException that the !! checks elsewhere raise.
      val __typename_ = __typename ?: error("__typename was not found")

      // The fragment is only read when the object is a Rental
      if (possibleTypes("Rental").evaluate(
                      customScalarAdapters.adapterContext.variables(),
                      __typename_,
                      customScalarAdapters.adapterContext,
                      null
              )) {
          // Rewinding only inside the branch spares a non-matching object a second pass. Example:
          // __typename "Rental" makes evaluate true, so the fragment is parsed; any other value
          // leaves largeRentalCardFragment null.
          reader.rewind()
          largeRentalCardFragment =
                  LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.fromJson(
                          reader,
                          customScalarAdapters
                  )
      }

      return RecommendedRentalsQuery.Listing(
      __typename = __typename_,
      largeRentalCardFragment = largeRentalCardFragment
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value:
        RecommendedRentalsQuery.Listing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields only when one was parsed, so a non-Rental listing round-trips
      // as just its __typename.
      if (value.largeRentalCardFragment != null) {
        LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.toJson(writer,
        customScalarAdapters, value.largeRentalCardFragment)
      }
    }
  }
}
