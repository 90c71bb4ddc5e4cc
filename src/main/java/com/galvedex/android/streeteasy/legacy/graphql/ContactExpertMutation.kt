/*
 * Sends the ContactExpert mutation with one ContactAgentInput and models its reply, which is
 * either a result or a list of errors. The Apollo client calls serializeVariables to write `input`
 * as `$input`, sends OPERATION_DOCUMENT under OPERATION_NAME, and decodes the reply with adapter()
 * into Data. rootField() carries the same selection tree rooted at MutationRoot so a normalized
 * cache can store the reply.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ContactExpertMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ContactExpertMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ContactExpertMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentErrorTypes
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

public data class ContactExpertMutation(
  public val input: ContactAgentInput,
) : Mutation<ContactExpertMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ContactExpertMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter so that Data is read and written as a JSON object rather than
   * as a bare value.
   */
  public override fun adapter(): Adapter<Data> = ContactExpertMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(ContactExpertMutationSelections.__root)
      .build()

  public data class Data(
    public val contact_expert: Contact_expert,
  ) : Mutation.Data

  /**
   * The branch whose inline fragment matches __typename is filled: onContactAgentResult for
   * ContactAgentResult, onContactAgentErrors for ContactAgentErrors. Any other type name leaves
   * both null, so callers must check both before reading either one.
   */
  public data class Contact_expert(
    public val __typename: String,
    public val onContactAgentResult: OnContactAgentResult?,
    public val onContactAgentErrors: OnContactAgentErrors?,
  )

  public data class OnContactAgentErrors(
    public val errors: List<Error>,
  )

  /**
   * Each error pairs a typed category with a list of messages. The list is non-null but may be
   * empty.
   */
  public data class Error(
    public val __typename: String,
    public val type: ContactAgentErrorTypes,
    public val messages: List<String>,
  )

  public data class OnContactAgentResult(
    public val origin_label: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "bd46b92061fb27671d0be3dc6f7efc8f72c5e48802c8fe614afc62f610933acb"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ContactExpert(${'$'}input: ContactAgentInput!) { contact_expert(input: ${'$'}input) { __typename ... on ContactAgentResult { origin_label } ... on ContactAgentErrors { errors { __typename type messages } } } }"

    public const val OPERATION_NAME: String = "ContactExpert"
  }
}
