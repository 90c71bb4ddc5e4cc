/*
 * Describes one query that gathers several independent pieces of listing-detail data in a single
 * round trip. It fetches the listing's building, that building's express info with nearby schools,
 * a batch of buildings for similar listings, the area at a coordinate and, optionally, the expert
 * match for the listing. Each root field reads its own variables. Building and address shapes come
 * from shared fragment selections, so edits to those shared lists reach this query too. Nested
 * lists are declared above their users because object properties initialize in order.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.AddressFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.ListingBuildingInfoFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.type.Address
import com.galvedex.android.streeteasy.federated.graphql.type.Area
import com.galvedex.android.streeteasy.federated.graphql.type.BlogInfo
import com.galvedex.android.streeteasy.federated.graphql.type.Building
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingExpress
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType
import com.galvedex.android.streeteasy.federated.graphql.type.ExpertExpress
import com.galvedex.android.streeteasy.federated.graphql.type.ExpertMatchExpress
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.NearbySchool

public object ListingDetailsExtraInfoQuerySelections {
  /**
   * Only expertId is read per expert, unlike the full expert shape in the experts query, so this
   * part of the response stays small.
   */
  private val __experts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("expertId", GraphQLInt.type).build()
  )

  /**
   * experts is [ExpertExpress!]!, so neither the list nor any entry can be null, and a match
   * without experts yields an empty list.
   */
  private val __getExpertMatchExpressBySaleId: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("experts", ExpertExpress.type.notNull().list().notNull()).selections(__experts).build(),
    CompiledField.Builder("uuid", GraphQLString.type).build(),
    CompiledField.Builder("modelVersion", GraphQLString.type).build()
  )

  /**
   * Only the featured image string of the blog info is read. It may be null, like the blog info
   * around it.
   */
  private val __blogInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("featuredImage", GraphQLString.type).build()
  )

  /**
   * Only id is required. name, description, slug and blogInfo may each be null.
   */
  private val __areaByGeo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("blogInfo", BlogInfo.type).selections(__blogInfo).build(),
    CompiledField.Builder("slug", GraphQLString.type).build()
  )

  /**
   * The address is selected entirely through the shared AddressFragmentSelections on Address. Only
   * __typename is picked here directly.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address")).selections(AddressFragmentSelections.__root).build()
  )

  /**
   * In each similar-listing building, id, type and address are required while name may be null. A
   * missing required field fails the parse of that entry.
   */
  private val __buildingsByIds: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("type", BuildingType.type.notNull()).build(),
    CompiledField.Builder("address", Address.type.notNull()).selections(__address).build()
  )

  /**
   * A school's name is required and grades may be null. The nearbySchools list and its entries are
   * nullable.
   */
  private val __nearbySchools: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("grades", GraphQLString.type).build()
  )

  /**
   * hasActiveBuildingShowcase is a nullable boolean, so a missing value arrives as null rather
   * than false.
   */
  private val __getBuildingExpressById: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("hasActiveBuildingShowcase", GraphQLBoolean.type).build(),
    CompiledField.Builder("nearbySchools", NearbySchool.type.list()).selections(__nearbySchools).build()
  )

  /**
   * The building's whole shape comes from ListingBuildingInfoFragmentSelections, applied when
   * __typename is Building.
   */
  private val __buildingById: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(ListingBuildingInfoFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("buildingById", Building.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("buildingId")).build())).selections(__buildingById).build(),
    CompiledField.Builder("getBuildingExpressById", BuildingExpress.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("buildingId")).build())).selections(__getBuildingExpressById).build(),
    CompiledField.Builder("buildingsByIds", Building.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("ids", CompiledVariable("buildingsIdForSimilarListings")).build())).selections(__buildingsByIds).build(),
    CompiledField.Builder("areaByGeo", Area.type).arguments(listOf(CompiledArgument.Builder("latitude", CompiledVariable("latitude")).build(), CompiledArgument.Builder("longitude", CompiledVariable("longitude")).build())).selections(__areaByGeo).build(),
    CompiledField.Builder("getExpertMatchExpressBySaleId", ExpertMatchExpress.type).condition(listOf(CompiledCondition("useExperts", false))).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("listingId")).build(), CompiledArgument.Builder("appUser", CompiledVariable("appUser")).build())).selections(__getExpertMatchExpressBySaleId).build()
  )
}
