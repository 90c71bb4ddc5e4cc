/*
 * Sends a question to an agent using one ContactAgentInput and decodes either a success result or
 * a list of errors. The variables adapter writes the input as $contactAgentInput, which the
 * document passes to ask_question as its input argument. The reply is shaped by two inline
 * fragments, one on ContactAgentResult and one on ContactAgentErrors. Ask_question keeps one
 * nullable property per fragment, so callers branch on whichever one is non-null.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AskQuestionMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AskQuestionMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AskQuestionMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentErrorTypes
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * The constructor property is named contactAgentInput to match the $contactAgentInput variable,
 * even though the field argument it feeds is called input.
 */
public data class AskQuestionMutation(
  public val contactAgentInput: ContactAgentInput,
) : Mutation<AskQuestionMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AskQuestionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AskQuestionMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(AskQuestionMutationSelections.__root)
      .build()

  public data class Data(
    public val ask_question: Ask_question,
  ) : Mutation.Data

  /**
   * ask_question is non-null in Data, so the outcome is told apart by __typename and by which of
   * the two fragment properties is set. If a type matches neither fragment, both properties are
   * null.
   */
  public data class Ask_question(
    public val __typename: String,
    public val onContactAgentResult: OnContactAgentResult?,
    public val onContactAgentErrors: OnContactAgentErrors?,
  )

  public data class OnContactAgentErrors(
    public val errors: List<Error>,
  )

  /**
   * type is a ContactAgentErrorTypes value. messages is non-null but, being a List, can still be
   * empty, so do not assume it has a first element.
   */
  public data class Error(
    public val __typename: String,
    public val type: ContactAgentErrorTypes,
    public val messages: List<String>,
  )

  /**
   * origin_label is nullable, so a successful reply may carry no label.
   */
  public data class OnContactAgentResult(
    public val origin_label: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ba9c84d2165ec5b181e19710f8311c2504c099b50a1c09f83be298d879dea6ab"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation AskQuestion(${'$'}contactAgentInput: ContactAgentInput!) { ask_question(input: ${'$'}contactAgentInput) { __typename ... on ContactAgentResult { origin_label } ... on ContactAgentErrors { errors { __typename type messages } } } }"

    public const val OPERATION_NAME: String = "AskQuestion"
  }
}
