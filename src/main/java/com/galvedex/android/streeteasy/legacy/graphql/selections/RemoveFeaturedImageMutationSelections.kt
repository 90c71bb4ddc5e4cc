/*
 * Compiled selection for a mutation whose whole result is the non-null Boolean of
 * remove_featured_image, with fp_image_id taken from the variable of that name.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot


object RemoveFeaturedImageMutationSelections {
  /**
   * The result is a scalar, so there is no selections call and no __typename to read.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("remove_featured_image",
          GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder("fp_image_id", CompiledVariable("fp_image_id")).build())
      ).build()
  )
}
