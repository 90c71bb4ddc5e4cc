/*
 * Describes the ArchiveConversation GraphQL mutation to Apollo. It holds the request variable and
 * supplies the operation's id, name and query text. It writes the variable through its variables
 * adapter and reads the reply through its response adapter into Data. A client runs it by handing
 * an instance to Apollo, which calls these members.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.ArchiveConversationMutation_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.ArchiveConversationMutation_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.ArchiveConversationMutationSelections
import com.galvedex.android.streeteasy.federated.graphql.type.ArchiveConversationRequest

public data class ArchiveConversationMutation(
  public val request: ArchiveConversationRequest,
) : Mutation<ArchiveConversationMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes the request as the operation's JSON variables, using customScalarAdapters for any
   * custom scalar types.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ArchiveConversationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field adapter so that it reads the reply's data object as a whole into Data.
   */
  public override fun adapter(): Adapter<Data> = ArchiveConversationMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the "data" field of the Mutation type, with the selections this operation asks
   * for.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Mutation.type)
      .selections(ArchiveConversationMutationSelections.__root)
      .build()

  /**
   * archiveConversation is null when the reply carries no value for that field.
   */
  public data class Data(
    public val archiveConversation: Boolean?,
  ) : Mutation.Data



  /**
   * OPERATION_DOCUMENT is a getter, so its text is built on each read. In it, ${'$'} puts a
   * literal dollar sign in the string, since a bare $ would start a Kotlin template.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "374eb3e974c5967c0a248f854533967bd7746ab69e0cbad973d3e7a2c1eb8f64"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ArchiveConversation(${'$'}request: ArchiveConversationRequest!) { archiveConversation(request: ${'$'}request) }"

    public const val OPERATION_NAME: String = "ArchiveConversation"
  }
}
