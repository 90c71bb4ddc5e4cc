/*
 * Reads and writes the response of CancelMyAgentMutation. Data wraps an optional
 * cancel_my_agent_relation object, and Cancel_my_agent_relation turns its ten string fields into
 * the model. Required strings go through StringAdapter and are asserted with !! when the model is
 * built. Optional ones go through NullableStringAdapter and pass through as null. Serialization
 * writes every field back, nulls included, in the order of RESPONSE_NAMES.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CancelMyAgentMutation

public object CancelMyAgentMutation_ResponseAdapter {
  public object Data : Adapter<CancelMyAgentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cancel_my_agent_relation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelMyAgentMutation.Data {
      var cancel_my_agent_relation: CancelMyAgentMutation.Cancel_my_agent_relation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing field and a JSON null both yield a Data whose cancel_my_agent_relation is
          // null.
          0 -> cancel_my_agent_relation = Cancel_my_agent_relation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CancelMyAgentMutation.Data(
        cancel_my_agent_relation = cancel_my_agent_relation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelMyAgentMutation.Data,
    ) {

      writer.name("cancel_my_agent_relation")
      // A null relation is written as JSON null under this key.
      Cancel_my_agent_relation.obj().nullable().toJson(writer, customScalarAdapters, value.cancel_my_agent_relation)
    }
  }

  public object Cancel_my_agent_relation : Adapter<CancelMyAgentMutation.Cancel_my_agent_relation> {
    /**
     * Indexes 0 through 9 follow this order, so the when branches in fromJson must match it. For
     * example, "pixel_url" is index 8.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "display_name", "business_name", "phone", "hash", "image", "additional_data", "encoded_data", "pixel_url", "my_agent_info")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelMyAgentMutation.Cancel_my_agent_relation {
      var __typename: String? = null
      var display_name: String? = null
      var business_name: String? = null
      var phone: String? = null
      var hash: String? = null
      var image: String? = null
      var additional_data: String? = null
      var encoded_data: String? = null
      var pixel_url: String? = null
      var my_agent_info: String? = null

      // Each local is filled when selectName returns its index, and fields the response never
      // contains keep their initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> business_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> additional_data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> encoded_data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> pixel_url = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> my_agent_info = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename, display_name, hash and pixel_url are asserted with !!, and if any of them
      // is missing the whole parse throws NullPointerException. A response lacking only phone and
      // image still succeeds, with both set to null.
      return CancelMyAgentMutation.Cancel_my_agent_relation(
        __typename = __typename!!,
        display_name = display_name!!,
        business_name = business_name,
        phone = phone,
        hash = hash!!,
        image = image,
        additional_data = additional_data,
        encoded_data = encoded_data,
        pixel_url = pixel_url!!,
        my_agent_info = my_agent_info
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelMyAgentMutation.Cancel_my_agent_relation,
    ) {
      // Fields are written in the order of RESPONSE_NAMES, and the required ones go through
      // StringAdapter, which takes a non-null value.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)

      writer.name("business_name")
      // Nullable fields such as business_name are written as explicit JSON null rather than left
      // out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.business_name)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("hash")
      StringAdapter.toJson(writer, customScalarAdapters, value.hash)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("additional_data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additional_data)

      writer.name("encoded_data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.encoded_data)

      writer.name("pixel_url")
      // pixel_url is written as a required string, unlike image and encoded_data.
      StringAdapter.toJson(writer, customScalarAdapters, value.pixel_url)

      writer.name("my_agent_info")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.my_agent_info)
    }
  }
}
