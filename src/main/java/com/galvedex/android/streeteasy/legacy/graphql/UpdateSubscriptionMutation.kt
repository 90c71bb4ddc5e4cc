/*
 * Describes the UpdateSubscription mutation, which sends one SubscriptionInput and reads back the
 * topic of the changed subscription. serializeVariables writes the input, and document() or id()
 * identifies the operation. adapter() parses the reply into Data holding an Update_subscription,
 * and rootField() supplies the selection tree rooted at MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UpdateSubscriptionMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.UpdateSubscriptionMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.UpdateSubscriptionMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionInput
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic

public data class UpdateSubscriptionMutation(
  public val input: SubscriptionInput,
) : Mutation<UpdateSubscriptionMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the whole input object as the single $input variable.
    UpdateSubscriptionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdateSubscriptionMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(UpdateSubscriptionMutationSelections.__root)
      .build()

  /**
   * update_subscription is null when the reply has null in place of the object.
   */
  public data class Data(
    public val update_subscription: Update_subscription?,
  ) : Mutation.Data

  /**
   * topic is a non-null SubscriptionTopic, so an object in the reply that lacks it cannot become
   * this class. __typename comes from the explicit selection in the document.
   */
  public data class Update_subscription(
    public val __typename: String,
    public val topic: SubscriptionTopic,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1981b53ea30e34f7aa4060daa58a3d4cc5d9128b96e3185ae66c4af6b60e8ffe"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateSubscription(${'$'}input: SubscriptionInput!) { update_subscription(input: ${'$'}input) { __typename topic } }"

    /**
     * Equals the name written after the mutation keyword in the document.
     */
    public const val OPERATION_NAME: String = "UpdateSubscription"
  }
}
