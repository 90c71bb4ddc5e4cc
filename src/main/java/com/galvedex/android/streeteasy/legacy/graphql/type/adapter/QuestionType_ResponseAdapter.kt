/*
 * Converts QuestionType between its enum form and its GraphQL string. Decoding reads a non-null
 * string and resolves it via safeValueOf, and encoding writes the value's rawValue with no
 * surrounding structure.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionType

public object QuestionType_ResponseAdapter : Adapter<QuestionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuestionType = QuestionType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionType,
  ) {
    writer.value(value.rawValue)
  }
}
