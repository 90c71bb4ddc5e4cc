/*
 * Parses and writes the create_listing_agent_match_connection mutation response. Data reads the
 * root and hands the nested object, which may be null, to Create_listing_agent_match_connection,
 * which extracts __typename and an optional integer contact_id. Both fromJson methods follow one
 * pattern: nullable local holders, a selectName loop over RESPONSE_NAMES, then construction with
 * !! for required fields. toJson writes the same keys in the same order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CreateListingAgentMatchConnectionMutation

public object CreateListingAgentMatchConnectionMutation_ResponseAdapter {
  public object Data : Adapter<CreateListingAgentMatchConnectionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("create_listing_agent_match_connection")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateListingAgentMatchConnectionMutation.Data {
      // Stays null when the key is absent; obj().nullable() also yields null for an explicit JSON
      // null.
      var create_listing_agent_match_connection: CreateListingAgentMatchConnectionMutation.Create_listing_agent_match_connection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> create_listing_agent_match_connection = Create_listing_agent_match_connection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateListingAgentMatchConnectionMutation.Data(
        create_listing_agent_match_connection = create_listing_agent_match_connection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateListingAgentMatchConnectionMutation.Data,
    ) {

      writer.name("create_listing_agent_match_connection")
      // nullable() writes JSON null for a null connection instead of calling the object adapter.
      Create_listing_agent_match_connection.obj().nullable().toJson(writer, customScalarAdapters, value.create_listing_agent_match_connection)
    }
  }

  public object Create_listing_agent_match_connection : Adapter<CreateListingAgentMatchConnectionMutation.Create_listing_agent_match_connection> {
    /**
     * Indexes matter: __typename is 0 and contact_id is 1 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "contact_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateListingAgentMatchConnectionMutation.Create_listing_agent_match_connection {
      var __typename: String? = null
      var contact_id: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // contact_id is nullable, so a JSON null or a missing key leaves it null rather than
          // failing.
          1 -> contact_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required: a response object without it makes !! throw, while contact_id may
      // stay null.
      return CreateListingAgentMatchConnectionMutation.Create_listing_agent_match_connection(
        __typename = __typename!!,
        contact_id = contact_id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateListingAgentMatchConnectionMutation.Create_listing_agent_match_connection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("contact_id")
      // A null contact_id is written as an explicit JSON null rather than omitted.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.contact_id)
    }
  }
}
