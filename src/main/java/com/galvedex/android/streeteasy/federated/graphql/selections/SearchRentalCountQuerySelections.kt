/*
 * Describes a query that reads only totalCount from searchRentals. The whole search input goes in
 * as the single "input" argument, which is bound to the searchRentalsInput variable.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.SearchRentalsResponse

public object SearchRentalCountQuerySelections {
  /**
   * totalCount is declared non-null, but searchRentals itself is nullable. A missing result
   * therefore shows up as a null at the outer level, not as a null count.
   */
  private val __searchRentals: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchRentals", SearchRentalsResponse.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("searchRentalsInput")).build())).selections(__searchRentals).build()
  )
}
