/*
 * Submits an answer to one questionnaire, chosen by id, and reads back progress counts. The
 * variables adapter writes id and the AnswerInput object as $id and $input. rootField uses
 * MutationRoot rather than QueryRoot, and the response adapter fills Data.answer_questionnaire
 * with questions_answered and total_questions. The outer object is nullable while both counts are
 * non-null Ints, so a reply either has no progress at all or has both numbers.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AnswerQuestionnaireMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AnswerQuestionnaireMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AnswerQuestionnaireMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.AnswerInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * Both properties are required, matching ID! and AnswerInput! in the document. As a data class,
 * instances with an equal id and an equal input are equal.
 */
public data class AnswerQuestionnaireMutation(
  public val id: String,
  public val input: AnswerInput,
) : Mutation<AnswerQuestionnaireMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AnswerQuestionnaireMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AnswerQuestionnaireMutation_ResponseAdapter.Data.obj()

  /**
   * Mutations are rooted at MutationRoot, so the selections from
   * AnswerQuestionnaireMutationSelections must describe answer_questionnaire on that type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(AnswerQuestionnaireMutationSelections.__root)
      .build()

  public data class Data(
    public val answer_questionnaire: Answer_questionnaire?,
  ) : Mutation.Data

  /**
   * Both counts come from the same reply, so they can be compared directly. When computing a
   * fraction, convert to floating point first, because 3 / 5 in Int arithmetic is 0, while 3.0 / 5
   * is 0.6.
   */
  public data class Answer_questionnaire(
    public val __typename: String,
    public val questions_answered: Int,
    public val total_questions: Int,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "02c66897af5ed63e7a3af3dc7b0d2b1364a2feb6d265815561152a31b3e2fb30"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation AnswerQuestionnaire(${'$'}id: ID!, ${'$'}input: AnswerInput!) { answer_questionnaire(id: ${'$'}id, input: ${'$'}input) { __typename questions_answered total_questions } }"

    public const val OPERATION_NAME: String = "AnswerQuestionnaire"
  }
}
