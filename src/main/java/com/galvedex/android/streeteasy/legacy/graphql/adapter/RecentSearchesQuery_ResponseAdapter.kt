/*
 * Parses and writes the recent-searches query response: an optional list of searches, each
 * identified by `__typename`. All other fields of each search are handled by the search fragment
 * adapter. The fragment adapter reads each element a second time after a rewind, which is why
 * elements are buffered.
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

import com.galvedex.android.streeteasy.legacy.graphql.RecentSearchesQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragmentImpl_ResponseAdapter

public object RecentSearchesQuery_ResponseAdapter {
  public object Data : Adapter<RecentSearchesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("recent_searches")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentSearchesQuery.Data {
      var recent_searches: List<RecentSearchesQuery.Recent_search>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers each search object so that `Recent_search.fromJson` can rewind it.
          // A JSON null for the list becomes null.
          0 -> recent_searches = Recent_search.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecentSearchesQuery.Data(
        recent_searches = recent_searches
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentSearchesQuery.Data,
    ) {

      // A null list is written as JSON null under the key rather than being left out.
      writer.name("recent_searches")
      Recent_search.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recent_searches)
    }
  }

  public object Recent_search : Adapter<RecentSearchesQuery.Recent_search> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentSearchesQuery.Recent_search {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind returns to the start of the buffered object, which the `__typename` loop has
      // already consumed, so the search fragment sees every field.
      reader.rewind()
      val searchFragment = SearchFragmentImpl_ResponseAdapter.SearchFragment.fromJson(reader, customScalarAdapters)

      // A missing `__typename` makes the `!!` throw, failing the parse of that search.
      return RecentSearchesQuery.Recent_search(
        __typename = __typename!!,
        searchFragment = searchFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentSearchesQuery.Recent_search,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SearchFragmentImpl_ResponseAdapter.SearchFragment.toJson(writer, customScalarAdapters, value.searchFragment)
    }
  }
}
