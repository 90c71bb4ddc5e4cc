/*
 * Describes the response shape of a query that fetches only the floor plans of one rental listing,
 * chosen by the id variable. Data nests as rentalByListingId, then media returned under the key
 * rentalMediaFloorPlans, then floorPlans, then key and imageUrl for each plan. Each level's list
 * is declared above its parent, since object properties initialize in order.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.FloorPlan
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Media
import com.galvedex.android.streeteasy.federated.graphql.type.RentalListing

public object RentalFloorPlansQuerySelections {
  private val __floorPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build()
  )

  /**
   * FloorPlan.type.notNull().list().notNull() reads inside out as [FloorPlan!]!: neither the list
   * nor any entry may be null, so a listing without plans must arrive as an empty list; key and
   * imageUrl inside a plan may still be null.
   */
  private val __rentalMediaFloorPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("floorPlans", FloorPlan.type.notNull().list().notNull()).selections(__floorPlans).build()
  )

  /**
   * The alias changes only the response key to rentalMediaFloorPlans; the schema field requested
   * is still media, and it may be null.
   */
  private val __rentalByListingId: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("media", Media.type).alias("rentalMediaFloorPlans").selections(__rentalMediaFloorPlans).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rentalByListingId", RentalListing.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__rentalByListingId).build()
  )
}
