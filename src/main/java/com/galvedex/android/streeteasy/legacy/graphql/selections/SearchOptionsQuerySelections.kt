/*
 * Describes, as Apollo compiled selections, the shape of a search-options query: a list of areas
 * plus one search-options object, each level listed field by field with its GraphQL type and
 * nullability. The private lists are built bottom-up, leaf selections first. Each parent field
 * passes its child list to selections(), so __root ties the whole tree together. Every object
 * level starts with a non-null __typename. Most leaf levels carry only that plus a fragment
 * spread, whose own fields live in the shared fragment selection objects. The object's property
 * initializers run top to bottom, so a list must be declared above any list that refers to it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.SearchOptionFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.SettingAmenityGroupFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.SettingCommissionFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.SettingStatusFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.AreaGeometry
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.RentalSearchOptions
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleSearchOptions
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchOption
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchOptions
import com.galvedex.android.streeteasy.legacy.graphql.type.SettingAmenityGroup
import com.galvedex.android.streeteasy.legacy.graphql.type.SettingCommission
import com.galvedex.android.streeteasy.legacy.graphql.type.SettingStatus

/**
 * Holds no state beyond immutable lists; as a Kotlin object it builds them once, on first access,
 * and every reader of __root shares the same instances.
 */
object SearchOptionsQuerySelections {
  /**
   * Child areas are selected only by __typename and id, not recursively, so this selection gives a
   * child no name, level, boundary or further children.
   */
  private val __children = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * encoded_boundary is the only data field here and is nullable, so an area can come back with
   * geometry but no boundary string.
   */
  private val __map_coordinates = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("encoded_boundary", GraphQLString.type).build()
  )

  /**
   * Type wrappers read inside out: Area.type.notNull().list() is a list that may itself be null
   * but whose items may not, while .list().notNull() elsewhere also makes the list required. For
   * an area, children and map_coordinates are the only nullable fields; id, is_rental_only, level
   * and name must all be present.
   */
  private val __areas = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("children", Area.type.notNull().list()).selections(__children).build(),
    CompiledField.Builder("is_rental_only", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("level", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("map_coordinates", AreaGeometry.type).selections(__map_coordinates).build()
  )

  /**
   * Building and listing amenity groups select the same thing, a SettingAmenityGroup fragment
   * spread, but each field keeps its own list; the fragment's actual fields come from
   * SettingAmenityGroupFragmentSelections.__root.
   */
  private val __building_amenity_groups = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SettingAmenityGroup", listOf("SettingAmenityGroup")).selections(SettingAmenityGroupFragmentSelections.__root).build()
  )

  /**
   * Same contents as the building list above; changing one does not change the other.
   */
  private val __listing_amenity_groups = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SettingAmenityGroup", listOf("SettingAmenityGroup")).selections(SettingAmenityGroupFragmentSelections.__root).build()
  )

  /**
   * Bath options, like most option lists below, select no fields of their own. The spread's type
   * condition and its possible-types list are both just SearchOption, so it applies to every item
   * of that type.
   */
  private val __baths = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  /**
   * Beds, listed, new_development, pre_war, sqft and unit_types repeat this exact pattern; a field
   * added to SearchOptionFragmentSelections reaches all of them at once.
   */
  private val __beds = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  private val __listed = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  private val __new_development = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  private val __pre_war = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  private val __sqft = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  /**
   * Statuses spread SettingStatus rather than SearchOption, so changes to status fields belong in
   * SettingStatusFragmentSelections, not here.
   */
  private val __statuses = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SettingStatus", listOf("SettingStatus")).selections(SettingStatusFragmentSelections.__root).build()
  )

  private val __unit_types = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  /**
   * Rental options select eight required lists with non-null items, each pointing at its own list
   * declared above. Unlike the sale block, there are no commission or tax-and-maintenance fields.
   */
  private val __rental_search_options = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("baths", SearchOption.type.notNull().list().notNull()).selections(__baths).build(),
    CompiledField.Builder("beds", SearchOption.type.notNull().list().notNull()).selections(__beds).build(),
    CompiledField.Builder("listed", SearchOption.type.notNull().list().notNull()).selections(__listed).build(),
    CompiledField.Builder("new_development", SearchOption.type.notNull().list().notNull()).selections(__new_development).build(),
    CompiledField.Builder("pre_war", SearchOption.type.notNull().list().notNull()).selections(__pre_war).build(),
    CompiledField.Builder("sqft", SearchOption.type.notNull().list().notNull()).selections(__sqft).build(),
    CompiledField.Builder("statuses", SettingStatus.type.notNull().list().notNull()).selections(__statuses).build(),
    CompiledField.Builder("unit_types", SearchOption.type.notNull().list().notNull()).selections(__unit_types).build()
  )

  /**
   * The lists ending in 1 repeat the rental leaf selections for the sale block; identical contents
   * still need distinct property names within one object, and an edit to one copy is not seen by
   * the other.
   */
  private val __baths1 = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  private val __beds1 = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  /**
   * Buyer commission amounts, and the general commission amounts below, spread SettingCommission;
   * both appear only under sale options.
   */
  private val __buyer_commission_amounts = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SettingCommission", listOf("SettingCommission")).selections(SettingCommissionFragmentSelections.__root).build()
  )

  private val __commission_amounts = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SettingCommission", listOf("SettingCommission")).selections(SettingCommissionFragmentSelections.__root).build()
  )

  private val __listed1 = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  private val __new_development1 = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  private val __pre_war1 = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  private val __sqft1 = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  private val __statuses1 = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SettingStatus", listOf("SettingStatus")).selections(SettingStatusFragmentSelections.__root).build()
  )

  /**
   * Tax and maintenance amounts use the generic SearchOption fragment, not the commission
   * fragment, so their items have the same fields as baths or beds.
   */
  private val __tax_and_maintenance_amounts = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  private val __unit_types1 = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  /**
   * Sale options select eleven required lists: the eight rental fields plus
   * buyer_commission_amounts, commission_amounts and tax_and_maintenance_amounts. A null list or a
   * null item in any of them does not fit the declared non-null wrappers.
   */
  private val __sale_search_options = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("baths", SearchOption.type.notNull().list().notNull()).selections(__baths1).build(),
    CompiledField.Builder("beds", SearchOption.type.notNull().list().notNull()).selections(__beds1).build(),
    CompiledField.Builder("buyer_commission_amounts", SettingCommission.type.notNull().list().notNull()).selections(__buyer_commission_amounts).build(),
    CompiledField.Builder("commission_amounts", SettingCommission.type.notNull().list().notNull()).selections(__commission_amounts).build(),
    CompiledField.Builder("listed", SearchOption.type.notNull().list().notNull()).selections(__listed1).build(),
    CompiledField.Builder("new_development", SearchOption.type.notNull().list().notNull()).selections(__new_development1).build(),
    CompiledField.Builder("pre_war", SearchOption.type.notNull().list().notNull()).selections(__pre_war1).build(),
    CompiledField.Builder("sqft", SearchOption.type.notNull().list().notNull()).selections(__sqft1).build(),
    CompiledField.Builder("statuses", SettingStatus.type.notNull().list().notNull()).selections(__statuses1).build(),
    CompiledField.Builder("tax_and_maintenance_amounts", SearchOption.type.notNull().list().notNull()).selections(__tax_and_maintenance_amounts).build(),
    CompiledField.Builder("unit_types", SearchOption.type.notNull().list().notNull()).selections(__unit_types1).build()
  )

  /**
   * Open-house and transportation options hang directly off search_options rather than off the
   * rental or sale blocks, so the response holds one list of each, not one per block.
   */
  private val __open_house_search_options = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  /**
   * Same SearchOption spread as the other option lists; the field name is the only difference.
   */
  private val __transportation_options = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchOption", listOf("SearchOption")).selections(SearchOptionFragmentSelections.__root).build()
  )

  /**
   * Search options combine both amenity lists, the required rental and sale objects, and the two
   * flat option lists. All six fields are non-null, so a missing block leaves the whole object
   * short of this shape.
   */
  private val __search_options = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("building_amenity_groups", SettingAmenityGroup.type.notNull().list().notNull()).selections(__building_amenity_groups).build(),
    CompiledField.Builder("listing_amenity_groups", SettingAmenityGroup.type.notNull().list().notNull()).selections(__listing_amenity_groups).build(),
    CompiledField.Builder("rental_search_options", RentalSearchOptions.type.notNull()).selections(__rental_search_options).build(),
    CompiledField.Builder("sale_search_options", SaleSearchOptions.type.notNull()).selections(__sale_search_options).build(),
    CompiledField.Builder("open_house_search_options", SearchOption.type.notNull().list().notNull()).selections(__open_house_search_options).build(),
    CompiledField.Builder("transportation_options", SearchOption.type.notNull().list().notNull()).selections(__transportation_options).build()
  )

  /**
   * __root is the only public list and the top of the selection tree: areas is a required list of
   * required Area items and search_options a required object. Unlike every nested level, it has no
   * __typename entry, so root fields start directly with data.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder("areas", Area.type.notNull().list().notNull()).selections(__areas).build(),
    CompiledField.Builder("search_options", SearchOptions.type.notNull()).selections(__search_options).build()
  )
}
