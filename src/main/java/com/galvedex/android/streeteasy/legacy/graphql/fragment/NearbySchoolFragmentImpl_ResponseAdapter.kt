/*
 * Converts between JSON and NearbySchoolFragment for the Apollo runtime. fromJson collects each
 * recognised key into a nullable local and builds the data class once the loop ends, requiring all
 * three fields. toJson writes the same three keys back in a fixed order, so its output carries
 * every key fromJson needs.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object NearbySchoolFragmentImpl_ResponseAdapter {
  public object NearbySchoolFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragment> {
    /**
     * Positions here must match the when branches in fromJson: index 2 is "grades", so reordering
     * entries would send values into the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "grades")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragment {
      var __typename: String? = null
      var name: String? = null
      var grades: List<String>? = null

      // A repeated key overwrites the earlier value, since each branch simply reassigns its local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> grades = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required: if a key never appeared, its local is still null and the !!
      // throws NullPointerException rather than producing a partial object.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragment(
        __typename = __typename!!,
        name = name!!,
        grades = grades!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("grades")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.grades)
    }
  }
}
