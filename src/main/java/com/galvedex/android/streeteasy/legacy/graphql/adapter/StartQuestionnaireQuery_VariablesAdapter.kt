/*
 * Writes the variables of a StartQuestionnaireQuery as a JSON object for the request; it does not
 * read them. fromJson always throws IllegalStateException through error(), so reading variables
 * back is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

import com.galvedex.android.streeteasy.legacy.graphql.StartQuestionnaireQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.QuestionnaireName_ResponseAdapter

public object StartQuestionnaireQuery_VariablesAdapter : Adapter<StartQuestionnaireQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartQuestionnaireQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartQuestionnaireQuery,
  ) {
    // Both variables are written on every call and in this order. A null name or email is written
    // as a JSON null, not left out as a key.
    writer.name("name")
    QuestionnaireName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
