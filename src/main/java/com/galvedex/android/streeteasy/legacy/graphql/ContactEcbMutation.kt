/*
 * Describes the ContactEcb mutation. It sends one ProcessEcbContactInput and reads back the
 * communication_activity_record_id of process_ecb_contact. Its shape matches the ContactAgent
 * mutation, except for the input type and result field. The variables adapter writes the input,
 * and the response adapter parses Data and Process_ecb_contact from the reply.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ContactEcbMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ContactEcbMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ContactEcbMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessEcbContactInput

/**
 * A single required ProcessEcbContactInput object carries the whole request.
 */
public data class ContactEcbMutation(
  public val input: ProcessEcbContactInput,
) : Mutation<ContactEcbMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the input object as the single input variable through the paired adapter.
    ContactEcbMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ContactEcbMutation_ResponseAdapter.Data.obj()

  /**
   * The selection tree is rooted on MutationRoot, as this is a mutation.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(ContactEcbMutationSelections.__root)
      .build()

  /**
   * process_ecb_contact and its record id are both nullable, so a reply may carry neither.
   */
  public data class Data(
    public val process_ecb_contact: Process_ecb_contact?,
  ) : Mutation.Data

  public data class Process_ecb_contact(
    public val __typename: String,
    public val communication_activity_record_id: String?,
  )

  public companion object {
    /**
     * This is the identifier returned by id(), paired with OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "b8a9b3734558dd321a95883bd83d057b6ee94f7f8afb69d8b076a8f1e17f9a51"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ContactEcb(${'$'}input: ProcessEcbContactInput!) { process_ecb_contact(input: ${'$'}input) { __typename communication_activity_record_id } }"

    public const val OPERATION_NAME: String = "ContactEcb"
  }
}
