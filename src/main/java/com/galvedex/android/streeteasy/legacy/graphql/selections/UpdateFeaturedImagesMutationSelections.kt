package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Image
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

import j5.n_2
import j5.r_2
import j5.t_2
import j5.x_2
import j5.z_2

/**
 * Selection tree for setting the featured images of a listing.
 */
object UpdateFeaturedImagesMutationSelections {
  private
      val updateFeaturedImages: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      r_2.a_2("id",
          t_2.b(GraphQLID.type)).c(),
      r_2.a_2("url",
          t_2.b(GraphQLString.type)).c()
  )

  /**
   * The return type is t_2.b around a list of t_2.b images, so the list and each element are both
   * wrapped. Every returned image yields its id and url.
   */
  val __root: List<x_2> = listOf(
      r_2.a_2("update_featured_images",
          t_2.b(t_2.a(t_2.b(Image.type)))
      ).b(listOf(
          n_2.a_2(MutationRoot.__update_featured_images_fp_image_ids).b(z_2("fp_image_ids")).a(),
          n_2.a_2(MutationRoot.__update_featured_images_listing_id).b(z_2("listing_id")).a(),
          n_2.a_2(MutationRoot.__update_featured_images_listing_type).b(z_2("listing_type")).a())
      ).e(updateFeaturedImages).c()
  )
}
