/*
 * Converts the JSON response of the saved-searches query into SavedSearchesQuery.Data and back
 * again. Data reads the top-level saved_searches key and passes each array element to
 * Saved_search, which reads four scalar keys from each object. toJson follows the same path in
 * reverse and writes the keys in RESPONSE_NAMES order. Both adapters are stateless singletons, so
 * one instance serves every call.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.SavedSearchesQuery

public object SavedSearchesQuery_ResponseAdapter {
  public object Data : Adapter<SavedSearchesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("saved_searches")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavedSearchesQuery.Data {
      // If the key never appears, this stays null. That is accepted, because the Data field is
      // nullable.
      var saved_searches: List<SavedSearchesQuery.Saved_search>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes each element object around Saved_search.fromJson, list() reads
          // the array, and nullable() lets a JSON null for the whole array become a null list. The
          // elements are read without nullable(), so each one must be an object.
          0 -> saved_searches = Saved_search.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SavedSearchesQuery.Data(
        saved_searches = saved_searches
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SavedSearchesQuery.Data,
    ) {

      writer.name("saved_searches")
      Saved_search.obj().list().nullable().toJson(writer, customScalarAdapters, value.saved_searches)
    }
  }

  public object Saved_search : Adapter<SavedSearchesQuery.Saved_search> {
    /**
     * selectName returns an index into this list, so the when branches below must keep the same
     * order. For example, "is_saved" is index 2 and is read with BooleanAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "is_saved", "title_for_search")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavedSearchesQuery.Saved_search {
      var __typename: String? = null
      var id: String? = null
      var is_saved: Boolean? = null
      var title_for_search: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> is_saved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> title_for_search = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException if its key never appeared in the object. So a saved
      // search missing title_for_search, for example, fails the whole parse rather than producing
      // a partial item.
      return SavedSearchesQuery.Saved_search(
        __typename = __typename!!,
        id = id!!,
        is_saved = is_saved!!,
        title_for_search = title_for_search!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SavedSearchesQuery.Saved_search,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("is_saved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_saved)

      writer.name("title_for_search")
      StringAdapter.toJson(writer, customScalarAdapters, value.title_for_search)
    }
  }
}
