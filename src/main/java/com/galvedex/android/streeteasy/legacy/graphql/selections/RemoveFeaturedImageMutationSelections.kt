package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

import j5.n_2
import j5.r_2
import j5.t_2
import j5.x_2
import j5.z_2

/**
 * The mutation returns only a boolean, with no object fields; the image is named by the
 * fp_image_id variable.
 */
object RemoveFeaturedImageMutationSelections {
  val __root: List<x_2> = listOf(
      r_2.a_2("remove_featured_image",
          t_2.b(GraphQLBoolean.type)
      ).b(listOf(
          n_2.a_2(MutationRoot.__remove_featured_image_fp_image_id).b(z_2("fp_image_id")).a())
      ).c()
  )
}
