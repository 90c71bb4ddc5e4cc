/*
 * Converts CommunityActiveSalesQuery responses between JSON and Kotlin. It goes from an optional
 * "community_details" object down to a required list of buildings, then to each building's
 * required list of active sales. Each sale object is read twice: once to collect __typename, and
 * once more after a rewind, when the LargeSaleCardFragment adapter builds the fragment model from
 * the same JSON. The rewind is possible because Building wraps the sale list in obj(true), which
 * buffers each element first. Writing emits __typename and then the fragment's own output.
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

import com.galvedex.android.streeteasy.legacy.graphql.CommunityActiveSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragmentImpl_ResponseAdapter

public object CommunityActiveSalesQuery_ResponseAdapter {
  public object Data : Adapter<CommunityActiveSalesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("community_details")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityActiveSalesQuery.Data {
      var community_details: CommunityActiveSalesQuery.Community_details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key both leave community_details null, since this value is
          // never forced with !!.
          0 -> community_details = Community_details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommunityActiveSalesQuery.Data(
        community_details = community_details
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityActiveSalesQuery.Data,
    ) {

      writer.name("community_details")
      Community_details.obj().nullable().toJson(writer, customScalarAdapters, value.community_details)
    }
  }

  public object Community_details : Adapter<CommunityActiveSalesQuery.Community_details> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "buildings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityActiveSalesQuery.Community_details {
      var __typename: String? = null
      var buildings: List<CommunityActiveSalesQuery.Building>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // buildings is a required array of objects. An empty array gives an empty list, while a
          // missing key makes buildings!! below throw.
          1 -> buildings = Building.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Community_details object missing either __typename or buildings throws
      // NullPointerException here.
      return CommunityActiveSalesQuery.Community_details(
        __typename = __typename!!,
        buildings = buildings!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityActiveSalesQuery.Community_details,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("buildings")
      Building.obj().list().toJson(writer, customScalarAdapters, value.buildings)
    }
  }

  public object Building : Adapter<CommunityActiveSalesQuery.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "active_sales")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityActiveSalesQuery.Building {
      var __typename: String? = null
      var active_sales: List<CommunityActiveSalesQuery.Active_sale>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each sale object in memory so that Active_sale.fromJson can rewind
          // and parse it again.
          1 -> active_sales = Active_sale.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty active_sales array is accepted as an empty list, but an absent key throws at the
      // !!.
      return CommunityActiveSalesQuery.Building(
        __typename = __typename!!,
        active_sales = active_sales!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityActiveSalesQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("active_sales")
      Active_sale.obj(true).list().toJson(writer, customScalarAdapters, value.active_sales)
    }
  }

  public object Active_sale : Adapter<CommunityActiveSalesQuery.Active_sale> {
    /**
     * Only __typename is matched in the first pass. Everything else the sale needs comes from the
     * second pass by the fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityActiveSalesQuery.Active_sale {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered sale object so the fragment adapter reads it from its
      // first key. This relies on the obj(true) wrapper in Building.
      reader.rewind()
      val largeSaleCardFragment = LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.fromJson(reader, customScalarAdapters)

      // A sale object missing __typename throws at __typename!!, even if the fragment pass has
      // already succeeded.
      return CommunityActiveSalesQuery.Active_sale(
        __typename = __typename!!,
        largeSaleCardFragment = largeSaleCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityActiveSalesQuery.Active_sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter's output follows __typename directly, under no key of its own.
      LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.toJson(writer, customScalarAdapters, value.largeSaleCardFragment)
    }
  }
}
