/*
 * Describes a query that reads only totalCount from searchSales. It passes the whole search input
 * as the "input" argument, bound to the searchSalesInput variable.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.SearchSalesResponse

public object SearchSaleCountQuerySelections {
  /**
   * totalCount is non-null, while searchSales is nullable. A caller therefore checks the outer
   * object for null, not the count.
   */
  private val __searchSales: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchSales", SearchSalesResponse.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("searchSalesInput")).build())).selections(__searchSales).build()
  )
}
