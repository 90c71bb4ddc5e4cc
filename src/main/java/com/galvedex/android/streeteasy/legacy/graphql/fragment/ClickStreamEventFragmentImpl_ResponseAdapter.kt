/*
 * Converts a click-stream event object to ClickStreamEventFragment and back. fromJson matches the
 * four keys by name, in any order, into locals and then builds the data class. toJson writes them
 * in a fixed order into an object the caller has opened.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ClickStreamEventFragmentImpl_ResponseAdapter {
  public object ClickStreamEventFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ClickStreamEventFragment> {
    /**
     * selectName indices follow this list: 0 is __typename, 1 is action, 2 is category and 3 is
     * label.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "action", "category", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ClickStreamEventFragment {
      var __typename: String? = null
      var action: String? = null
      var category: String? = null
      var label: String? = null

      // The loop ends on any index without a branch, and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> action = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, so any one that is absent or null makes !! throw
      // NullPointerException. For example, an event missing "label" fails even with the other
      // three present.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ClickStreamEventFragment(
        __typename = __typename!!,
        action = action!!,
        category = category!!,
        label = label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ClickStreamEventFragment,
    ) {
      // No braces are written here; the caller or an obj() wrapper must open and close the object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("action")
      StringAdapter.toJson(writer, customScalarAdapters, value.action)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
