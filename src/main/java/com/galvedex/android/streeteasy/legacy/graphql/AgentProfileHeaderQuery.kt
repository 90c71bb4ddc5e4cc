/*
 * Declares the Apollo query behind an agent profile header, which fetches the profile page plus
 * three counts in one request. The single id variable feeds four root fields: profile_page and
 * three aliased calls, active_sales, active_rentals and expert_buildings. These calls go to the
 * paginated listing and building-expert fields, each pinned to page 1 and asking only for
 * total_count. The response adapter parses each alias into its own small class and parses
 * testimonials into the shared TestimonialsFragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfileHeaderQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfileHeaderQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentProfileHeaderQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public data class AgentProfileHeaderQuery(
  public val id: String,
) : Query<AgentProfileHeaderQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AgentProfileHeaderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AgentProfileHeaderQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AgentProfileHeaderQuerySelections.__root)
      .build()

  /**
   * Aliases let the same root field appear twice with different arguments. active_sales passes
   * type "sale" and active_rentals passes "rental", and their results land in separate properties
   * named after the aliases.
   */
  public data class Data(
    public val profile_page: Profile_page,
    public val active_sales: Active_sales,
    public val active_rentals: Active_rentals,
    public val expert_buildings: Expert_buildings,
  ) : Query.Data

  /**
   * Only total_count is selected, so each of these three classes holds a single count.
   */
  public data class Expert_buildings(
    public val __typename: String,
    public val total_count: Int,
  )

  public data class Active_rentals(
    public val __typename: String,
    public val total_count: Int,
  )

  public data class Active_sales(
    public val __typename: String,
    public val total_count: Int,
  )

  /**
   * profile_url, the flags, the counts and the testimonials list are required. name, headshot,
   * agency logo, license, profile_id, source_group and user_id may each be null.
   */
  public data class Profile_page(
    public val __typename: String,
    public val agency_logo_url: String?,
    public val buy_side_deals_count: Int,
    public val expert: Boolean,
    public val headshot_for_profile: String?,
    public val license: License?,
    public val name: String?,
    public val pro: Boolean,
    public val profile_id: String?,
    public val profile_url: String,
    public val rental_deals_count: Int,
    public val sell_side_deals_count: Int,
    public val source_group: String?,
    public val testimonials: List<Testimonial>,
    public val testimonials_enabled: Boolean,
    public val user_id: String?,
  )

  /**
   * The testimonial's fields live in testimonialsFragment, parsed from the fragment definition
   * appended to the document.
   */
  public data class Testimonial(
    public val __typename: String,
    public val testimonialsFragment: TestimonialsFragment,
  )

  /**
   * Only display_type is requested here, unlike the fuller License of the about query.
   */
  public data class License(
    public val __typename: String,
    public val display_type: String?,
  )

  /**
   * The document uses \" escapes inside the Kotlin literal so that the GraphQL string arguments
   * "sale" and "rental" keep their quotes.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "85939b2c01bbcf15fffe233ad5fad20fd32819bf74daeacc64d9bd49bc624e39"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AgentProfileHeader(${'$'}id: ID!) { profile_page(id: ${'$'}id) { __typename agency_logo_url buy_side_deals_count expert headshot_for_profile license { __typename display_type } name pro profile_id profile_url rental_deals_count sell_side_deals_count source_group testimonials { __typename ...TestimonialsFragment } testimonials_enabled user_id } active_sales: agent_active_listings_paginated(id: ${'$'}id, page: 1, type: \"sale\") { __typename total_count } active_rentals: agent_active_listings_paginated(id: ${'$'}id, page: 1, type: \"rental\") { __typename total_count } expert_buildings: agent_building_experts_paginated(id: ${'$'}id, page: 1) { __typename total_count } } fragment TestimonialsFragment on Testimonial { __typename id body customer_reported_area { __typename id name } customer_reported_closing_date customer_reported_name customer_reported_property_type customer_reported_role status title }"

    public const val OPERATION_NAME: String = "AgentProfileHeader"
  }
}
