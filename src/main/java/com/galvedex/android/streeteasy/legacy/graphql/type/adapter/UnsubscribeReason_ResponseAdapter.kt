/*
 * Converts UnsubscribeReason to and from a GraphQL enum string. fromJson reads exactly one string
 * value, which must not be null, and maps it through UnsubscribeReason.safeValueOf, and toJson
 * writes rawValue as a bare JSON string.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.UnsubscribeReason

public object UnsubscribeReason_ResponseAdapter : Adapter<UnsubscribeReason> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnsubscribeReason = UnsubscribeReason.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnsubscribeReason,
  ) {
    writer.value(value.rawValue)
  }
}
