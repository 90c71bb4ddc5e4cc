/*
 * Describes a paged query for the viewer's customer activities. The input variable is passed to
 * activities_page. That field returns a page of activity items, page_info with the current page
 * number and whether another page follows, and a total count, while activities_count sits beside
 * it on the customer. Each item holds a listing, read through the large rental or sale card
 * fragment that matches its concrete type, plus its progress and unread notification count.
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
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeSaleCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Customer
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivitiesPage
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivity
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Listing
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SePageInfo
import com.galvedex.android.streeteasy.legacy.graphql.type.User

public object PagedActivitiesQuerySelections {
  /**
   * current_page and has_next_page are both required, so every successful response tells the
   * caller whether to ask for another page.
   */
  private val __page_info: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("current_page", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("has_next_page", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Wraps the large rental card fields in a fragment on Rental, so they are read only when the
   * listing is a Rental.
   */
  private val __onRental: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("Rental", listOf("Rental")).selections(LargeRentalCardFragmentSelections.__root).build()
  )

  private val __onSale: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("Sale", listOf("Sale")).selections(LargeSaleCardFragmentSelections.__root).build()
  )

  /**
   * __typename decides which branch applies. A Sale reads only the Sale fragment's fields, a
   * Rental only the Rental one, and any other Listing type yields just the type name.
   */
  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Sale", listOf("Sale")).selections(__onSale).build(),
    CompiledFragment.Builder("Rental", listOf("Rental")).selections(__onRental).build()
  )

  /**
   * listing, progress and unread_notification_count are all required, so an activity with a null
   * listing makes the response fail to parse rather than being dropped.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listing", Listing.type.notNull()).selections(__listing).build(),
    CompiledField.Builder("progress", ListingJourneyStatus.type.notNull()).build(),
    CompiledField.Builder("unread_notification_count", GraphQLInt.type.notNull()).build()
  )

  private val __activities_page: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("items", CustomerActivity.type.notNull().list().notNull()).selections(__items).build(),
    CompiledField.Builder("page_info", SePageInfo.type.notNull()).selections(__page_info).build(),
    CompiledField.Builder("total_count", GraphQLInt.type.notNull()).build()
  )

  /**
   * activities_page takes the whole input variable as one argument, so each distinct input value
   * is a separate entry in a normalized cache. activities_count takes no argument.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("activities_page", CustomerActivitiesPage.type.notNull()).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__activities_page).build(),
    CompiledField.Builder("activities_count", GraphQLInt.type.notNull()).build()
  )

  /**
   * customer is nullable, so a viewer without a customer yields null here instead of an empty
   * page.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("customer", Customer.type).selections(__customer).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", User.type.notNull()).selections(__viewer).build()
  )
}
