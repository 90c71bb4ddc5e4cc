/*
 * Gives the shared shape of a license, which the ListingDetails and LargeListingCard selections
 * reuse by fragment spread. Every business address part is a nullable string, display_type is the
 * only required scalar, and license_type is an optional nested object read through __license_type.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.LicenseType

public object LicenseFragmentSelections {
  /**
   * A license type exposes only its label; __root declares the object nullable, so license_type
   * may be missing even when the license is present.
   */
  private val __license_type: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("business_address_1", GraphQLString.type).build(),
    CompiledField.Builder("business_address_2", GraphQLString.type).build(),
    CompiledField.Builder("business_city", GraphQLString.type).build(),
    CompiledField.Builder("business_name", GraphQLString.type).build(),
    CompiledField.Builder("business_state", GraphQLString.type).build(),
    CompiledField.Builder("business_zip", GraphQLString.type).build(),
    CompiledField.Builder("display_type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("full_business_address", GraphQLString.type).build(),
    CompiledField.Builder("license_type", LicenseType.type).selections(__license_type).build()
  )
}
