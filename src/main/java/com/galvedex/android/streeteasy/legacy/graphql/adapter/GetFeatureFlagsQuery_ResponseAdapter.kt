/*
 * Reads and writes the feature flags query response. Data decodes the feature_flags array and
 * passes each element to Feature_flag, whose three fields are all required. obj() and list()
 * handle array iteration and object boundaries, so each fromJson loop only sees field names inside
 * one object. toJson follows the same chain and writes fields in RESPONSE_NAMES order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GetFeatureFlagsQuery

public object GetFeatureFlagsQuery_ResponseAdapter {
  public object Data : Adapter<GetFeatureFlagsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("feature_flags")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFeatureFlagsQuery.Data {
      var feature_flags: List<GetFeatureFlagsQuery.Feature_flag>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing required field in any element throws out of fromJson, because nothing here
          // catches it, and no partial list is returned.
          0 -> feature_flags = Feature_flag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeatureFlagsQuery.Data(
        feature_flags = feature_flags!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFeatureFlagsQuery.Data,
    ) {

      writer.name("feature_flags")
      Feature_flag.obj().list().toJson(writer, customScalarAdapters, value.feature_flags)
    }
  }

  public object Feature_flag : Adapter<GetFeatureFlagsQuery.Feature_flag> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "enabled", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFeatureFlagsQuery.Feature_flag {
      var __typename: String? = null
      // This is kept as Boolean? so that a missing enabled key is not mistaken for false;
      // enabled!! rejects it instead.
      var enabled: Boolean? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"FeatureFlag","name":"f","enabled":false} decodes fine in that key
      // order, because fields are matched by name. Without "enabled", the !! throws
      // NullPointerException.
      return GetFeatureFlagsQuery.Feature_flag(
        __typename = __typename!!,
        enabled = enabled!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFeatureFlagsQuery.Feature_flag,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // enabled is always written as a JSON boolean, never as null.
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
