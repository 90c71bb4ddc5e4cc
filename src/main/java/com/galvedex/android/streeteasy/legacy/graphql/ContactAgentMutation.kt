/*
 * Describes the ContactAgent mutation for the Apollo client. It sends one
 * ProcessRegularContactInput object and reads back the communication_activity_record_id of the
 * process_regular_contact result. The variables adapter writes the input object, and the response
 * adapter parses the mutation result into Data and Process_regular_contact. Because this is a
 * Mutation, its root field is built on MutationRoot rather than QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ContactAgentMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ContactAgentMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ContactAgentMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessRegularContactInput

/**
 * The whole request is carried by one input object typed ProcessRegularContactInput, matching the
 * document's required input variable.
 */
public data class ContactAgentMutation(
  public val input: ProcessRegularContactInput,
) : Mutation<ContactAgentMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The paired adapter serializes the input object as the single input variable.
    ContactAgentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ContactAgentMutation_ResponseAdapter.Data.obj()

  /**
   * The selection tree starts at the "data" field of MutationRoot, the type that holds mutation
   * fields.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(ContactAgentMutationSelections.__root)
      .build()

  /**
   * process_regular_contact is nullable, and so is the record id inside it, so a reply can lack
   * either one.
   */
  public data class Data(
    public val process_regular_contact: Process_regular_contact?,
  ) : Mutation.Data

  public data class Process_regular_contact(
    public val __typename: String,
    public val communication_activity_record_id: String?,
  )

  public companion object {
    /**
     * This is the identifier returned by id(), paired with OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "5413dc0c9bf7706f26f66b6bbc1642db94a8f1b917fb2a1026d8c57f5b90e600"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ContactAgent(${'$'}input: ProcessRegularContactInput!) { process_regular_contact(input: ${'$'}input) { __typename communication_activity_record_id } }"

    public const val OPERATION_NAME: String = "ContactAgent"
  }
}
