/*
 * Writes the variables of AnswerQuestionnaireMutation: a string id, then an input object
 * serialized by AnswerInput_InputAdapter. Reading variables back fails with IllegalStateException.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.AnswerQuestionnaireMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.AnswerInput_InputAdapter

public object AnswerQuestionnaireMutation_VariablesAdapter : Adapter<AnswerQuestionnaireMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnswerQuestionnaireMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnswerQuestionnaireMutation,
  ) {
    // id is emitted before input, and each key is written before its value.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("input")
    // obj() opens and closes the nested JSON object, so AnswerInput_InputAdapter writes only the
    // fields inside it.
    AnswerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
