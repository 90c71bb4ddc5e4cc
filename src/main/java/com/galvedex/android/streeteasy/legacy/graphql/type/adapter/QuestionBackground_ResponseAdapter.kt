/*
 * Reads and writes QuestionBackground as one JSON string. fromJson resolves the string token with
 * safeValueOf, throwing on null through the !!, and toJson emits rawValue, so both sides share the
 * same string set.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionBackground

public object QuestionBackground_ResponseAdapter : Adapter<QuestionBackground> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuestionBackground = QuestionBackground.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionBackground,
  ) {
    writer.value(value.rawValue)
  }
}
