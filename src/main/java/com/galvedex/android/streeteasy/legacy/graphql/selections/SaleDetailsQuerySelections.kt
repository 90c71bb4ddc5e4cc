/*
 * Describes the sale-details query, which fetches one sale by the id variable with the
 * listing-details fragment and sale-specific fields. The report link is requested only when the
 * includeReport variable allows it. Nested lists are declared above their users so that each
 * exists at initialization.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.ListingDetailsFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.ReportUrl
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType

public object SaleDetailsQuerySelections {
  /**
   * label and url are each nullable, so a report object may hold one, both or neither.
   */
  private val __report_url: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type).build(),
    CompiledField.Builder("url", GraphQLString.type).build()
  )

  private val __sale: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(ListingDetailsFragmentSelections.__root).build(),
    CompiledField.Builder("source_group_label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("estimated_monthly_payment", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("is_land_lease", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_show_bsc_looker_report", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("price_per_sqft", GraphQLFloat.type).build(),
    CompiledField.Builder("report_url", ReportUrl.type).condition(listOf(CompiledCondition("includeReport", false))).selections(__report_url).build(),
    CompiledField.Builder("sale_type", SaleType.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("sale", Sale.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__sale).build()
  )
}
