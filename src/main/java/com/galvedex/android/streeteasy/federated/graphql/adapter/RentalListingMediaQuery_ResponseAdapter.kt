/*
 * Parses and writes the RentalListingMediaQuery response, descending from Data through the
 * nullable rentalByListingId object to its nullable rentalMedia object. Each fromJson stores
 * fields in local variables while selectName finds known names, and builds the model once the
 * object ends, so JSON field order does not matter. rentalMedia holds nothing of its own except
 * __typename; its contents come from two fragment adapters that each re-read the same buffered
 * object. toJson writes the same fields in RESPONSE_NAMES order.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.RentalListingMediaQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragmentImpl_ResponseAdapter

public object RentalListingMediaQuery_ResponseAdapter {
  public object Data : Adapter<RentalListingMediaQuery.Data> {
    /**
     * selectName returns positions in this list, and the when branches below are keyed on those
     * positions, so the list and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("rentalByListingId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingMediaQuery.Data {
      var rentalByListingId: RentalListingMediaQuery.RentalByListingId? = null

      while (true) {
        // selectName skips names that are not in the list and returns -1 once the object has no
        // fields left, which the else branch turns into the end of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rentalByListingId = RentalByListingId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalListingMediaQuery.Data(
        rentalByListingId = rentalByListingId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingMediaQuery.Data,
    ) {

      writer.name("rentalByListingId")
      RentalByListingId.obj().nullable().toJson(writer, customScalarAdapters, value.rentalByListingId)
    }
  }

  public object RentalByListingId : Adapter<RentalListingMediaQuery.RentalByListingId> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "rentalMedia")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingMediaQuery.RentalByListingId {
      var __typename: String? = null
      var rentalMedia: RentalListingMediaQuery.RentalMedia? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole rentalMedia object before RentalMedia parses it, and that
          // buffer is what lets its rewind calls jump back to the first field.
          1 -> rentalMedia = RentalMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without __typename makes the !! throw NullPointerException, while a missing or
      // null rentalMedia just stays null.
      return RentalListingMediaQuery.RentalByListingId(
        __typename = __typename!!,
        rentalMedia = rentalMedia
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingMediaQuery.RentalByListingId,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("rentalMedia")
      RentalMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.rentalMedia)
    }
  }

  public object RentalMedia : Adapter<RentalListingMediaQuery.RentalMedia> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingMediaQuery.RentalMedia {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has already consumed the object's fields, so rewinding returns to its start and
      // lets ListingMediaFragment read every field. The second rewind does the same for
      // MediaInfoFragment, so both fragments may read the same fields.
      reader.rewind()
      val listingMediaFragment = ListingMediaFragmentImpl_ResponseAdapter.ListingMediaFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val mediaInfoFragment = MediaInfoFragmentImpl_ResponseAdapter.MediaInfoFragment.fromJson(reader, customScalarAdapters)

      return RentalListingMediaQuery.RentalMedia(
        __typename = __typename!!,
        listingMediaFragment = listingMediaFragment,
        mediaInfoFragment = mediaInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingMediaQuery.RentalMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragments write their own named fields into the object that obj(true) opened, so no
      // writer.name call precedes them.
      ListingMediaFragmentImpl_ResponseAdapter.ListingMediaFragment.toJson(writer, customScalarAdapters, value.listingMediaFragment)

      MediaInfoFragmentImpl_ResponseAdapter.MediaInfoFragment.toJson(writer, customScalarAdapters, value.mediaInfoFragment)
    }
  }
}
