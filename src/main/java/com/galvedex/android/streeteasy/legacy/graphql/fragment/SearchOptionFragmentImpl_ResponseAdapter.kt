/*
 * Converts a search option between its JSON response form and the SearchOptionFragment data class.
 * fromJson collects the three string fields in whatever order the reader yields them, then builds
 * the object. toJson writes the same fields back as name/value pairs in a fixed order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter



object SearchOptionFragmentImpl_ResponseAdapter {
  object SearchOptionFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchOptionFragment> {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * match this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "label", "query_builder_value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchOptionFragment {
      var __typename: String? = null
      var label: String? = null
      var query_builder_value: String? = null
      while(true) {
        // Any index outside 0 to 2, such as at the end of the object, ends the loop; a field seen
        // twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> query_builder_value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its field never appeared, so a response without label fails here instead
      // of yielding a partial object.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchOptionFragment(
        __typename = __typename!!,
        label = label!!,
        query_builder_value = query_builder_value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchOptionFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("query_builder_value")
      StringAdapter.toJson(writer, customScalarAdapters, value.query_builder_value)
    }
  }
}
