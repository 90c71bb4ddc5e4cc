/*
 * Converts the seller-dashboard query response to and from its model across three levels: Data
 * holds an optional se_header, se_header holds an optional main_navigation, and main_navigation
 * holds an optional seller_dashboard_sale_id string. Every level except __typename is nullable, so
 * a null at any level ends the chain without an error. Reading collects keys until selectName
 * stops matching. Writing emits the same keys in the same order, including explicit nulls.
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

import com.galvedex.android.streeteasy.legacy.graphql.SellerDashboardSaleIdQuery

public object SellerDashboardSaleIdQuery_ResponseAdapter {
  public object Data : Adapter<SellerDashboardSaleIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("se_header")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SellerDashboardSaleIdQuery.Data {
      var se_header: SellerDashboardSaleIdQuery.Se_header? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() around obj() turns "se_header": null into a null Se_header. A missing key
          // also leaves it null, because the variable starts as null.
          0 -> se_header = Se_header.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! is used here, so Data is always built, even when se_header is absent.
      return SellerDashboardSaleIdQuery.Data(
        se_header = se_header
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SellerDashboardSaleIdQuery.Data,
    ) {

      writer.name("se_header")
      Se_header.obj().nullable().toJson(writer, customScalarAdapters, value.se_header)
    }
  }

  public object Se_header : Adapter<SellerDashboardSaleIdQuery.Se_header> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "main_navigation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SellerDashboardSaleIdQuery.Se_header {
      var __typename: String? = null
      var main_navigation: SellerDashboardSaleIdQuery.Main_navigation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested main_navigation object is optional in the same way as se_header. Its null
          // and missing cases both give null.
          1 -> main_navigation = Main_navigation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required at this level. If it is missing, !! throws
      // NullPointerException.
      return SellerDashboardSaleIdQuery.Se_header(
        __typename = __typename!!,
        main_navigation = main_navigation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SellerDashboardSaleIdQuery.Se_header,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("main_navigation")
      Main_navigation.obj().nullable().toJson(writer, customScalarAdapters, value.main_navigation)
    }
  }

  public object Main_navigation : Adapter<SellerDashboardSaleIdQuery.Main_navigation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "seller_dashboard_sale_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SellerDashboardSaleIdQuery.Main_navigation {
      var __typename: String? = null
      var seller_dashboard_sale_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The sale id is read with NullableStringAdapter, so both a JSON null and a missing key
          // leave it null.
          1 -> seller_dashboard_sale_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A navigation object with __typename but no sale id is valid and yields a null
      // seller_dashboard_sale_id.
      return SellerDashboardSaleIdQuery.Main_navigation(
        __typename = __typename!!,
        seller_dashboard_sale_id = seller_dashboard_sale_id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SellerDashboardSaleIdQuery.Main_navigation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("seller_dashboard_sale_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seller_dashboard_sale_id)
    }
  }
}
