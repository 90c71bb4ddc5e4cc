/*
 * Converts the JSON response of HomeClaimValuationQuery to and from its model. Data reads a single
 * home_claim_valuation key whose value may be null. Home_claim_valuation reads __typename plus
 * seven optional fields. All of them are carried as strings, including the price and rent
 * estimates, so any numeric handling happens outside these adapters. Only __typename is enforced.
 * toJson writes every key back in RESPONSE_NAMES order and emits explicit nulls for values that
 * are missing.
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

import com.galvedex.android.streeteasy.legacy.graphql.HomeClaimValuationQuery

public object HomeClaimValuationQuery_ResponseAdapter {
  public object Data : Adapter<HomeClaimValuationQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("home_claim_valuation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeClaimValuationQuery.Data {
      // Stays null both when the key is missing and when the server sends null, so parsing never
      // fails at this level.
      var home_claim_valuation: HomeClaimValuationQuery.Home_claim_valuation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null come through as Kotlin null. Otherwise obj() consumes the
          // object's braces and Home_claim_valuation parses the fields inside.
          0 -> home_claim_valuation = Home_claim_valuation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HomeClaimValuationQuery.Data(
        home_claim_valuation = home_claim_valuation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeClaimValuationQuery.Data,
    ) {

      writer.name("home_claim_valuation")
      Home_claim_valuation.obj().nullable().toJson(writer, customScalarAdapters, value.home_claim_valuation)
    }
  }

  public object Home_claim_valuation : Adapter<HomeClaimValuationQuery.Home_claim_valuation> {
    /**
     * The eight names map to branches 0 through 7 in fromJson. For example, "price_estimate_main"
     * at index 5 fills price_estimate_main, so the order here and the when must stay aligned.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "area_name", "neighborhood_sale_price_per_sqft", "price_estimate_high", "price_estimate_low", "price_estimate_main", "price_estimate_per_sqft", "rent_estimate_main")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeClaimValuationQuery.Home_claim_valuation {
      var __typename: String? = null
      var area_name: String? = null
      var neighborhood_sale_price_per_sqft: String? = null
      var price_estimate_high: String? = null
      var price_estimate_low: String? = null
      var price_estimate_main: String? = null
      var price_estimate_per_sqft: String? = null
      var rent_estimate_main: String? = null

      // A payload such as {"__typename":"T","rent_estimate_main":"3000"} sets only __typename and
      // rent_estimate_main; the other six stay null. If a key appears twice, the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> area_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> neighborhood_sale_price_per_sqft = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> price_estimate_high = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> price_estimate_low = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> price_estimate_main = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> price_estimate_per_sqft = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> rent_estimate_main = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename!! is the only presence check. Omitting __typename throws NullPointerException
      // even when every estimate is present, while any estimate may be missing without error.
      return HomeClaimValuationQuery.Home_claim_valuation(
        __typename = __typename!!,
        area_name = area_name,
        neighborhood_sale_price_per_sqft = neighborhood_sale_price_per_sqft,
        price_estimate_high = price_estimate_high,
        price_estimate_low = price_estimate_low,
        price_estimate_main = price_estimate_main,
        price_estimate_per_sqft = price_estimate_per_sqft,
        rent_estimate_main = rent_estimate_main
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeClaimValuationQuery.Home_claim_valuation,
    ) {
      // All eight keys are always written, so a value read from a partial payload is written back
      // with the absent keys present as null.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("area_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.area_name)

      writer.name("neighborhood_sale_price_per_sqft")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.neighborhood_sale_price_per_sqft)

      writer.name("price_estimate_high")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price_estimate_high)

      writer.name("price_estimate_low")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price_estimate_low)

      writer.name("price_estimate_main")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price_estimate_main)

      writer.name("price_estimate_per_sqft")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price_estimate_per_sqft)

      writer.name("rent_estimate_main")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rent_estimate_main)
    }
  }
}
