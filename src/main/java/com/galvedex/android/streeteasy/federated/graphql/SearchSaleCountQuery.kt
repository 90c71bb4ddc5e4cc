/*
 * Defines a GraphQL request that asks only for the number of sale listings matching a search
 * input, and its single-count result. Apollo writes searchSalesInput through serializeVariables(),
 * sends document(), and parses the reply with adapter(). Only totalCount is selected on
 * searchSales, so no listings or paging data come back.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.SearchSaleCountQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.SearchSaleCountQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.SearchSaleCountQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.SearchSalesInput

/**
 * searchSalesInput is the only variable, bound to $searchSalesInput. SearchSalesQuery takes the
 * same SearchSalesInput type, so one input value can drive both the count and the full search.
 */
public data class SearchSaleCountQuery(
  public val searchSalesInput: SearchSalesInput,
) : Query<SearchSaleCountQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchSaleCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SearchSaleCountQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(SearchSaleCountQuerySelections.__root)
      .build()

  /**
   * searchSales is null whenever the server returns null for it, and that case differs from a
   * count of 0.
   */
  public data class Data(
    public val searchSales: SearchSales?,
  ) : Query.Data

  /**
   * totalCount is a non-null Int, so any non-null searchSales always has a count.
   */
  public data class SearchSales(
    public val __typename: String,
    public val totalCount: Int,
  )

  public companion object {
    /**
     * id() returns this fixed identifier for the operation.
     */
    public const val OPERATION_ID: String =
        "b4a6151e283b4e993d05a5865b9df69889e31c83b851dfaef40883aaf8789357"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SearchSaleCount(${'$'}searchSalesInput: SearchSalesInput!) { searchSales(input: ${'$'}searchSalesInput) { __typename totalCount } }"

    public const val OPERATION_NAME: String = "SearchSaleCount"
  }
}
