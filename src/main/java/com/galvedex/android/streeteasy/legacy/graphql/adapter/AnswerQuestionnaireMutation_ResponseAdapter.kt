/*
 * Converts the answer-questionnaire mutation result between JSON and
 * AnswerQuestionnaireMutation.Data. Its optional answer_questionnaire object reports how many
 * questions are answered and the total. Data delegates to Answer_questionnaire through
 * obj().nullable(), so a null result is allowed. Once the object is present, all three of its
 * fields are required. Writing follows the same nesting, with keys in RESPONSE_NAMES order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.AnswerQuestionnaireMutation

public object AnswerQuestionnaireMutation_ResponseAdapter {
  public object Data : Adapter<AnswerQuestionnaireMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("answer_questionnaire")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnswerQuestionnaireMutation.Data {
      var answer_questionnaire: AnswerQuestionnaireMutation.Answer_questionnaire? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null result gives Data(answer_questionnaire = null) without invoking the inner
          // adapter.
          0 -> answer_questionnaire = Answer_questionnaire.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AnswerQuestionnaireMutation.Data(
        answer_questionnaire = answer_questionnaire
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnswerQuestionnaireMutation.Data,
    ) {

      writer.name("answer_questionnaire")
      Answer_questionnaire.obj().nullable().toJson(writer, customScalarAdapters, value.answer_questionnaire)
    }
  }

  public object Answer_questionnaire : Adapter<AnswerQuestionnaireMutation.Answer_questionnaire> {
    /**
     * Index 1 is questions_answered and index 2 is total_questions; reordering this list without
     * the branches would swap the two counts.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "questions_answered", "total_questions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnswerQuestionnaireMutation.Answer_questionnaire {
      var __typename: String? = null
      var questions_answered: Int? = null
      var total_questions: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads each count as an Int, so {"questions_answered": 3, "total_questions":
          // 10} yields 3 and 10.
          1 -> questions_answered = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> total_questions = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the three keys missing throws NullPointerException at its !!; the counts pass
      // through unchanged, with no check that questions_answered stays within total_questions.
      return AnswerQuestionnaireMutation.Answer_questionnaire(
        __typename = __typename!!,
        questions_answered = questions_answered!!,
        total_questions = total_questions!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnswerQuestionnaireMutation.Answer_questionnaire,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("questions_answered")
      // Both counts are written as JSON numbers in the same order they are listed in
      // RESPONSE_NAMES.
      IntAdapter.toJson(writer, customScalarAdapters, value.questions_answered)

      writer.name("total_questions")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_questions)
    }
  }
}
