/*
 * Turns an AnswerInput into request variables. question_id is always written, while answer and
 * skip are written only when their Optional is Present, so a caller can tell "leave out" apart
 * from "send null".
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.AnswerInput

public object AnswerInput_InputAdapter : Adapter<AnswerInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnswerInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnswerInput,
  ) {
    writer.name("question_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.question_id)
    // Optional.Absent skips the key entirely, while Present(null) writes "answer": null. For
    // example, answer = Present("Yes") with skip absent yields only question_id and answer.
    if (value.answer is Optional.Present) {
      writer.name("answer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.answer)
    }
    if (value.skip is Optional.Present) {
      writer.name("skip")
      // present() unwraps the Present wrapper before the nullable Boolean adapter writes true,
      // false or null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.skip)
    }
  }
}
