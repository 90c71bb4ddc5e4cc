/*
 * Converts the AgentProfileDeepLinkQuery response, whose profile_page may be null, into model
 * objects and writes it back. Data gives a present profile_page to Profile_page, which reads
 * __typename and an optional contact_id.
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

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileDeepLinkQuery

public object AgentProfileDeepLinkQuery_ResponseAdapter {
  public object Data : Adapter<AgentProfileDeepLinkQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("profile_page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileDeepLinkQuery.Data {
      var profile_page: AgentProfileDeepLinkQuery.Profile_page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the profile_page in AgentProfileAboutQuery, this one is wrapped in nullable(),
          // so a JSON null or a missing key leaves it null instead of throwing.
          0 -> profile_page = Profile_page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so users of Data must handle a null profile_page.
      return AgentProfileDeepLinkQuery.Data(
        profile_page = profile_page
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileDeepLinkQuery.Data,
    ) {

      writer.name("profile_page")
      // For a null page, nullable() writes a JSON null, so the profile_page key is still emitted.
      Profile_page.obj().nullable().toJson(writer, customScalarAdapters, value.profile_page)
    }
  }

  public object Profile_page : Adapter<AgentProfileDeepLinkQuery.Profile_page> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "contact_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileDeepLinkQuery.Profile_page {
      var __typename: String? = null
      var contact_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // contact_id may be null even when the page itself is present.
          1 -> contact_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentProfileDeepLinkQuery.Profile_page(
        __typename = __typename!!,
        contact_id = contact_id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileDeepLinkQuery.Profile_page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("contact_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contact_id)
    }
  }
}
