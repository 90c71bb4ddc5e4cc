/*
 * Compiled selection for the save mutation. It saves an item identified by an id variable and an
 * item_type variable. It reads back a SaveItem whose __typename and non-null Boolean result are
 * selected.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.SaveItem


object SaveMutationSelections {
  private
      /**
       * result is a non-null Boolean, so every successful response carries an explicit true or
       * false.
       */
      val save: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("result",
          GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The item_id argument is bound to the variable named id, not item_id. toggle_save is hard-coded
   * to true, so callers cannot turn it off through variables.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("save",
          SaveItem.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder("item_id", CompiledVariable("id")).build(),
          CompiledArgument.Builder("item_type", CompiledVariable("item_type")).build(),
          CompiledArgument.Builder("toggle_save", true).build())
      ).selections(save).build()
  )
}
