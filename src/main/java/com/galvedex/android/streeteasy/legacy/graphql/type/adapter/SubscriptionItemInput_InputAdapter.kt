/*
 * Writes a SubscriptionItemInput as three required fields that always appear in the output, and
 * SubscriptionInput_InputAdapter writes lists of these through obj(), which supplies the braces.
 * fromJson throws IllegalStateException.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionItemInput

public object SubscriptionItemInput_InputAdapter : Adapter<SubscriptionItemInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionItemInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionItemInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("medium_preferences")
    // Unlike the field in SubscriptionInput, medium_preferences here is neither Optional nor
    // nullable, so it is always written as an array, which is [] for an empty list.
    MediumPreferenceInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.medium_preferences)
  }
}
