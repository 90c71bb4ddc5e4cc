/*
 * Posts the CreateInterestedSellerInquiry mutation. An InterestedSellerInquiryInput is written as
 * `$input` by serializeVariables, the document calls create_interested_seller_inquiry with it, and
 * the reply is a single nullable Boolean decoded by adapter(). rootField() roots the same
 * selections at MutationRoot for the normalized cache.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateInterestedSellerInquiryMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateInterestedSellerInquiryMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.CreateInterestedSellerInquiryMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.InterestedSellerInquiryInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * As a data class, two instances with equal input compare equal and hash alike.
 */
public data class CreateInterestedSellerInquiryMutation(
  public val input: InterestedSellerInquiryInput,
) : Mutation<CreateInterestedSellerInquiryMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateInterestedSellerInquiryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreateInterestedSellerInquiryMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(CreateInterestedSellerInquiryMutationSelections.__root)
      .build()

  /**
   * The reply is null, true or false exactly as the server sends it. There is no object or error
   * list to inspect beyond this flag.
   */
  public data class Data(
    public val create_interested_seller_inquiry: Boolean?,
  ) : Mutation.Data



  public companion object {
    public const val OPERATION_ID: String =
        "bfe8775019cbb5f3a0e4cacd036b51a62889155f5d19e2d496162a769a0d3d1d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateInterestedSellerInquiry(${'$'}input: InterestedSellerInquiryInput!) { create_interested_seller_inquiry(input: ${'$'}input) }"

    /**
     * Must match the name written after `mutation` in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "CreateInterestedSellerInquiry"
  }
}
