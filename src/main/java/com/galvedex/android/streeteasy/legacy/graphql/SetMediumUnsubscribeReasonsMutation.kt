/*
 * Describes a GraphQL mutation that sends a medium name and a list of unsubscribe reasons and gets
 * back one optional Boolean. serializeVariables writes both values through the variables adapter.
 * adapter() reads the reply into Data. rootField() starts from the mutation root type instead of
 * the query root.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SetMediumUnsubscribeReasonsMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SetMediumUnsubscribeReasonsMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.SetMediumUnsubscribeReasonsMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.UnsubscribeReason

/**
 * medium and reasons become $medium and $reasons. The document types reasons as
 * [UnsubscribeReason!]!, and the non-null Kotlin List of non-null elements matches that. An empty
 * list still satisfies the type.
 */
public data class SetMediumUnsubscribeReasonsMutation(
  public val medium: String,
  public val reasons: List<UnsubscribeReason>,
) : Mutation<SetMediumUnsubscribeReasonsMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetMediumUnsubscribeReasonsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SetMediumUnsubscribeReasonsMutation_ResponseAdapter.Data.obj()

  /**
   * The root is built on MutationRoot.type, so the selections are resolved against mutation
   * fields.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(SetMediumUnsubscribeReasonsMutationSelections.__root)
      .build()

  /**
   * The mutation field returns a scalar, so Data holds a bare Boolean? with no nested object or
   * __typename. Null means the server gave no result for the field.
   */
  public data class Data(
    public val set_medium_unsubscribe_reasons: Boolean?,
  ) : Mutation.Data



  public companion object {
    public const val OPERATION_ID: String =
        "6744f2c7caca6d117a17773129ba19640267b025e31e1acd5c90969990dd8e2d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation SetMediumUnsubscribeReasons(${'$'}medium: String!, ${'$'}reasons: [UnsubscribeReason!]!) { set_medium_unsubscribe_reasons(medium: ${'$'}medium, reasons: ${'$'}reasons) }"

    /**
     * Returned by name(). It matches "mutation SetMediumUnsubscribeReasons" in the document.
     */
    public const val OPERATION_NAME: String = "SetMediumUnsubscribeReasons"
  }
}
