/*
 * Reads and writes the result of CreateTrackingEventMutation, which holds one required boolean,
 * create_tracking_event.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.CreateTrackingEventMutation

object CreateTrackingEventMutation_ResponseAdapter {

    object Data : Adapter<CreateTrackingEventMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CreateTrackingEventMutation.Data {
          var _create_tracking_event: Boolean? = null
          // Any name other than create_tracking_event ends the loop, so when the field is missing
          // the local stays null and the !! below throws a NullPointerException.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _create_tracking_event = BooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return CreateTrackingEventMutation.Data(
            create_tracking_event = _create_tracking_event!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CreateTrackingEventMutation.Data) {
          writer.name("create_tracking_event")
          // BooleanAdapter has no null handling here, matching the non-null field that fromJson
          // enforces.
          BooleanAdapter.toJson(writer, customScalarAdapters, value.create_tracking_event)
        }

        /**
         * Index 0 of this list is the only branch fromJson matches.
         */
        val RESPONSE_NAMES: List<String> = listOf("create_tracking_event")
    }
}
