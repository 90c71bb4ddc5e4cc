/*
 * Describes a one-field GraphQL mutation that sends a phone number and gets back a nullable
 * Boolean. Apollo takes the document, id and name from the companion constants and writes the
 * phone variable through the variables adapter. It parses the reply into Data, which has no nested
 * objects and therefore no __typename fields. rootField() starts at MutationRoot instead of
 * QueryRoot, which is what separates it from the query classes.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.OptInToSmsMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.OptInToSmsMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.OptInToSmsMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * phone fills the non-null String! variable, so it cannot be null here.
 */
public data class OptInToSmsMutation(
  public val phone: String,
) : Mutation<OptInToSmsMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This writes the single phone property as the variables object.
    OptInToSmsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = OptInToSmsMutation_ResponseAdapter.Data.obj()

  /**
   * The selection tree is rooted at MutationRoot, matching the "mutation" keyword in the document.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(OptInToSmsMutationSelections.__root)
      .build()

  /**
   * opt_in_to_sms is a scalar at the top level, so Data holds it directly. It is null whenever the
   * server returns null for the field.
   */
  public data class Data(
    public val opt_in_to_sms: Boolean?,
  ) : Mutation.Data



  public companion object {
    /**
     * Returned by id(); Apollo uses it to identify this mutation, for example in persisted-query
     * requests.
     */
    public const val OPERATION_ID: String =
        "8a9e0f910dd887adb91112909a53ddcba46d29699665411f71c8d8b6ee8f2068"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation OptInToSms(${'$'}phone: String!) { opt_in_to_sms(phone: ${'$'}phone) }"

    /**
     * This must match the operation name "OptInToSms" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "OptInToSms"
  }
}
