/*
 * Gives Apollo everything it needs to send the BlockConversation mutation: the request variable,
 * the operation's id, name and text, a variables adapter that writes the request as JSON, and a
 * response adapter that reads the reply into Data. The members match ArchiveConversationMutation's
 * one for one, differing only in the operation and its result field.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.BlockConversationMutation_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.BlockConversationMutation_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.BlockConversationMutationSelections
import com.galvedex.android.streeteasy.federated.graphql.type.BlockConversationRequest

public data class BlockConversationMutation(
  public val request: BlockConversationRequest,
) : Mutation<BlockConversationMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Serializes this instance's request as the operation's variables, with customScalarAdapters
   * covering custom scalars.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BlockConversationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the field adapter read the whole data object into Data.
   */
  public override fun adapter(): Adapter<Data> = BlockConversationMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the Mutation type's "data" field, limited to this operation's selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Mutation.type)
      .selections(BlockConversationMutationSelections.__root)
      .build()

  /**
   * blockConversation is null when the reply has no value for it.
   */
  public data class Data(
    public val blockConversation: Boolean?,
  ) : Mutation.Data



  /**
   * The document text is rebuilt on each read because it is a getter; ${'$'} is how a literal
   * dollar sign is written inside the Kotlin string.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "4081756ded56e5177bc69973ac4848879ade19b349280641ba3bcdf540f41fe8"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation BlockConversation(${'$'}request: BlockConversationRequest!) { blockConversation(request: ${'$'}request) }"

    public const val OPERATION_NAME: String = "BlockConversation"
  }
}
