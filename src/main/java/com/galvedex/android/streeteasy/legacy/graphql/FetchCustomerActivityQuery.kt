/*
 * Defines the GraphQL query that reads the signed-in viewer's customer progress for one listing.
 * The single `input` value is serialized as the `$input` variable. The response is parsed into
 * nested Data, Viewer, Customer and Activity_for_listing classes that mirror the document's
 * selection set level by level.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.FetchCustomerActivityQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.FetchCustomerActivityQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.FetchCustomerActivityQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivityForListingInput
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * `input` is the only variable, and it is sent as the non-null `CustomerActivityForListingInput!`.
 */
data class FetchCustomerActivityQuery(
  val input: CustomerActivityForListingInput,
) : Query<FetchCustomerActivityQuery.Data> {
  override fun adapter(): Adapter<Data> = FetchCustomerActivityQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryRoot.type
      ).selections(FetchCustomerActivityQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchCustomerActivityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
        "1dece9dfed5ecdd65d9abaa45292e1d9cae6f64e362ea0d415e0d2cd5da1734b"

    /**
     * The `${'$'}` escape yields a literal `$input` in the GraphQL text. The selection nesting
     * here must stay in step with the data classes below.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query FetchCustomerActivity(${'$'}input: CustomerActivityForListingInput!) { viewer { __typename customer { __typename activity_for_listing(input: ${'$'}input) { __typename progress } } } }"""

    const val OPERATION_NAME: String = "FetchCustomerActivity"
  }

  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  data class Viewer(
    val __typename: String,
    val customer: Customer,
  )

  /**
   * `viewer` and `customer` are non-null, but `activity_for_listing` can be null, so callers must
   * handle a missing activity before reading `progress`.
   */
  data class Customer(
    val __typename: String,
    val activity_for_listing: Activity_for_listing?,
  )

  /**
   * `progress` is a non-null ListingJourneyStatus value, so a present activity always carries a
   * status.
   */
  data class Activity_for_listing(
    val __typename: String,
    val progress: ListingJourneyStatus,
  )
}
