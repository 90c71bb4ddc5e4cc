/*
 * Sends the CreateInsightsRequest mutation with one CreateRequestInput as `$input` and gets back a
 * bare Boolean. Because the field is a scalar, the document has no sub-selection, and Data has no
 * nested types or __typename. adapter() only has to read that one value, and rootField() roots it
 * at MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateInsightsRequestMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateInsightsRequestMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.CreateInsightsRequestMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.CreateRequestInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

public data class CreateInsightsRequestMutation(
  public val input: CreateRequestInput,
) : Mutation<CreateInsightsRequestMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateInsightsRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreateInsightsRequestMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(CreateInsightsRequestMutationSelections.__root)
      .build()

  /**
   * The field has three states: true, false, or null when the server returns no value. A check
   * written as `== true` treats null the same as false.
   */
  public data class Data(
    public val create_insights_request: Boolean?,
  ) : Mutation.Data



  /**
   * OPERATION_ID and OPERATION_DOCUMENT name the same operation. Editing the document text without
   * a matching id leaves the two out of step.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "3e3c18924015da0288baafa62b3c7833f22472a0374cc28fa190e6efc8cbf6c0"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateInsightsRequest(${'$'}input: CreateRequestInput!) { create_insights_request(input: ${'$'}input) }"

    public const val OPERATION_NAME: String = "CreateInsightsRequest"
  }
}
