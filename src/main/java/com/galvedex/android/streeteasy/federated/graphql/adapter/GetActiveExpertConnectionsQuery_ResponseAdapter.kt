package com.galvedex.android.streeteasy.federated.graphql.adapter

import O1.Adapter
import O1.Adapters
import O1.CustomScalarAdapters
import O1.missingField
import S1.JsonWriter

import com.apollographql.apollo.api.json.JsonReader
import com.galvedex.android.streeteasy.federated.graphql.GetActiveExpertConnectionsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.ConnectionStatusExpress
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.ConnectionStatusExpress_ResponseAdapter

public object GetActiveExpertConnectionsQuery_ResponseAdapter {
  public object Data : Adapter<GetActiveExpertConnectionsQuery.Data> {
    /**
     * Positions in this list are the indices selectName returns and the when branches below match
     * on, so reordering it remaps fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("activeExpertConnections")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveExpertConnectionsQuery.Data {
      var activeExpertConnections: List<GetActiveExpertConnectionsQuery.ActiveExpertConnection?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable admits a null list and the inner one admits null entries, so a list
          // like [obj, null] decodes with the null kept.
          0 -> activeExpertConnections = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ActiveExpertConnection)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, the field stays null instead of failing, since the list itself
      // is nullable.
      return GetActiveExpertConnectionsQuery.Data(
        activeExpertConnections = activeExpertConnections
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveExpertConnectionsQuery.Data,
    ) {
      writer.name("activeExpertConnections")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ActiveExpertConnection)))).toJson(writer, customScalarAdapters, value.activeExpertConnections)
    }
  }

  public object ActiveExpertConnection : Adapter<GetActiveExpertConnectionsQuery.ActiveExpertConnection> {
    /**
     * Indices 0 to 3 here must line up with the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveExpertConnectionsQuery.ActiveExpertConnection {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var status: ConnectionStatusExpress? = null

      // The loop ends when selectName returns a value outside 0 to 3, which the else branch treats
      // as the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = Adapters.nullable(ConnectionStatusExpress_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and id are required; if either key is absent, missingField throws instead
      // of building the object, while name and status may stay null.
      return GetActiveExpertConnectionsQuery.ActiveExpertConnection(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        name = name,
        status = status
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveExpertConnectionsQuery.ActiveExpertConnection,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      // Status is written through the enum adapter wrapped in nullable, so a null status is
      // written as a JSON null rather than skipped.
      writer.name("status")
      Adapters.nullable(ConnectionStatusExpress_ResponseAdapter).toJson(writer, customScalarAdapters, value.status)
    }
  }
}
