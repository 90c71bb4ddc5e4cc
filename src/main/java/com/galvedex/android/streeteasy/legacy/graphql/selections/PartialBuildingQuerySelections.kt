/*
 * Describes a query that fetches one building by the id variable and reads it through the shared
 * partial building fragment. Its fields therefore match every other query that spreads that
 * fragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialBuildingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object PartialBuildingQuerySelections {
  /**
   * The fragment applies only when __typename is Building. building itself is nullable, so a null
   * building yields no fragment data.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(PartialBuildingFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("building", Building.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__building).build()
  )
}
