/*
 * Describes the large listing card shared by rental and sale cards: address, area, contacts,
 * media, open houses, price-change and status fields, with their nullability, arguments and
 * conditions. __root ties these together by pointing each object-valued field at one of the
 * private selection lists above it, and two of those lists hand off to LicenseFragmentSelections
 * for the license shape. The private lists must stay above __root because object properties
 * initialize from top to bottom. LargeRentalCardFragmentSelections and
 * LargeSaleCardFragmentSelections reuse __root through a Listing fragment spread.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Address
import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeTour3d
import com.galvedex.android.streeteasy.legacy.graphql.type.InterestingChange
import com.galvedex.android.streeteasy.legacy.graphql.type.License
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.OpenHouse
import com.galvedex.android.streeteasy.legacy.graphql.type.Profile
import com.galvedex.android.streeteasy.legacy.graphql.type.Property
import com.galvedex.android.streeteasy.legacy.graphql.type.SourceGroup
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.VideoLink

public object LargeListingCardFragmentSelections {
  /**
   * In __root, video_links is a non-null list of non-null VideoLink values, so a listing with no
   * videos comes back as an empty list; each entry carries only its url.
   */
  private val __video_links: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * Only __typename and id of the property are requested, so any other property field must be
   * added here before a card can read it.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Open house entries, limited by the include_inactive: false argument set on open_houses in
   * __root; start, end and the appointment flag are all non-null.
   */
  private val __open_houses: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("ends_at", Time.type.notNull()).build(),
    CompiledField.Builder("is_by_appointment_only", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("starts_at", Time.type.notNull()).build()
  )

  /**
   * Selections for the listing's own license field in __root. __license below holds the same shape
   * for each contact's license, and both defer entirely to LicenseFragmentSelections, so a change
   * there updates both.
   */
  private val __license1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("License", listOf("License")).selections(LicenseFragmentSelections.__root).build()
  )

  /**
   * Each change is a non-null type, value and time; the whole list is fetched only under the
   * include_interesting_changes condition set in __root.
   */
  private val __interesting_changes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("when", Time.type.notNull()).build()
  )

  /**
   * The 3D tour object is nullable in __root, so a listing may return null for it; when the object
   * is present, its url is non-null.
   */
  private val __home_tour_3d: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * Contact source group: label is required, and logo_url may be null.
   */
  private val __source_group: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("logo_url", GraphQLString.type).build()
  )

  /**
   * A contact's profile may be absent, and when it is present its url can still be null while id
   * is non-null.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type).build()
  )

  /**
   * License selections for each contact, identical in shape to __license1 on the listing.
   */
  private val __license: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("License", listOf("License")).selections(LicenseFragmentSelections.__root).build()
  )

  /**
   * Per-contact fields: business_name, email, name and primary_phone are declared non-null and
   * cannot be read as null, while the address, pro flag, photo, secondary phone and the nested
   * license, profile and source group objects are optional.
   */
  private val __contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("business_name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("email", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("full_business_address", GraphQLString.type).build(),
    CompiledField.Builder("is_pro", GraphQLBoolean.type).build(),
    CompiledField.Builder("license", License.type).selections(__license).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("primary_phone", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("photo_uri", GraphQLString.type).build(),
    CompiledField.Builder("profile", Profile.type).selections(__profile).build(),
    CompiledField.Builder("secondary_phone", GraphQLString.type).build(),
    CompiledField.Builder("source_group", SourceGroup.type).selections(__source_group).build()
  )

  /**
   * __root marks area non-null, and both its id and its name are required.
   */
  private val __area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * Coordinates are nullable BigDecimal values, while city, state, street, zip and pretty_address
   * are non-null; no alias is applied here, so the response keys are latitude and longitude.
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

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("address", Address.type.notNull()).selections(__address).build(),
    CompiledField.Builder("area", Area.type.notNull()).selections(__area).build(),
    CompiledField.Builder("bathrooms", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("bedrooms", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("contacts", Contact.type.notNull().list().notNull()).selections(__contacts).build(),
    CompiledField.Builder("days_on_market", GraphQLInt.type).build(),
    CompiledField.Builder("half_baths", GraphQLInt.type).build(),
    CompiledField.Builder("home_tour_3d", HomeTour3d.type).selections(__home_tour_3d).build(),
    CompiledField.Builder("interesting_changes", InterestingChange.type.notNull().list()).condition(listOf(CompiledCondition("include_interesting_changes", false))).selections(__interesting_changes).build(),
    CompiledField.Builder("is_building_showcase", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_featured", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_furnished", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_sponsored", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("large_image_uri", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("input", mapOf("fallback_type" to "map")).build())).build(),
    CompiledField.Builder("last_price_change_amount", GraphQLFloat.type).build(),
    CompiledField.Builder("last_price_change_date", Time.type).build(),
    CompiledField.Builder("license", License.type).selections(__license1).build(),
    CompiledField.Builder("listed_price", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("opaque", GraphQLString.type).build(),
    CompiledField.Builder("open_houses", OpenHouse.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("include_inactive", false).build())).selections(__open_houses).build(),
    CompiledField.Builder("property", Property.type.notNull()).selections(__property).build(),
    CompiledField.Builder("quick_url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("size_sqft", GraphQLInt.type).build(),
    CompiledField.Builder("source", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("status", ListingStatus.type.notNull()).build(),
    CompiledField.Builder("status_date", Time.type).build(),
    CompiledField.Builder("title_with_unit", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("unit_type_label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("video_links", VideoLink.type.notNull().list().notNull()).selections(__video_links).build()
  )
}
