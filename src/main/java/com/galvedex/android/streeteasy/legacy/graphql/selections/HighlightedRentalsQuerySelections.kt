/*
 * Describes a query that reads highlighted_rental_listings and takes each rental's fields from the
 * shared large rental card fragment, so the card's field set is defined once and reused here.
 * __root holds the single top-level field, and the per-item selections are declared above it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeRentalCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental

public object HighlightedRentalsQuerySelections {
  /**
   * The fragment's type condition is Rental, and so is each list element's type, so the card
   * fields apply to every item. __typename lets that match be checked.
   */
  private val __highlighted_rental_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Rental",
      possibleTypes = listOf("Rental")
    )
    .selections(LargeRentalCardFragmentSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highlighted_rental_listings",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Rental.type)))
    )
    .selections(__highlighted_rental_listings)
    .build()
  )
}
