/*
 * Reads and writes the Data result of StopCustomerActivityMutation, whose only field is a nullable
 * Boolean under stop_customer_activity.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.StopCustomerActivityMutation

public object StopCustomerActivityMutation_ResponseAdapter {
  public object Data : Adapter<StopCustomerActivityMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("stop_customer_activity")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StopCustomerActivityMutation.Data {
      var stop_customer_activity: Boolean? = null

      // The loop ends once selectName finds no more matching key. If stop_customer_activity never
      // appears, the field stays null and no error is raised.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stop_customer_activity = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StopCustomerActivityMutation.Data(
        stop_customer_activity = stop_customer_activity
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StopCustomerActivityMutation.Data,
    ) {

      // The key is always written, and a null result is written as a JSON null.
      writer.name("stop_customer_activity")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.stop_customer_activity)
    }
  }
}
