/*
 * Writes the variables of CreateTrackingEventMutation: a required eventType string and an optional
 * list of events, each written through the CreateTrackingEventInput input adapter. Reading
 * variables back is not supported.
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

import com.galvedex.android.streeteasy.legacy.graphql.CreateTrackingEventMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.CreateTrackingEventInput_InputAdapter

object CreateTrackingEventMutation_VariablesAdapter : Adapter<CreateTrackingEventMutation> {
    /**
     * Always throws, since these variables are only written.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateTrackingEventMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            `value`: CreateTrackingEventMutation) {
      writer.name("eventType")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventType)
      writer.name("events")
      // list().nullable() makes the whole list nullable while its entries are not, the reverse of
      // nullable().list() in the response adapters; a null events value is written as a JSON null
      // rather than as an empty list.
      CreateTrackingEventInput_InputAdapter.obj(false).list().nullable()
          .toJson(writer, customScalarAdapters, value.events)
    }
}
