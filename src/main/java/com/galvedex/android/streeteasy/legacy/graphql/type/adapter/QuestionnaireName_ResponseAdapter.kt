/*
 * Maps QuestionnaireName to and from a bare JSON string. fromJson requires the next token to be a
 * non-null string and resolves it through safeValueOf, and toJson writes rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionnaireName

public object QuestionnaireName_ResponseAdapter : Adapter<QuestionnaireName> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuestionnaireName = QuestionnaireName.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionnaireName,
  ) {
    writer.value(value.rawValue)
  }
}
