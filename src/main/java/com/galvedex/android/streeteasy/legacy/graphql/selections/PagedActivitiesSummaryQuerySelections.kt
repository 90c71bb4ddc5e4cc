/*
 * Describes a lighter form of the paged activities query. For the same input variable it fetches
 * only each activity's unread notification count. It follows the same viewer, customer and
 * activities_page path, but reads no listings, page info or totals.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Customer
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivitiesPage
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivity
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.User

public object PagedActivitiesSummaryQuerySelections {
  /**
   * Only __typename and unread_notification_count are read for each item. An empty items list is
   * valid and simply carries no counts.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("unread_notification_count", GraphQLInt.type.notNull()).build()
  )

  private val __activities_page: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("items", CustomerActivity.type.notNull().list().notNull()).selections(__items).build()
  )

  /**
   * activities_page is called with the input variable, so only the items of the page that input
   * selects are returned, not every activity.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("activities_page", CustomerActivitiesPage.type.notNull()).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__activities_page).build()
  )

  /**
   * customer may be null, in which case no activities are returned.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("customer", Customer.type).selections(__customer).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", User.type.notNull()).selections(__viewer).build()
  )
}
