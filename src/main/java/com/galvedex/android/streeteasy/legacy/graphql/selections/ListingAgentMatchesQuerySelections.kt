/*
 * Describes the listing agent matches query. It sends the propertyId variable as property_id and
 * gets back a list of matched agents, each with brokerage details, sales counts, experience and
 * identity fields.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingAgentMatch

public object ListingAgentMatchesQuerySelections {
  /**
   * Every field except brokerage_address is required, so a match missing any other value fails to
   * parse. median_sales_price is a string, while contact_id, the homes_sold counts and
   * years_experience are integers.
   */
  private val __listing_agent_matches: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("brokerage", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("brokerage_address", GraphQLString.type).build(),
    CompiledField.Builder("contact_id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("has_sold_in_building", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("homes_sold_nearby", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("homes_sold_recent", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("homes_sold_similar", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("is_pro", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("license_type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("median_sales_price", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("photo_url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("uuid", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("years_experience", GraphQLInt.type.notNull()).build()
  )

  /**
   * The list itself may be null, but no entry in it may be. Each property id gets its own cache
   * entry for listing_agent_matches.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("listing_agent_matches", ListingAgentMatch.type.notNull().list()).arguments(listOf(CompiledArgument.Builder("property_id", CompiledVariable("propertyId")).build())).selections(__listing_agent_matches).build()
  )
}
