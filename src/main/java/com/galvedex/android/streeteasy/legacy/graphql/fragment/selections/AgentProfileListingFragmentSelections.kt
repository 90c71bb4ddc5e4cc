/*
 * Describes, as runtime data, which fields an agent-profile listing fragment requests and how each
 * is typed, so the Apollo runtime can read and write the fragment's data against the normalized
 * cache without parsing query text. __root is the entry point, and the three private lists are
 * nested selection sets placed under its address, area and license fields. The nested lists are
 * declared above __root because object properties are initialized in declaration order, and a
 * reference to one declared later would still be null when __root is built.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Address
import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.License
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

public object AgentProfileListingFragmentSelections {
  /**
   * Selections under the nullable license field, used only when the response holds a license
   * object; business_name and full_business_address may each be null too.
   */
  private val __license: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("business_name", GraphQLString.type).build(),
    CompiledField.Builder("full_business_address", GraphQLString.type).build()
  )

  private val __area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * latitude and longitude are aliased, so the response JSON carries them as lat and lon, while
   * the cache still keys them by the schema field names latitude and longitude.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("latitude", BigDecimal.type).alias("lat").build(),
    CompiledField.Builder("longitude", BigDecimal.type).alias("lon").build(),
    CompiledField.Builder("pretty_address", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("unit", GraphQLString.type).build()
  )

  /**
   * Every selection set begins with __typename so the runtime can tell the concrete type of each
   * object it stores.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("address", Address.type.notNull()).selections(__address).build(),
    CompiledField.Builder("area", Area.type.notNull()).selections(__area).build(),
    CompiledField.Builder("bathrooms", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("bedrooms", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("closed_at", Time.type).build(),
    CompiledField.Builder("license", License.type).selections(__license).build(),
    CompiledField.Builder("listed_price", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("medium_image_uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("size_sqft", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("source", GraphQLString.type).build(),
    CompiledField.Builder("unit_type_desc", GraphQLString.type).build(),
    CompiledField.Builder("unit_type_label", GraphQLString.type).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )
}
