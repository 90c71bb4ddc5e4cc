/*
 * Converts the sales count query's JSON response into SearchSaleCountQuery objects and back. Data
 * reads the optional searchSales object, and SearchSales reads the two required keys, __typename
 * and totalCount. No fragments or rewinds are involved, so every object is read in a single
 * streaming pass with plain obj().
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.SearchSaleCountQuery

public object SearchSaleCountQuery_ResponseAdapter {
  public object Data : Adapter<SearchSaleCountQuery.Data> {
    /**
     * The list position equals the index selectName returns, which the when branch below depends
     * on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("searchSales")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchSaleCountQuery.Data {
      var searchSales: SearchSaleCountQuery.SearchSales? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null, or a missing searchSales key, leaves searchSales null and Data still
          // builds.
          0 -> searchSales = SearchSales.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchSaleCountQuery.Data(
        searchSales = searchSales
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSaleCountQuery.Data,
    ) {

      writer.name("searchSales")
      // Always writes the searchSales key, with JSON null when the value is null.
      SearchSales.obj().nullable().toJson(writer, customScalarAdapters, value.searchSales)
    }
  }

  public object SearchSales : Adapter<SearchSaleCountQuery.SearchSales> {
    /**
     * Index 0 is __typename and index 1 is totalCount, matching the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchSaleCountQuery.SearchSales {
      var __typename: String? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: a response without totalCount throws NullPointerException here
      // instead of yielding a default count.
      return SearchSaleCountQuery.SearchSales(
        __typename = __typename!!,
        totalCount = totalCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSaleCountQuery.SearchSales,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
