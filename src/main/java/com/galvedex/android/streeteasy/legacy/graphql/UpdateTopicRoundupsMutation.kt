/*
 * Describes the UpdateTopicRoundups mutation, which sends a list of SubscriptionTopic values and
 * reads back a nullable Boolean. serializeVariables writes the list, and document() or id()
 * identifies the operation. adapter() parses the reply into Data, and rootField() gives the
 * selection tree rooted at MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UpdateTopicRoundupsMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.UpdateTopicRoundupsMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.UpdateTopicRoundupsMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic

/**
 * The list and its elements are non-null, matching [SubscriptionTopic!]! in the document, and an
 * empty list still fits that type.
 */
public data class UpdateTopicRoundupsMutation(
  public val topics: List<SubscriptionTopic>,
) : Mutation<UpdateTopicRoundupsMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes topics as the $topics array variable.
    UpdateTopicRoundupsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdateTopicRoundupsMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(UpdateTopicRoundupsMutationSelections.__root)
      .build()

  /**
   * update_topic_roundups is null when the reply has null for that field.
   */
  public data class Data(
    public val update_topic_roundups: Boolean?,
  ) : Mutation.Data



  public companion object {
    public const val OPERATION_ID: String =
        "f9b878179fa0f2587f5fbbb92c375107e2b89ce523d675e4f2741947c307efa0"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateTopicRoundups(${'$'}topics: [SubscriptionTopic!]!) { update_topic_roundups(topics: ${'$'}topics) }"

    /**
     * Equals the name written after the mutation keyword in the document.
     */
    public const val OPERATION_NAME: String = "UpdateTopicRoundups"
  }
}
