/*
 * Describes the query that reads whether inferred search push is on for the viewer. The path runs
 * from viewer to an optional inferred_user, then to its required boolean flag.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.InferredUser
import com.galvedex.android.streeteasy.legacy.graphql.type.User

public object InferredSearchPushQuerySelections {
  /**
   * Selects the same fields as the result of the inferred search push update mutation.
   */
  private val __inferred_user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("inferred_search_push", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * inferred_user may be null, in which case the flag is absent rather than false, and callers
   * must tell those two cases apart.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("inferred_user", InferredUser.type).selections(__inferred_user).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", User.type.notNull()).selections(__viewer).build()
  )
}
