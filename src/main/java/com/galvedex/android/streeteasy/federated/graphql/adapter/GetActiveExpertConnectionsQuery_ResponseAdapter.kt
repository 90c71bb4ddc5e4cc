/*
 * Converts the JSON response of GetActiveExpertConnectionsQuery into its Kotlin model and back
 * again. Data reads the top-level field and passes each list element to ActiveExpertConnection, so
 * control moves from the outer adapter into the inner one once per element. Both adapters match
 * keys by their position in RESPONSE_NAMES. On toJson they write the fields back under the same
 * names and in the same order.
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


import com.galvedex.android.streeteasy.federated.graphql.GetActiveExpertConnectionsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.ConnectionStatusExpress
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.ConnectionStatusExpress_ResponseAdapter

public object GetActiveExpertConnectionsQuery_ResponseAdapter {
  public object Data : Adapter<GetActiveExpertConnectionsQuery.Data> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branch in
     * fromJson maps that position to a field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("activeExpertConnections")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveExpertConnectionsQuery.Data {
      // This starts as null, so a response without the key still yields Data with a null list
      // instead of failing.
      var activeExpertConnections: List<GetActiveExpertConnectionsQuery.ActiveExpertConnection?>? = null

      while (true) {
        // The loop stops at the first result that is not a known branch index, which here means
        // anything other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: each element is an object that may be null,
          // inside a list that may itself be null. For example, [{...}, null] gives a two-element
          // list whose second entry is null.
          0 -> activeExpertConnections = ActiveExpertConnection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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
      // This uses the same wrapper chain as fromJson, so the written shape matches what fromJson
      // reads back.
      ActiveExpertConnection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activeExpertConnections)
    }
  }

  public object ActiveExpertConnection : Adapter<GetActiveExpertConnectionsQuery.ActiveExpertConnection> {
    /**
     * Positions 0 to 3 match the branch numbers in fromJson. Reordering one without the other
     * would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveExpertConnectionsQuery.ActiveExpertConnection {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var status: ConnectionStatusExpress? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum's own adapter decodes status, wrapped in nullable(), so a JSON null leaves
          // status null.
          3 -> status = ConnectionStatusExpress_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and id are required; if either key is absent, the !! check throws instead
      // of building the object, while name and status may stay null.
      return GetActiveExpertConnectionsQuery.ActiveExpertConnection(
        __typename = __typename!!,
        id = id!!,
        name = name,
        status = status
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveExpertConnectionsQuery.ActiveExpertConnection,
    ) {
      // Every field is written, including name and status when they are null, so the output always
      // carries all four keys.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("status")
      ConnectionStatusExpress_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
