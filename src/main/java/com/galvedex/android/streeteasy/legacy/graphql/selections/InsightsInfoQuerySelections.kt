/*
 * Describes the insights info query, which fetches two roots. The first is the viewer's latest
 * home claim, reduced to the claimed property's id. The second is the viewer's permission flag and
 * listing insights invitations. Each root takes a sale_id argument, but from different variables.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeClaim
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingInsightsInvitation
import com.galvedex.android.streeteasy.legacy.graphql.type.Property
import com.galvedex.android.streeteasy.legacy.graphql.type.User

public object InsightsInfoQuerySelections {
  /**
   * Only the invitation id is read, and it is required on every invitation in the list.
   */
  private val __listing_insights_invitations: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * listing_insights_invitations takes its sale_id from the id variable, while the root home claim
   * takes its sale_id from the sale_id variable. The two are independent and each must be
   * supplied.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("permission", GraphQLBoolean.type).build(),
    CompiledField.Builder("listing_insights_invitations", ListingInsightsInvitation.type.notNull().list()).arguments(listOf(CompiledArgument.Builder("sale_id", CompiledVariable("id")).build())).selections(__listing_insights_invitations).build()
  )

  /**
   * The property id is aliased, so the response carries it under propertyId rather than id, and
   * any code reading the result must use the alias.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).alias("propertyId").build()
  )

  private val __latest_home_claim_for_user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("property", Property.type).selections(__property).build()
  )

  /**
   * viewer is nullable here, unlike in the other viewer queries in this package, so the permission
   * and invitations may be missing entirely.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("latest_home_claim_for_user", HomeClaim.type).arguments(listOf(CompiledArgument.Builder("sale_id", CompiledVariable("sale_id")).build())).selections(__latest_home_claim_for_user).build(),
    CompiledField.Builder("viewer", User.type).selections(__viewer).build()
  )
}
