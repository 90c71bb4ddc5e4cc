/*
 * Parses and writes the rental query response, an optional rental consisting of a required boolean
 * plus a listing fragment. The rental adapter reads `__typename` and the boolean first, then
 * rewinds the buffered object for the fragment adapter. On output the fragment's fields are
 * written between `__typename` and the boolean.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.RentalQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragmentImpl_ResponseAdapter

public object RentalQuery_ResponseAdapter {
  public object Data : Adapter<RentalQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("rental")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalQuery.Data {
      var rental: RentalQuery.Rental? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with `obj(true)` is required because `Rental.fromJson` rewinds. A null
          // rental becomes null in `Data`.
          0 -> rental = Rental.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalQuery.Data(
        rental = rental
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalQuery.Data,
    ) {

      writer.name("rental")
      Rental.obj(true).nullable().toJson(writer, customScalarAdapters, value.rental)
    }
  }

  public object Rental : Adapter<RentalQuery.Rental> {
    /**
     * Position 0 is `__typename` and position 1 is the voucher flag, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "fair_housing_voucher_eligible")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalQuery.Rental {
      var __typename: String? = null
      var fair_housing_voucher_eligible: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A response without this key leaves the variable null, which later makes the `!!` in
          // the constructor call throw.
          1 -> fair_housing_voucher_eligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind lets the listing fragment read the rental object from its start after the loop
      // has consumed it.
      reader.rewind()
      val listingFragment = ListingFragmentImpl_ResponseAdapter.ListingFragment.fromJson(reader, customScalarAdapters)

      // Both `__typename` and `fair_housing_voucher_eligible` must be present, or the `!!` throws
      // a NullPointerException.
      return RentalQuery.Rental(
        __typename = __typename!!,
        listingFragment = listingFragment,
        fair_housing_voucher_eligible = fair_housing_voucher_eligible!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalQuery.Rental,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same rental object, after `__typename` and before the
      // boolean.
      ListingFragmentImpl_ResponseAdapter.ListingFragment.toJson(writer, customScalarAdapters, value.listingFragment)

      writer.name("fair_housing_voucher_eligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.fair_housing_voucher_eligible)
    }
  }
}
