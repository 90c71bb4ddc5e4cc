/*
 * Describes the selection tree for an agent profile header, which fetches four root fields in one
 * request, all keyed by the same id variable. profile_page supplies the header fields, the license
 * display type and the testimonials, which come through the shared TestimonialsFragmentSelections.
 * The other three root fields call two paged fields with fixed arguments and read only
 * total_count. This yields counts of active sales, active rentals and expert buildings without
 * fetching any items.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.TestimonialsFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.AgentBuildingExpertsPaginated
import com.galvedex.android.streeteasy.legacy.graphql.type.AgentListingsPaginated
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.License
import com.galvedex.android.streeteasy.legacy.graphql.type.ProfilePage
import com.galvedex.android.streeteasy.legacy.graphql.type.Testimonial

public object AgentProfileHeaderQuerySelections {
  /**
   * The three count lists have the same content. They are kept separate so each aliased root field
   * owns its own sub-selection.
   */
  private val __expert_buildings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("total_count", GraphQLInt.type.notNull()).build()
  )

  private val __active_rentals: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("total_count", GraphQLInt.type.notNull()).build()
  )

  private val __active_sales: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("total_count", GraphQLInt.type.notNull()).build()
  )

  /**
   * Testimonial fields come only from the shared fragment, whose possible type is just
   * Testimonial.
   */
  private val __testimonials: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Testimonial", listOf("Testimonial")).selections(TestimonialsFragmentSelections.__root).build()
  )

  private val __license: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("display_type", GraphQLString.type).build()
  )

  /**
   * profile_url and the counts, flags and testimonials list are non-null. The remaining strings,
   * such as agency_logo_url, headshot_for_profile, profile_id, source_group and user_id, are
   * nullable.
   */
  private val __profile_page: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("agency_logo_url", GraphQLString.type).build(),
    CompiledField.Builder("buy_side_deals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("expert", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("headshot_for_profile", GraphQLString.type).build(),
    CompiledField.Builder("license", License.type).selections(__license).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("pro", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("profile_id", GraphQLString.type).build(),
    CompiledField.Builder("profile_url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("rental_deals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("sell_side_deals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("source_group", GraphQLString.type).build(),
    CompiledField.Builder("testimonials", Testimonial.type.notNull().list().notNull()).selections(__testimonials).build(),
    CompiledField.Builder("testimonials_enabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("user_id", GraphQLString.type).build()
  )

  /**
   * agent_active_listings_paginated appears twice, with different arguments. GraphQL requires a
   * distinct response key for each, so the aliases active_sales and active_rentals keep the two
   * results apart. The arguments page = 1 and type = "sale" or "rental" are literals, so only id
   * varies. For example, active_sales.total_count is the agent's count of active sale listings as
   * reported on page 1.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("profile_page", ProfilePage.type.notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__profile_page).build(),
    CompiledField.Builder("agent_active_listings_paginated", AgentListingsPaginated.type.notNull()).alias("active_sales").arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build(), CompiledArgument.Builder("page", 1).build(), CompiledArgument.Builder("type", "sale").build())).selections(__active_sales).build(),
    CompiledField.Builder("agent_active_listings_paginated", AgentListingsPaginated.type.notNull()).alias("active_rentals").arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build(), CompiledArgument.Builder("page", 1).build(), CompiledArgument.Builder("type", "rental").build())).selections(__active_rentals).build(),
    CompiledField.Builder("agent_building_experts_paginated", AgentBuildingExpertsPaginated.type.notNull()).alias("expert_buildings").arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build(), CompiledArgument.Builder("page", 1).build())).selections(__expert_buildings).build()
  )
}
