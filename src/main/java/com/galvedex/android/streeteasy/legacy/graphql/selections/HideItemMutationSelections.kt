/*
 * Describes a mutation that hides a single item, identified by id and item type. It returns a
 * nullable Boolean with no nested selection.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean

public object HideItemMutationSelections {
  /**
   * The id and item_type arguments read same-named variables. A null result gives no confirmation
   * that the item was hidden.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("hide_item", GraphQLBoolean.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build(), CompiledArgument.Builder("item_type", CompiledVariable("item_type")).build())).build()
  )
}
