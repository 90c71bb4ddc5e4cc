/*
 * Runs the ContactOpaque mutation, which sends one ProcessOpaqueContactInput and reads back a
 * single object whose only payload is a record id. serializeVariables hands this instance to the
 * variables adapter, adapter() decodes the JSON reply into Data, and rootField() exposes the
 * selections rooted at MutationRoot for cache use.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ContactOpaqueMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ContactOpaqueMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ContactOpaqueMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessOpaqueContactInput

public data class ContactOpaqueMutation(
  public val input: ProcessOpaqueContactInput,
) : Mutation<ContactOpaqueMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ContactOpaqueMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ContactOpaqueMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(ContactOpaqueMutationSelections.__root)
      .build()

  /**
   * Nullable because the field may come back null. This selection has no error type, so code
   * reading Data must treat null as "no result".
   */
  public data class Data(
    public val process_opaque_contact: Process_opaque_contact?,
  ) : Mutation.Data

  /**
   * communication_activity_record_id is nullable on its own, so an object that is present may
   * still carry no id.
   */
  public data class Process_opaque_contact(
    public val __typename: String,
    public val communication_activity_record_id: String?,
  )

  /**
   * Inside these strings `${'$'}` yields a literal dollar sign, so the text sent reads `$input`,
   * which is the variable that serializeVariables fills.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "799a551e69e10b3a3c0f13a8337e6386cd5f7167768543996cf62056e4766db4"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ContactOpaque(${'$'}input: ProcessOpaqueContactInput!) { process_opaque_contact(input: ${'$'}input) { __typename communication_activity_record_id } }"

    public const val OPERATION_NAME: String = "ContactOpaque"
  }
}
