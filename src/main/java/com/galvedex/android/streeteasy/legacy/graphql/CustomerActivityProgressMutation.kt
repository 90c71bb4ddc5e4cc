/*
 * Records a ListingJourneyStatus for one listing through the CustomerActivityProgress mutation and
 * reads back the progress. The three constructor properties become `$progress`, `$listing_id` and
 * `$listing_class`, and each is passed straight to set_customer_activity_progress. adapter()
 * decodes the reply into Data, and rootField() roots it at MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CustomerActivityProgressMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CustomerActivityProgressMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.CustomerActivityProgressMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * The document declares all three variables non-null: ListingJourneyStatus!, ID! and
 * ListingClass!. listing_id is typed String here even though the document declares it as ID.
 */
public data class CustomerActivityProgressMutation(
  public val progress: ListingJourneyStatus,
  public val listing_id: String,
  public val listing_class: ListingClass,
) : Mutation<CustomerActivityProgressMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CustomerActivityProgressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CustomerActivityProgressMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(CustomerActivityProgressMutationSelections.__root)
      .build()

  /**
   * Nullable, so callers must handle a reply without a result object.
   */
  public data class Data(
    public val set_customer_activity_progress: Set_customer_activity_progress?,
  ) : Mutation.Data

  /**
   * progress is the status as the server returns it, so it can be compared with the value that was
   * sent.
   */
  public data class Set_customer_activity_progress(
    public val __typename: String,
    public val progress: ListingJourneyStatus,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2ebb18a3944cbcd65310d797bf0d06b0a73abc728299e80f17b57cdcb166a51a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation CustomerActivityProgress(${'$'}progress: ListingJourneyStatus!, ${'$'}listing_id: ID!, ${'$'}listing_class: ListingClass!) { set_customer_activity_progress(progress: ${'$'}progress, listing_id: ${'$'}listing_id, listing_class: ${'$'}listing_class) { __typename progress } }"

    public const val OPERATION_NAME: String = "CustomerActivityProgress"
  }
}
