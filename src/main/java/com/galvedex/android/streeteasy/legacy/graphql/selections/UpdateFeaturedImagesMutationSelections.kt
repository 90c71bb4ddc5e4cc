/*
 * Compiled selection tree for a mutation that updates the featured images of a listing. The
 * listing is identified by listing_id and listing_type variables, and the image ids come from
 * fp_image_ids. It reads back a list of images with each one's __typename, id and url.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Image
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot


object UpdateFeaturedImagesMutationSelections {
  private
      /**
       * Per-image selection, applied to each element of the returned list; all three fields are
       * declared non-null.
       */
      val updateFeaturedImages: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id",
          GraphQLID.type.notNull()).build(),
      CompiledField.Builder("url",
          GraphQLString.type.notNull()).build()
  )

  /**
   * The return type is notNull around a list of notNull images, so the list and each element are both
   * wrapped. Every returned image yields its id and url.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("update_featured_images",
          Image.type.notNull().list().notNull()
      ).arguments(listOf(
          CompiledArgument.Builder("fp_image_ids", CompiledVariable("fp_image_ids")).build(),
          CompiledArgument.Builder("listing_id", CompiledVariable("listing_id")).build(),
          CompiledArgument.Builder("listing_type", CompiledVariable("listing_type")).build())
      ).selections(updateFeaturedImages).build()
  )
}
