/*
 * Describes a query that reads highlighted_sale_listings and takes each sale's fields from the
 * shared large sale card fragment, so the card's field set is defined once and reused here. __root
 * holds the single top-level field, and the per-item selections are declared above it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeSaleCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale

public object HighlightedSalesQuerySelections {
  /**
   * The fragment's type condition is Sale, and so is each list element's type, so the card fields
   * apply to every item. __typename lets that match be checked.
   */
  private val __highlighted_sale_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Sale",
      possibleTypes = listOf("Sale")
    )
    .selections(LargeSaleCardFragmentSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highlighted_sale_listings",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Sale.type)))
    )
    .selections(__highlighted_sale_listings)
    .build()
  )
}
