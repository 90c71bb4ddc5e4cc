/*
 * Fetches two boolean message flags under experts_program with one MessageFlagsInput. The input is
 * not an argument of the root field: the document passes `$input` to the nested message_flags
 * field, while experts_program itself takes no arguments. adapter() decodes the reply into Data,
 * and rootField() roots it at QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ExpertsFlagsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ExpertsFlagsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ExpertsFlagsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageFlagsInput
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public data class ExpertsFlagsQuery(
  public val input: MessageFlagsInput,
) : Query<ExpertsFlagsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExpertsFlagsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ExpertsFlagsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(ExpertsFlagsQuerySelections.__root)
      .build()

  /**
   * experts_program is non-null in this model, but the flags below it may still be absent.
   */
  public data class Data(
    public val experts_program: Experts_program,
  ) : Query.Data

  /**
   * A null message_flags means the server returned no flags for this input, so neither agent_flag
   * nor rent_flag is available.
   */
  public data class Experts_program(
    public val __typename: String,
    public val message_flags: Message_flags?,
  )

  /**
   * Both flags are non-null once message_flags is present, so only the outer object needs a null
   * check.
   */
  public data class Message_flags(
    public val __typename: String,
    public val agent_flag: Boolean,
    public val rent_flag: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "585b2462aff395332f5cbb8898c67d8c7265489753bf6a7eaf54557f00face1a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query ExpertsFlags(${'$'}input: MessageFlagsInput!) { experts_program { __typename message_flags(input: ${'$'}input) { __typename agent_flag rent_flag } } }"

    public const val OPERATION_NAME: String = "ExpertsFlags"
  }
}
