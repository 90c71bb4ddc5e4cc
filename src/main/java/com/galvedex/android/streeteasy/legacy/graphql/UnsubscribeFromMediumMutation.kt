/*
 * Describes the UnsubscribeFromMedium mutation, which sends one NotificationMedium value and reads
 * back a nullable String rather than a Boolean. serializeVariables writes the medium as JSON, and
 * document() or id() identifies the operation. adapter() parses the reply into Data, and
 * rootField() gives the selection tree rooted at MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UnsubscribeFromMediumMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.UnsubscribeFromMediumMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.UnsubscribeFromMediumMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium

/**
 * Because this is a data class, two instances with the same medium are equal.
 */
public data class UnsubscribeFromMediumMutation(
  public val medium: NotificationMedium,
) : Mutation<UnsubscribeFromMediumMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the single $medium variable from this instance.
    UnsubscribeFromMediumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UnsubscribeFromMediumMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(UnsubscribeFromMediumMutationSelections.__root)
      .build()

  /**
   * The field is a String, so callers get text back, or null when the reply carries null.
   */
  public data class Data(
    public val unsubscribe_from_medium: String?,
  ) : Mutation.Data



  public companion object {
    public const val OPERATION_ID: String =
        "48d41f3a8153d950f6b71ce7e0fa5ec823071cafe3fbe418495fbc4949fa6117"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UnsubscribeFromMedium(${'$'}medium: NotificationMedium!) { unsubscribe_from_medium(medium: ${'$'}medium) }"

    /**
     * Equals the name written after the mutation keyword in the document.
     */
    public const val OPERATION_NAME: String = "UnsubscribeFromMedium"
  }
}
