/*
 * Compiled selections for the rental listing digest fragment: a flat list of listing scalars plus
 * three nested objects (building details, lead media and the upcoming open house). Each nested
 * list begins with a required __typename. Lead media and the open house delegate to the LeadMedia
 * and OpenHouseDigest fragment selections, which apply only when __typename matches their type
 * condition. The nested lists are declared above __root because object properties initialize in
 * order and __root reads them while it is built.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.BuildingDetails
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType
import com.galvedex.android.streeteasy.federated.graphql.type.Date
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.LeadMedia
import com.galvedex.android.streeteasy.federated.graphql.type.OpenHouseDigest
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus

public object RentalDigestFragmentSelections {
  /**
   * The open house is nullable at the parent. When it is present, its fields come only from the
   * OpenHouseDigest fragment.
   */
  private val __upcomingOpenHouse: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OpenHouseDigest", listOf("OpenHouseDigest")).selections(OpenHouseDigestFragmentSelections.__root).build()
  )

  /**
   * Lead media likewise takes all of its fields from the LeadMedia fragment.
   */
  private val __leadMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LeadMedia", listOf("LeadMedia")).selections(LeadMediaFragmentSelections.__root).build()
  )

  /**
   * Only the building type enum is read, and it may be null.
   */
  private val __buildingDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", BuildingType.type).build()
  )

  /**
   * Only id is non-null. Two fields are aliased: mediaAssetCount arrives under rentalMediaCount
   * and status under rentalStatus, so readers must look up those keys; for example, a response
   * {"rentalMediaCount": 12} fills mediaAssetCount. The sale digest aliases the same fields to
   * saleMediaCount and saleStatus, so the two digests never share a response name for status,
   * whose enum types differ.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("areaName", GraphQLString.type).build(),
    CompiledField.Builder("availableAt", Date.type).build(),
    CompiledField.Builder("bedroomCount", GraphQLInt.type).build(),
    CompiledField.Builder("buildingDetails", BuildingDetails.type).selections(__buildingDetails).build(),
    CompiledField.Builder("buildingId", GraphQLID.type).build(),
    CompiledField.Builder("fullBathroomCount", GraphQLInt.type).build(),
    CompiledField.Builder("furnished", GraphQLBoolean.type).build(),
    CompiledField.Builder("halfBathroomCount", GraphQLInt.type).build(),
    CompiledField.Builder("interestingPriceDelta", GraphQLInt.type).build(),
    CompiledField.Builder("leadMedia", LeadMedia.type).selections(__leadMedia).build(),
    CompiledField.Builder("leaseTerm", GraphQLInt.type).build(),
    CompiledField.Builder("livingAreaSize", GraphQLInt.type).build(),
    CompiledField.Builder("mediaAssetCount", GraphQLInt.type).alias("rentalMediaCount").build(),
    CompiledField.Builder("monthsFree", GraphQLFloat.type).build(),
    CompiledField.Builder("noFee", GraphQLBoolean.type).build(),
    CompiledField.Builder("offMarketAt", DateTime.type).build(),
    CompiledField.Builder("price", GraphQLInt.type).build(),
    CompiledField.Builder("status", RentalStatus.type).alias("rentalStatus").build(),
    CompiledField.Builder("street", GraphQLString.type).build(),
    CompiledField.Builder("displayUnit", GraphQLString.type).build(),
    CompiledField.Builder("upcomingOpenHouse", OpenHouseDigest.type).selections(__upcomingOpenHouse).build()
  )
}
