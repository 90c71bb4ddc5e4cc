/*
 * Describes the selection tree for the about section of an agent profile, fetched through
 * profile_page with the id variable. The tree combines free-text fields, social links, deal
 * counts, languages and an optional license block. Nullability is set per field, so callers must
 * handle every field typed without notNull as possibly absent.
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
import com.galvedex.android.streeteasy.legacy.graphql.type.License
import com.galvedex.android.streeteasy.legacy.graphql.type.ProfilePage
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

public object AgentProfileAboutQuerySelections {
  /**
   * Every license field is nullable, and so is the license object itself. A profile can therefore
   * have no license, or a license with only some of its parts filled in.
   */
  private val __license: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("license_number", GraphQLString.type).build(),
    CompiledField.Builder("license_expiration_date", Time.type).build(),
    CompiledField.Builder("license_holder_name", GraphQLString.type).build()
  )

  /**
   * The three deal counts and expert are non-null. bio, name and both social URLs are nullable.
   * languages is [String!]!, so it is always a list, possibly empty, with no null entries.
   */
  private val __profile_page: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("bio", GraphQLString.type).build(),
    CompiledField.Builder("buy_side_deals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("expert", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("facebook_url", GraphQLString.type).build(),
    CompiledField.Builder("languages", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("license", License.type).selections(__license).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("rental_deals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("sell_side_deals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("twitter_url", GraphQLString.type).build()
  )

  /**
   * profile_page is non-null in this query. A missing page therefore does not come back as a null
   * value for this field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("profile_page", ProfilePage.type.notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__profile_page).build()
  )
}
