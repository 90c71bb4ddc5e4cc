/*
 * Describes a query that takes a list of rental ids and, for each rental returned, reads its id,
 * its floor plan URLs and its image URLs. Image URLs take a treatment variable, while floor plan
 * URLs take no arguments. Nested lists are declared before the fields that embed them, since
 * object initializers run in order, and __root exposes the rentals field.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.FloorPlan
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Image
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental

public object RentalResultsImagesQuerySelections {
  private val __floorplans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * treatment is a variable, so the caller picks its value per request, and that one value applies
   * to every image of every rental returned.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "treatment",
        value = CompiledVariable("treatment")
      ).build()
    ))
    .build()
  )

  /**
   * max_count on images is a literal 100 fixed in the query, not a variable. floorplans and images
   * are non-null lists of non-null items, so a rental without any still yields an empty list, not
   * null.
   */
  private val __rentals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "floorplans",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(FloorPlan.type)))
    )
    .selections(__floorplans)
    .build(),
    CompiledField.Builder(
      name = "images",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Image.type)))
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "max_count",
        value = 100
      ).build()
    ))
    .selections(__images)
    .build()
  )

  /**
   * ids comes from the operation's variables, and the response list is non-null with non-null
   * elements, each read with the rental selections above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentals",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Rental.type)))
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "ids",
        value = CompiledVariable("ids")
      ).build()
    ))
    .selections(__rentals)
    .build()
  )
}
