/*
 * Describes the detail fields of one listing: status, dates, flags, source, area, property id,
 * license and the full building shape. It composes two shared shapes, LicenseFragmentSelections
 * under license and ListingBuildingFragmentSelections under building. Each is wrapped in a list
 * that also reads __typename, so the runtime can match the fragment's type condition. The private
 * lists sit above __root so they exist when __root is built.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.License
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.Property
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType

public object ListingDetailsFragmentSelections {
  /**
   * Only the property's id is read, so other property fields must be added here before they can be
   * used.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * license is nullable in __root; when it is present, all of its fields come from
   * LicenseFragmentSelections.
   */
  private val __license: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("License", listOf("License")).selections(LicenseFragmentSelections.__root).build()
  )

  /**
   * building is non-null, and its fields come from the Building fragment in
   * ListingBuildingFragmentSelections, so the building's own area arrives under the key
   * building_area.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(ListingBuildingFragmentSelections.__root).build()
  )

  /**
   * The listing's own area, with both id and name required.
   */
  private val __area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("area", Area.type.notNull()).selections(__area).build(),
    CompiledField.Builder("building", Building.type.notNull()).selections(__building).build(),
    CompiledField.Builder("closed_at", Time.type).build(),
    CompiledField.Builder("created_at", Time.type.notNull()).build(),
    CompiledField.Builder("days_on_market", GraphQLInt.type).build(),
    CompiledField.Builder("excluded_from_search_results", GraphQLBoolean.type).build(),
    CompiledField.Builder("has_video_chat_tour", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_featured", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_furnished", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_sponsored", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_viewed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("last_contacted_at", Time.type).condition(listOf(CompiledCondition("signedIn", false))).build(),
    CompiledField.Builder("last_price_change_amount", GraphQLFloat.type).build(),
    CompiledField.Builder("license", License.type).selections(__license).build(),
    CompiledField.Builder("opaque", GraphQLString.type).build(),
    CompiledField.Builder("property", Property.type.notNull()).selections(__property).build(),
    CompiledField.Builder("quick_url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("source", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("source_group_id", GraphQLID.type).build(),
    CompiledField.Builder("sourceuri", GraphQLString.type).build(),
    CompiledField.Builder("status", ListingStatus.type.notNull()).build(),
    CompiledField.Builder("status_date", Time.type).build(),
    CompiledField.Builder("title_with_unit", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("unit_type", UnitType.type.notNull()).build()
  )
}
