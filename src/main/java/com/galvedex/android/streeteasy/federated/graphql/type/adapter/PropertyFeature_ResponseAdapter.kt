/*
 * Converts PropertyFeature to and from its raw GraphQL string. Decoding hands reader.nextString()
 * to safeValueOf, and encoding writes rawValue. Decoding throws on a null from the reader because
 * of the !!, so a nullable position needs nullable() around this adapter.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyFeature

public object PropertyFeature_ResponseAdapter : Adapter<PropertyFeature> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyFeature = PropertyFeature.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyFeature,
  ) {
    writer.value(value.rawValue)
  }
}
