/*
 * Converts a sale card between JSON and LargeSaleCardFragment. fromJson reads this fragment's four
 * keys, then rewinds so the listing card adapter parses the same JSON object for its own fields.
 * toJson writes both sets of keys into one object. sale_type goes through
 * SaleType_ResponseAdapter. Every field is required, so any key missing from the input throws at
 * the !! when the result is built.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.SaleType_ResponseAdapter

public object LargeSaleCardFragmentImpl_ResponseAdapter {
  public object LargeSaleCardFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment> {
    /**
     * Positions here drive the when in fromJson: "sale_type" at 2 is the branch that calls
     * SaleType_ResponseAdapter, and "estimated_monthly_payment" at 3 uses the non-null IntAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "fresh", "sale_type", "estimated_monthly_payment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment {
      var __typename: String? = null
      var fresh: Boolean? = null
      var sale_type: SaleType? = null
      var estimated_monthly_payment: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fresh = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> sale_type = SaleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> estimated_monthly_payment = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the listing card adapter would start at the end of the object and find
      // none of its keys.
      reader.rewind()
      val largeListingCardFragment = LargeListingCardFragmentImpl_ResponseAdapter.LargeListingCardFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment(
        __typename = __typename!!,
        largeListingCardFragment = largeListingCardFragment,
        fresh = fresh!!,
        sale_type = sale_type!!,
        estimated_monthly_payment = estimated_monthly_payment!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // This is written without a key so the listing card's fields merge into this object rather
      // than nesting under a name.
      LargeListingCardFragmentImpl_ResponseAdapter.LargeListingCardFragment.toJson(writer, customScalarAdapters, value.largeListingCardFragment)

      writer.name("fresh")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.fresh)

      writer.name("sale_type")
      SaleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sale_type)

      writer.name("estimated_monthly_payment")
      IntAdapter.toJson(writer, customScalarAdapters, value.estimated_monthly_payment)
    }
  }
}
