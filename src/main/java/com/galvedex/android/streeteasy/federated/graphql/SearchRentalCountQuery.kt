/*
 * Defines a GraphQL request that asks only for the total number of rentals matching a search
 * input, and the one-number result it returns. Apollo serializes searchRentalsInput through
 * serializeVariables(), sends document(), and reads the reply with adapter(). Because it selects
 * only totalCount on searchRentals, it returns no listings or paging data.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.SearchRentalCountQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.SearchRentalCountQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.SearchRentalCountQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.SearchRentalsInput

/**
 * searchRentalsInput is the only variable, bound to $searchRentalsInput. SearchRentalsQuery takes
 * the same SearchRentalsInput type, so one input value can drive both the count and the paged
 * search.
 */
public data class SearchRentalCountQuery(
  public val searchRentalsInput: SearchRentalsInput,
) : Query<SearchRentalCountQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchRentalCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SearchRentalCountQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(SearchRentalCountQuerySelections.__root)
      .build()

  /**
   * searchRentals is null when the server returns null for it. That case is different from a
   * totalCount of 0.
   */
  public data class Data(
    public val searchRentals: SearchRentals?,
  ) : Query.Data

  /**
   * totalCount is a non-null Int, so every non-null searchRentals carries a count.
   */
  public data class SearchRentals(
    public val __typename: String,
    public val totalCount: Int,
  )

  public companion object {
    /**
     * id() returns this fixed identifier for the operation.
     */
    public const val OPERATION_ID: String =
        "562887c00303c39631fab5411aa08ec60df47cb53fd446cbd2deeaa7e44064c1"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SearchRentalCount(${'$'}searchRentalsInput: SearchRentalsInput!) { searchRentals(input: ${'$'}searchRentalsInput) { __typename totalCount } }"

    public const val OPERATION_NAME: String = "SearchRentalCount"
  }
}
