/*
 * Reads and writes PropertyView as its raw GraphQL string. The read side resolves the string
 * through safeValueOf, and the write side emits rawValue. The !! makes reading throw if the reader
 * returns null, so nullable fields must be wrapped with nullable().
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyView

public object PropertyView_ResponseAdapter : Adapter<PropertyView> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyView = PropertyView.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyView,
  ) {
    writer.value(value.rawValue)
  }
}
