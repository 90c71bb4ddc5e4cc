/*
 * Converts between JSON and SearchFragment in both directions. fromJson reads the fields of an
 * object the reader is already inside, in whatever order they arrive, into local nullable slots,
 * then builds the data class and fails if any field never showed up. toJson writes all seven
 * fields back in a fixed order. Neither method opens or closes the JSON object, so the caller owns
 * those steps.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object SearchFragmentImpl_ResponseAdapter {
  public object SearchFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment> {
    /**
     * The position of each name is the index selectName returns, so it must stay in step with the
     * numbered branches in fromJson and with the order toJson writes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "description", "encoded_boundaries", "item_criteria", "item_listing_class", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment {
      var __typename: String? = null
      var id: String? = null
      var description: String? = null
      var encoded_boundaries: List<String>? = null
      var item_criteria: String? = null
      var item_listing_class: String? = null
      var title: String? = null

      while (true) {
        // Each known name maps to its index, e.g. "title" gives 6 even if it arrives first; any
        // other result, such as -1 once no known name remains, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> encoded_boundaries = StringAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> item_criteria = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> item_listing_class = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required: a name that never appeared leaves its slot null, and the !!
      // throws a NullPointerException.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment(
        __typename = __typename!!,
        id = id!!,
        description = description!!,
        encoded_boundaries = encoded_boundaries!!,
        item_criteria = item_criteria!!,
        item_listing_class = item_listing_class!!,
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("encoded_boundaries")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.encoded_boundaries)

      writer.name("item_criteria")
      StringAdapter.toJson(writer, customScalarAdapters, value.item_criteria)

      writer.name("item_listing_class")
      StringAdapter.toJson(writer, customScalarAdapters, value.item_listing_class)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
