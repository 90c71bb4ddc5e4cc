package com.galvedex.android.streeteasy.federated.graphql.adapter

import O1.Adapter
import O1.Adapters
import O1.CustomScalarAdapters
import O1.missingField
import S1.JsonWriter

import com.apollographql.apollo.api.json.JsonReader
import com.galvedex.android.streeteasy.federated.graphql.GetActiveUserConnectionsQuery

public object GetActiveUserConnectionsQuery_ResponseAdapter {
  public object Data : Adapter<GetActiveUserConnectionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("activeUserConnections")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveUserConnectionsQuery.Data {
      var activeUserConnections: List<GetActiveUserConnectionsQuery.ActiveUserConnection?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activeUserConnections = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ActiveUserConnection)))).fromJson(reader, customScalarAdapters)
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
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ActiveUserConnection)))).toJson(writer, customScalarAdapters, value.activeUserConnections)
    }
  }

  public object ActiveUserConnection : Adapter<GetActiveUserConnectionsQuery.ActiveUserConnection> {
    /**
     * The order of these names fixes the indices 0 to 4 matched in fromJson; adding a field means
     * appending a name and a branch together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "headShotKey", "name", "brokerageName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveUserConnectionsQuery.ActiveUserConnection {
      var __typename: String? = null
      var id: String? = null
      var headShotKey: String? = null
      var name: String? = null
      var brokerageName: String? = null

      // Keys may arrive in any order, since each pass matches by name; the else branch stops the
      // loop once no listed name remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> headShotKey = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> brokerageName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing __typename or id makes missingField throw for the whole object; headShotKey, name
      // and brokerageName default to null when absent.
      return GetActiveUserConnectionsQuery.ActiveUserConnection(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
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
      // Field order here follows RESPONSE_NAMES so output reads back through fromJson with the
      // same indices.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("headShotKey")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.headShotKey)

      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("brokerageName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerageName)
    }
  }
}
