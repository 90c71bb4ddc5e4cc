/*
 * Describes a listing summary as a tree of Apollo compiled selections. __root holds the fields
 * every listing has and ends with two type-conditioned fragments, one applied only when __typename
 * is Rental and one only when it is Sale, so rental-only and sale-only fields live on the same
 * record. Private lists describe the nested address, area, contacts, licenses, open houses and
 * property, and both license lists reuse the shared License fragment's selections.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Address
import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.ConcessionsLease
import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.License
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.OpenHouse
import com.galvedex.android.streeteasy.legacy.graphql.type.Property
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

/**
 * Object properties initialize in declaration order, so every nested list precedes the list that
 * references it, and __root comes last.
 */
public object PartialListingFragmentSelections {
  /**
   * Applied only to records whose __typename is Sale; sale_type is a required enum.
   */
  private val __onSale: List<CompiledSelection> = listOf(
    CompiledField.Builder("sale_type", SaleType.type.notNull()).build()
  )

  /**
   * net_effective_price may be null even when the concession object itself is present.
   */
  private val __concessions_lease: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("net_effective_price", GraphQLInt.type).build()
  )

  /**
   * Applied only to Rental records: concessions_lease may be null, in which case nothing below it
   * is read, while is_no_fee is required.
   */
  private val __onRental: List<CompiledSelection> = listOf(
    CompiledField.Builder("concessions_lease", ConcessionsLease.type).selections(__concessions_lease).build(),
    CompiledField.Builder("is_no_fee", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Only the property's type name and id are selected, so no other property fields enter this
   * listing's cached data.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Each open house has required start and end times of the Time scalar and a required
   * by-appointment flag; __root requests the list with include_inactive set to false, and that
   * argument becomes part of the field's cache key, so the same field fetched with another value
   * is cached separately.
   */
  private val __open_houses: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("ends_at", Time.type.notNull()).build(),
    CompiledField.Builder("is_by_appointment_only", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("starts_at", Time.type.notNull()).build()
  )

  /**
   * Selection for the listing's own license: its type name plus the shared License fragment, whose
   * fields come from LicenseFragmentSelections and are applied when the type is License.
   */
  private val __license1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("License", listOf("License")).selections(LicenseFragmentSelections.__root).build()
  )

  /**
   * Same content as __license1 but attached to each contact's license, since every field holds its
   * own selection list.
   */
  private val __license: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("License", listOf("License")).selections(LicenseFragmentSelections.__root).build()
  )

  /**
   * Each contact has a required business name; the business address and the license may be null.
   */
  private val __contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("business_name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("full_business_address", GraphQLString.type).build(),
    CompiledField.Builder("license", License.type).selections(__license).build()
  )

  /**
   * Area id and name; __root reads this object under the alias listing_area while the cache keys
   * it as area.
   */
  private val __listing_area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * Besides the fields the building summary reads, this address also selects a required street and
   * a nullable unit; latitude and longitude may be null.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("city", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("latitude", BigDecimal.type).build(),
    CompiledField.Builder("longitude", BigDecimal.type).build(),
    CompiledField.Builder("pretty_address", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("state", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("street", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("unit", GraphQLString.type).build(),
    CompiledField.Builder("zip", GraphQLString.type.notNull()).build()
  )

  /**
   * bedrooms is a Float and bathrooms an Int, both required; days_on_market, half_baths, the
   * price-change fields, license, size_sqft and status_date may be null. contacts is a required
   * list of required contacts and may be empty. The Rental and Sale fragments add their fields
   * only when the returned __typename matches.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("address", Address.type.notNull()).selections(__address).build(),
    CompiledField.Builder("area", Area.type.notNull()).alias("listing_area").selections(__listing_area).build(),
    CompiledField.Builder("bathrooms", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("bedrooms", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("contacts", Contact.type.notNull().list().notNull()).selections(__contacts).build(),
    CompiledField.Builder("days_on_market", GraphQLInt.type).build(),
    CompiledField.Builder("half_baths", GraphQLInt.type).build(),
    CompiledField.Builder("is_building_showcase", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_featured", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("last_price_change_amount", GraphQLFloat.type).build(),
    CompiledField.Builder("last_price_change_date", Time.type).build(),
    CompiledField.Builder("license", License.type).selections(__license1).build(),
    CompiledField.Builder("listed_price", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("medium_image_uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("open_houses", OpenHouse.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("include_inactive", false).build())).selections(__open_houses).build(),
    CompiledField.Builder("property", Property.type.notNull()).selections(__property).build(),
    CompiledField.Builder("quick_url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("size_sqft", GraphQLInt.type).build(),
    CompiledField.Builder("source", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("status", ListingStatus.type.notNull()).build(),
    CompiledField.Builder("status_date", Time.type).build(),
    CompiledField.Builder("title_with_unit", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Rental", listOf("Rental")).selections(__onRental).build(),
    CompiledFragment.Builder("Sale", listOf("Sale")).selections(__onSale).build()
  )
}
