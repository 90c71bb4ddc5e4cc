/*
 * Describes the sale query, which asks for three root fields at once: the sale found by id, the
 * viewer's latest home claim for the sale_id variable, and the viewer. Nested lists are declared
 * innermost first because object properties initialize in order. Two of the variables are
 * separate, id and sale_id, so the caller supplies both even when they hold the same sale.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.ListingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Closing
import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeClaim
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingInsightsInvitation
import com.galvedex.android.streeteasy.legacy.graphql.type.Property
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.User

public object SaleQuerySelections {
  /**
   * Each invitation carries only its non-null id.
   */
  private val __listing_insights_invitations: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * permission is a nullable Boolean, so null is a possible value besides true and false.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("permission", GraphQLBoolean.type).build(),
    CompiledField.Builder("listing_insights_invitations", ListingInsightsInvitation.type.notNull().list()).condition(listOf(CompiledCondition("insights_enabled", false))).selections(__listing_insights_invitations).build()
  )

  /**
   * The response key is the alias propertyId, while the underlying schema field is still id. Code
   * that reads the parsed data uses propertyId.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).alias("propertyId").build()
  )

  /**
   * The claim and its property are both nullable, so either level can end the chain with null.
   */
  private val __latest_home_claim_for_user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("property", Property.type).selections(__property).build()
  )

  /**
   * name is the only non-null contact field. The id, phone and photo may each be null.
   */
  private val __buyers_agents: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("user_id", GraphQLID.type).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("primary_phone", GraphQLString.type).build(),
    CompiledField.Builder("photo_uri", GraphQLString.type).build()
  )

  /**
   * buyers_agents is a nullable list of non-null contacts, so it may be null or empty but cannot
   * hold null entries.
   */
  private val __closing: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("buyers_agents", Contact.type.notNull().list()).selections(__buyers_agents).build()
  )

  /**
   * A Sale __typename is among the listing fragment's possible types. closing and
   * showings_start_at are nullable, while sale_type is always present.
   */
  private val __sale: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(ListingFragmentSelections.__root).build(),
    CompiledField.Builder("closing", Closing.type).selections(__closing).build(),
    CompiledField.Builder("sale_type", SaleType.type.notNull()).build(),
    CompiledField.Builder("showings_start_at", Time.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("sale", Sale.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__sale).build(),
    CompiledField.Builder("latest_home_claim_for_user", HomeClaim.type).arguments(listOf(CompiledArgument.Builder("sale_id", CompiledVariable("sale_id")).build())).selections(__latest_home_claim_for_user).build(),
    CompiledField.Builder("viewer", User.type).selections(__viewer).build()
  )
}
