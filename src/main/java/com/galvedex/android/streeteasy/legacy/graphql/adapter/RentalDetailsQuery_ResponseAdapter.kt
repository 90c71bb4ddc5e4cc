/*
 * Parses and writes the rental-details query response, an optional rental made of directly
 * selected fields plus a listing-details fragment. The rental adapter reads its own three fields
 * by name, then rewinds the buffered object so that the fragment adapter can read it again. Both
 * `__typename` and `source_group_label` are required, and either one being missing throws during
 * parsing. On output the fragment's fields are written between `__typename` and the rental's own
 * fields.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.RentalDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragmentImpl_ResponseAdapter

public object RentalDetailsQuery_ResponseAdapter {
  public object Data : Adapter<RentalDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("rental")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalDetailsQuery.Data {
      var rental: RentalDetailsQuery.Rental? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers the rental so that its adapter can rewind. A JSON null rental
          // yields null.
          0 -> rental = Rental.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalDetailsQuery.Data(
        rental = rental
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalDetailsQuery.Data,
    ) {

      writer.name("rental")
      Rental.obj(true).nullable().toJson(writer, customScalarAdapters, value.rental)
    }
  }

  public object Rental : Adapter<RentalDetailsQuery.Rental> {
    /**
     * Indices 0–2 here map to the branches below, so reordering this list changes which variable
     * each key fills.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "source_group_label", "twilio_number")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalDetailsQuery.Rental {
      var __typename: String? = null
      var source_group_label: String? = null
      var twilio_number: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // `source_group_label` is read with the non-nullable string adapter and asserted
          // non-null when the model is built, whereas `twilio_number` accepts null.
          1 -> source_group_label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> twilio_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the rewind the fragment adapter sees the whole rental object again, including the
      // fields already read above.
      reader.rewind()
      val listingDetailsFragment = ListingDetailsFragmentImpl_ResponseAdapter.ListingDetailsFragment.fromJson(reader, customScalarAdapters)

      // The `!!` on `__typename` and `source_group_label` throws if either key was missing from
      // the response.
      return RentalDetailsQuery.Rental(
        __typename = __typename!!,
        listingDetailsFragment = listingDetailsFragment,
        source_group_label = source_group_label!!,
        twilio_number = twilio_number
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalDetailsQuery.Rental,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes into the same open object, so its fields follow `__typename` and
      // precede `source_group_label` in the output.
      ListingDetailsFragmentImpl_ResponseAdapter.ListingDetailsFragment.toJson(writer, customScalarAdapters, value.listingDetailsFragment)

      writer.name("source_group_label")
      StringAdapter.toJson(writer, customScalarAdapters, value.source_group_label)

      writer.name("twilio_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.twilio_number)
    }
  }
}
