/*
 * Describes the selection tree of a query that reads viewer, then its customer, then that
 * customer's activity for one listing, ending at a single progress value. Each level is its own
 * private list, declared deepest first so the list a parent attaches already exists when the
 * parent is built, and __root exposes the top level. Only activity_for_listing takes an argument,
 * and it comes from the input variable.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.Customer
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivity
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.User

public object FetchCustomerActivityQuerySelections {
  private val __activity_for_listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = CompiledNotNullType(ListingJourneyStatus.type)
    ).build()
  )

  /**
   * activity_for_listing has no non-null wrapper, so a null result there is accepted and simply
   * leaves progress unread, while a null viewer or customer would break their non-null types.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "activity_for_listing",
      type = CustomerActivity.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__activity_for_listing)
    .build()
  )

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "customer",
      type = CompiledNotNullType(Customer.type)
    )
    .selections(__customer)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = CompiledNotNullType(User.type)
    )
    .selections(__viewer)
    .build()
  )
}
