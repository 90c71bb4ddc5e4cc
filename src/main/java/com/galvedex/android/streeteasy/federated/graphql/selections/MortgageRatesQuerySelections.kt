/*
 * Describes, as Apollo compiled selections, the response shape of a mortgage-rates query that
 * takes no variables: the root field getMortgageRatesExpress holds two MortgageRate objects, each
 * selecting only __typename and a nullable Float apr. The nested lists sit above the lists that
 * use them because object properties initialize top to bottom.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.MortgageRate
import com.galvedex.android.streeteasy.federated.graphql.type.MortgageRatesExpress

public object MortgageRatesQuerySelections {
  /**
   * Identical in content to __year15FixedRate but a separate list; apr is nullable, so a missing
   * rate reads back as null rather than failing the parse.
   */
  private val __year30FixedRate: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("apr", GraphQLFloat.type).build()
  )

  private val __year15FixedRate: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("apr", GraphQLFloat.type).build()
  )

  private val __getMortgageRatesExpress: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("year15FixedRate", MortgageRate.type).selections(__year15FixedRate).build(),
    CompiledField.Builder("year30FixedRate", MortgageRate.type).selections(__year30FixedRate).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("getMortgageRatesExpress", MortgageRatesExpress.type).selections(__getMortgageRatesExpress).build()
  )
}
