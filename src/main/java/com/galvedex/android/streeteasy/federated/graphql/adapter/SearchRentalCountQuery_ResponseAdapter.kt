/*
 * Converts the JSON response of SearchRentalCountQuery into data classes and writes them back. The
 * response is an optional searchRentals object holding __typename and an integer totalCount. Data
 * reads and writes the outer field and delegates the inner object to SearchRentals. Both readers
 * loop over selectName until no listed name remains.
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

import com.galvedex.android.streeteasy.federated.graphql.SearchRentalCountQuery

public object SearchRentalCountQuery_ResponseAdapter {
  public object Data : Adapter<SearchRentalCountQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("searchRentals")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalCountQuery.Data {
      var searchRentals: SearchRentalCountQuery.SearchRentals? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A searchRentals field that is null, or missing from the response, leaves the value
          // null rather than failing.
          0 -> searchRentals = SearchRentals.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchRentalCountQuery.Data(
        searchRentals = searchRentals
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRentalCountQuery.Data,
    ) {

      writer.name("searchRentals")
      // Writes null for a null searchRentals, mirroring the nullable read.
      SearchRentals.obj().nullable().toJson(writer, customScalarAdapters, value.searchRentals)
    }
  }

  public object SearchRentals : Adapter<SearchRentalCountQuery.SearchRentals> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalCountQuery.SearchRentals {
      var __typename: String? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: a response without __typename or totalCount throws a
      // NullPointerException here, even though the reading loop above finished without error.
      return SearchRentalCountQuery.SearchRentals(
        __typename = __typename!!,
        totalCount = totalCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRentalCountQuery.SearchRentals,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("totalCount")
      // IntAdapter writes totalCount as a JSON number, so a count of 42 becomes "totalCount":42.
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
