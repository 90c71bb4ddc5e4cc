/*
 * Describes a query that counts hidden rentals and hidden sales in one request. It selects the
 * same excluded_items field twice under different aliases and literal item types, so each count
 * arrives under its own response key.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemsPage
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object HiddenListingsCountQuerySelections {
  /**
   * __excluded_sales and __excluded_rentals hold identical fields. Each belongs to one aliased
   * field, so the two results stay separate.
   */
  private val __excluded_sales: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("total_count", GraphQLInt.type.notNull()).build()
  )

  private val __excluded_rentals: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("total_count", GraphQLInt.type.notNull()).build()
  )

  /**
   * Aliases keep the two results from sharing a response key. For example, excluded_rentals maps
   * to excluded_items(item_type: "rental"), and the arguments also give each its own cache entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("excluded_items", ExcludedItemsPage.type.notNull()).alias("excluded_rentals").arguments(listOf(CompiledArgument.Builder("item_type", "rental").build())).selections(__excluded_rentals).build(),
    CompiledField.Builder("excluded_items", ExcludedItemsPage.type.notNull()).alias("excluded_sales").arguments(listOf(CompiledArgument.Builder("item_type", "sale").build())).selections(__excluded_sales).build()
  )
}
