/*
 * Maps the JSON response of GetActiveUserConnectionsQuery to its Kotlin model and back again. Data
 * parses the single top-level field and passes each list element to ActiveUserConnection, which
 * fills five fields. Both adapters tie keys to positions in RESPONSE_NAMES when reading. When
 * writing, they emit the same names in the same order.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


import com.galvedex.android.streeteasy.federated.graphql.GetActiveUserConnectionsQuery

public object GetActiveUserConnectionsQuery_ResponseAdapter {
  public object Data : Adapter<GetActiveUserConnectionsQuery.Data> {
    /**
     * selectName returns an index into this list, and 0 is the only branch the reader handles.
     */
    public val RESPONSE_NAMES: List<String> = listOf("activeUserConnections")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveUserConnectionsQuery.Data {
      // If the key never appears, this stays null and Data is built with a null list; nothing
      // throws at this level.
      var activeUserConnections: List<GetActiveUserConnectionsQuery.ActiveUserConnection?>? = null

      while (true) {
        // Any result other than 0 ends the loop, and whatever has been collected so far becomes
        // the Data.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nesting reads as an optional list of optional objects. For example, null gives a
          // null list, and [null] gives a one-element list holding null.
          0 -> activeUserConnections = ActiveUserConnection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetActiveUserConnectionsQuery.Data(
        activeUserConnections = activeUserConnections
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveUserConnectionsQuery.Data,
    ) {
      writer.name("activeUserConnections")
      // The wrapper chain mirrors the one in fromJson, so the written shape matches what fromJson
      // reads back.
      ActiveUserConnection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activeUserConnections)
    }
  }

  public object ActiveUserConnection : Adapter<GetActiveUserConnectionsQuery.ActiveUserConnection> {
    /**
     * Indices 0 to 4 correspond to the branches in fromJson. For example, "brokerageName" matches
     * index 4 and is routed to the brokerageName variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "headShotKey", "name", "brokerageName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveUserConnectionsQuery.ActiveUserConnection {
      var __typename: String? = null
      var id: String? = null
      var headShotKey: String? = null
      var name: String? = null
      var brokerageName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The three optional strings use NullableStringAdapter, so a JSON null is stored as null
          // instead of causing an error.
          2 -> headShotKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> brokerageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing __typename or id makes the !! check throw for the whole object; headShotKey, name
      // and brokerageName default to null when absent.
      return GetActiveUserConnectionsQuery.ActiveUserConnection(
        __typename = __typename!!,
        id = id!!,
        headShotKey = headShotKey,
        name = name,
        brokerageName = brokerageName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveUserConnectionsQuery.ActiveUserConnection,
    ) {
      // All five keys are written in a fixed order, and null optional fields are emitted as JSON
      // null.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("headShotKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headShotKey)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("brokerageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerageName)
    }
  }
}
