/*
 * Converts the reply of AgentInfoIdQuery: Data holds an optional list of Agents_info, each with a
 * __typename and an optional Contact that carries an id. Data and Agents_info use nullable(), so a
 * null list or a null contact is kept as Kotlin null, while Contact requires both of its strings.
 * Each fromJson matches keys through selectName against its RESPONSE_NAMES and builds the class
 * once the object ends. Each toJson writes the same keys back in list order inside the object
 * opened by obj().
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

import com.galvedex.android.streeteasy.legacy.graphql.AgentInfoIdQuery

public object AgentInfoIdQuery_ResponseAdapter {
  public object Data : Adapter<AgentInfoIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("agents_info")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentInfoIdQuery.Data {
      var agents_info: List<AgentInfoIdQuery.Agents_info>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array of Agents_info objects, or null; with no !! on the result, a reply
          // missing agents_info still gives Data with a null list.
          0 -> agents_info = Agents_info.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentInfoIdQuery.Data(
        agents_info = agents_info
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentInfoIdQuery.Data,
    ) {

      writer.name("agents_info")
      Agents_info.obj().list().nullable().toJson(writer, customScalarAdapters, value.agents_info)
    }
  }

  public object Agents_info : Adapter<AgentInfoIdQuery.Agents_info> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "contact")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentInfoIdQuery.Agents_info {
      var __typename: String? = null
      var contact: AgentInfoIdQuery.Contact? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // contact is read through nullable(), so a JSON null leaves contact null and the agent
          // is still built.
          1 -> contact = Contact.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced; contact may be null whether the key was null or missing.
      return AgentInfoIdQuery.Agents_info(
        __typename = __typename!!,
        contact = contact
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentInfoIdQuery.Agents_info,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("contact")
      // Writes null when contact is null, and otherwise the contact object, matching the read
      // side.
      Contact.obj().nullable().toJson(writer, customScalarAdapters, value.contact)
    }
  }

  public object Contact : Adapter<AgentInfoIdQuery.Contact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentInfoIdQuery.Contact {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both strings are required once a contact object is present, so a contact lacking id throws
      // at id!! even though a contact itself may be null.
      return AgentInfoIdQuery.Contact(
        __typename = __typename!!,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentInfoIdQuery.Contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
