/*
 * Reads and writes the logout mutation's result, a single optional Boolean named logout. One Data
 * adapter handles it: its selectName loop stores the value and then builds the model.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.LogoutMutation

public object LogoutMutation_ResponseAdapter {
  public object Data : Adapter<LogoutMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("logout")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LogoutMutation.Data {
      var logout: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts true, false or null, and a missing key also leaves
          // logout null. The resulting Data cannot tell a missing key from an explicit null.
          0 -> logout = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LogoutMutation.Data(
        logout = logout
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LogoutMutation.Data,
    ) {

      writer.name("logout")
      // A null logout is written back as JSON null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.logout)
    }
  }
}
