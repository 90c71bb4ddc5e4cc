/*
 * Describes the selection tree that fetches four kinds of excluded items in one request. The
 * request queries the excluded_items field four times, each with a different literal item_type.
 * Each call carries its own alias so the four results land under distinct response keys. Every
 * result is an ExcludedItemsPage whose fields come from the shared ExcludedItemsFragmentSelections
 * tree. The operation needs no variables.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.ExcludedItemsFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemsPage
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object AllExcludedItemsQuerySelections {
  /**
   * The four per-kind lists have the same content. Each aliased root field owns its own
   * sub-selection, and all of them apply the same ExcludedItemsPage fragment.
   */
  private val __excluded_communities: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExcludedItemsPage", listOf("ExcludedItemsPage")).selections(ExcludedItemsFragmentSelections.__root).build()
  )

  private val __excluded_buildings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExcludedItemsPage", listOf("ExcludedItemsPage")).selections(ExcludedItemsFragmentSelections.__root).build()
  )

  private val __excluded_rentals: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExcludedItemsPage", listOf("ExcludedItemsPage")).selections(ExcludedItemsFragmentSelections.__root).build()
  )

  private val __excluded_sales: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExcludedItemsPage", listOf("ExcludedItemsPage")).selections(ExcludedItemsFragmentSelections.__root).build()
  )

  /**
   * GraphQL requires a unique response key when one field is queried with different arguments. The
   * aliases excluded_sales, excluded_rentals, excluded_buildings and excluded_communities fill
   * that role, paired with item_type "sale", "rental", "building" and "community". Adding another
   * kind needs both a new alias here and its own selection list above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("excluded_items", ExcludedItemsPage.type.notNull()).alias("excluded_sales").arguments(listOf(CompiledArgument.Builder("item_type", "sale").build())).selections(__excluded_sales).build(),
    CompiledField.Builder("excluded_items", ExcludedItemsPage.type.notNull()).alias("excluded_rentals").arguments(listOf(CompiledArgument.Builder("item_type", "rental").build())).selections(__excluded_rentals).build(),
    CompiledField.Builder("excluded_items", ExcludedItemsPage.type.notNull()).alias("excluded_buildings").arguments(listOf(CompiledArgument.Builder("item_type", "building").build())).selections(__excluded_buildings).build(),
    CompiledField.Builder("excluded_items", ExcludedItemsPage.type.notNull()).alias("excluded_communities").arguments(listOf(CompiledArgument.Builder("item_type", "community").build())).selections(__excluded_communities).build()
  )
}
