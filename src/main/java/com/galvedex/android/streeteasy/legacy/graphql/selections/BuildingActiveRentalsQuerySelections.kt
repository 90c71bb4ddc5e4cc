/*
 * Runs the same building lookup as the combined active listings selections, but requests only
 * active_rentals, and expands each rental with the large rental card fragment. The private lists
 * must stay above __root because they are read while the object initializes.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeRentalCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental

public object BuildingActiveRentalsQuerySelections {
  private val __active_rentals: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Rental", listOf("Rental")).selections(LargeRentalCardFragmentSelections.__root).build()
  )

  /**
   * active_rentals is [Rental!]!. An empty list is valid, while a null list or a null item breaks
   * the declared type.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("active_rentals", Rental.type.notNull().list().notNull()).selections(__active_rentals).build()
  )

  /**
   * The id argument is bound to the operation variable of the same name. Because building is
   * nullable, a null building stops there instead of invalidating the whole data object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("building", Building.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__building).build()
  )
}
