/*
 * Maps OriginLabel to and from its raw string. MessageDetailsInput_InputAdapter wraps it with
 * nullable() for its optional origin_label field. fromJson resolves a non-null string token
 * through safeValueOf.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.OriginLabel

public object OriginLabel_ResponseAdapter : Adapter<OriginLabel> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OriginLabel = OriginLabel.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OriginLabel,
  ) {
    writer.value(value.rawValue)
  }
}
