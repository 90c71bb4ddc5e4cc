package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

import j5.n_2
import j5.r_2
import j5.t_2
import j5.x_2
import j5.z_2

/**
 * Selection tree for the toggle_rello mutation, which returns a boolean.
 */
object ToggleRelloMutationSelections {
  val __root: List<x_2> = listOf(
      r_2.a_2("toggle_rello",
          t_2.b(GraphQLBoolean.type)
      ).b(listOf(
          n_2.a_2(MutationRoot.__toggle_rello_input).b(mapOf(
              "owner_type" to z_2("owner_type"),
              "owner_id" to z_2("owner_id"),
              "enabled" to z_2("enabled"),
              "email" to z_2("email"))
          ).a())
      ).c()
  )
}
