/*
 * Describes the ContactAgentProfile mutation, whose result field can resolve to different GraphQL
 * types. The response's __typename decides which branch is filled: a ContactAgentResult fills
 * onContactAgentResult with origin_label, and a ContactAgentErrors fills onContactAgentErrors with
 * typed error entries. The request itself is a single ContactAgentInput written by the variables
 * adapter.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ContactAgentProfileMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ContactAgentProfileMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ContactAgentProfileMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentErrorTypes
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * The only variable is a required ContactAgentInput object.
 */
public data class ContactAgentProfileMutation(
  public val input: ContactAgentInput,
) : Mutation<ContactAgentProfileMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the input object as the single variable through the paired adapter.
    ContactAgentProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ContactAgentProfileMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(ContactAgentProfileMutationSelections.__root)
      .build()

  /**
   * Unlike the other contact mutations here, contact_agent_profile is typed non-null.
   */
  public data class Data(
    public val contact_agent_profile: Contact_agent_profile,
  ) : Mutation.Data

  /**
   * At most one branch is set, matching __typename. A ContactAgentResult response leaves
   * onContactAgentErrors null, and a ContactAgentErrors response leaves onContactAgentResult null.
   * If __typename names neither type, both are null, so callers must handle that case too.
   */
  public data class Contact_agent_profile(
    public val __typename: String,
    public val onContactAgentResult: OnContactAgentResult?,
    public val onContactAgentErrors: OnContactAgentErrors?,
  )

  /**
   * There is no __typename here because the inline fragment shares the parent object's. The list
   * is non-null but may be empty.
   */
  public data class OnContactAgentErrors(
    public val errors: List<Error>,
  )

  /**
   * type is a ContactAgentErrorTypes enum, and messages is a non-null list of non-null strings for
   * that error.
   */
  public data class Error(
    public val __typename: String,
    public val type: ContactAgentErrorTypes,
    public val messages: List<String>,
  )

  /**
   * origin_label can be null even when the result branch is present.
   */
  public data class OnContactAgentResult(
    public val origin_label: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6f159e1c0d7ee522a1d8997071f862f8ccb69c7a6b55652a61421406d1b53916"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ContactAgentProfile(${'$'}input: ContactAgentInput!) { contact_agent_profile(input: ${'$'}input) { __typename ... on ContactAgentResult { origin_label } ... on ContactAgentErrors { errors { __typename type messages } } } }"

    public const val OPERATION_NAME: String = "ContactAgentProfile"
  }
}
