/*
 * Holds building facts from a GraphQL fragment as immutable data. The address, building type and
 * __typename are required. The classification, pre-war flag and counts may be null. Address nests
 * five required strings.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType

data class BuildingFactsFragment(
  val __typename: String,
  val address: Address,
  val building_classification: String?,
  val building_type: BuildingType,
  val is_pre_war: Boolean?,
  val floor_count: Int?,
  val residential_unit_count: Int?,
  val year_built: Int?,
) : Fragment.Data {
  data class Address(
    val __typename: String,
    val city: String,
    val pretty_address: String,
    val state: String,
    val zip: String,
  )
}
