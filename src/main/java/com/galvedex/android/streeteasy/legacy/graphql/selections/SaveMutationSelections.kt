package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.SaveItem

import j5.n_2
import j5.r_2
import j5.t_2
import j5.x_2
import j5.z_2

/**
 * Selection tree for saving an item.
 */
object SaveMutationSelections {
  private
      val save: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      r_2.a_2("result",
          t_2.b(GraphQLBoolean.type)).c()
  )

  /**
   * toggle_save is fixed to true, so every call here saves and none unsaves; id and item_type come
   * from variables.
   */
  val __root: List<x_2> = listOf(
      r_2.a_2("save",
          t_2.b(SaveItem.type)
      ).b(listOf(
          n_2.a_2(MutationRoot.__save_item_id).b(z_2("id")).a(),
          n_2.a_2(MutationRoot.__save_item_type).b(z_2("item_type")).a(),
          n_2.a_2(MutationRoot.__save_toggle_save).b(true).a())
      ).e(save).c()
  )
}
