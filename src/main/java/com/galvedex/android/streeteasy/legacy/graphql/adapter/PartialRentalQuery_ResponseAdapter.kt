/*
 * Reads and writes the PartialRentalQuery response. Data extracts the nullable rental entry and
 * passes it to Rental. Rental needs the object twice: once to capture __typename and once, after a
 * rewind, for the PartialListingFragment adapter. The buffering from obj(true) in Data is what
 * allows that second pass. On output, rental is written as one object holding __typename plus the
 * listing fragment's fields.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.PartialRentalQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragmentImpl_ResponseAdapter

public object PartialRentalQuery_ResponseAdapter {
  public object Data : Adapter<PartialRentalQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("rental")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PartialRentalQuery.Data {
      var rental: PartialRentalQuery.Rental? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps the rental object in memory for the rewind in Rental; nullable() maps
          // JSON null to a null rental.
          0 -> rental = Rental.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PartialRentalQuery.Data(
        rental = rental
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PartialRentalQuery.Data,
    ) {

      writer.name("rental")
      Rental.obj(true).nullable().toJson(writer, customScalarAdapters, value.rental)
    }
  }

  public object Rental : Adapter<PartialRentalQuery.Rental> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PartialRentalQuery.Rental {
      var __typename: String? = null

      // Unknown names are skipped by selectName, so the loop leaves the reader at the end of the
      // rental object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets PartialListingFragment read the object from its first field even though
      // __typename has already been taken.
      reader.rewind()
      val partialListingFragment = PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.fromJson(reader, customScalarAdapters)

      // __typename is required, and the !! throws if it was absent.
      return PartialRentalQuery.Rental(
        __typename = __typename!!,
        partialListingFragment = partialListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PartialRentalQuery.Rental,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The listing fragment adds its fields directly after __typename in the same object.
      PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.toJson(writer, customScalarAdapters, value.partialListingFragment)
    }
  }
}
