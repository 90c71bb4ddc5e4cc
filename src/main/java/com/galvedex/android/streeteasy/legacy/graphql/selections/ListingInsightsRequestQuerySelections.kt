/*
 * Describes the listing insights request query, which loads one sale by the id variable. It reads
 * the sale's address, source group label and agents. Each agent carries a name and email, an
 * optional headshot url and an optional license whose type label sits two levels down. Required
 * fields are non-null at every level, so a sale missing its address or agents list fails to parse,
 * while the sale itself may come back null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Address
import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Image
import com.galvedex.android.streeteasy.legacy.graphql.type.License
import com.galvedex.android.streeteasy.legacy.graphql.type.LicenseType
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale

public object ListingInsightsRequestQuerySelections {
  /**
   * A license type, when present, must carry its label.
   */
  private val __license_type: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  /**
   * license and its license_type are both optional, so the label can be read only when both exist.
   */
  private val __license: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("license_type", LicenseType.type).selections(__license_type).build()
  )

  /**
   * Unlike the headshot in the industry professional query, url here takes no size arguments, so
   * the two are stored as separate cache fields.
   */
  private val __headshot: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * id, name, email and is_pro are required on every agent, while headshot and license may be
   * null.
   */
  private val __agents: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("email", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("headshot", Image.type).selections(__headshot).build(),
    CompiledField.Builder("is_pro", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("license", License.type).selections(__license).build()
  )

  /**
   * pretty_address is always present on a parsed address, but unit may be null.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("pretty_address", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("unit", GraphQLString.type).build()
  )

  /**
   * agents is a non-null list of non-null contacts. It may be empty but never null, and a null
   * agent fails the whole parse.
   */
  private val __sale: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("address", Address.type.notNull()).selections(__address).build(),
    CompiledField.Builder("agents", Contact.type.notNull().list().notNull()).selections(__agents).build(),
    CompiledField.Builder("source_group_label", GraphQLString.type.notNull()).build()
  )

  /**
   * sale is nullable and keyed by the id argument, so each id has its own cache entry and a null
   * sale is a valid result.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("sale", Sale.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__sale).build()
  )
}
