/*
 * Describes the response shape for a viewer query as a tree of compiled selections. The root asks
 * for a non-null viewer, whose __typename and id are read along with an optional
 * industry_professional object. That object is reduced to its own __typename and id. The lists are
 * built from the innermost object outward, and __root ties them together.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.IndustryProfessional
import com.galvedex.android.streeteasy.legacy.graphql.type.User


object IsLoggedInQuerySelections {
  private
      /**
       * Declared before viewer because object properties initialize top to bottom, so viewer would
       * otherwise read this list while it is still null.
       */
      val industryProfessional: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id",
          GraphQLID.type.notNull()).build()
  )

  private
      /**
       * Each object level includes __typename next to id, so the concrete type of every returned
       * object is known.
       */
      val viewer: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id",
          GraphQLID.type.notNull()).build(),
      CompiledField.Builder("industry_professional",
          IndustryProfessional.type
      ).selections(industryProfessional).build()
      )

  /**
   * The viewer type is wrapped in notNull, while industry_professional is not, so only the latter
   * can be absent for a viewer.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("viewer",
          User.type.notNull()
      ).selections(viewer).build()
  )
}
