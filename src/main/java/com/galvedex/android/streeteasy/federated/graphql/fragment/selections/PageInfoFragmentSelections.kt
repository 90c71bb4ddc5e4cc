/*
 * Selects paging state: the required current page number as an Int and a required hasNextPage
 * flag. Callers can therefore tell whether to request another page without checking for nulls.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString

public object PageInfoFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("currentPage", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
  )
}
