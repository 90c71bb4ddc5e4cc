/*
 * Describes the saved-searches query, which returns a nullable list of searches, each with an id,
 * a saved flag and a title. The item list is declared before __root so that it exists when __root
 * initializes.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.SavedSearch

public object SavedSearchesQuerySelections {
  /**
   * All three data fields are non-null, so each returned search must carry an id, a flag and a
   * title.
   */
  private val __saved_searches: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("is_saved", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("title_for_search", GraphQLString.type.notNull()).build()
  )

  /**
   * No arguments are passed, so this field always maps to the same field key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("saved_searches", SavedSearch.type.notNull().list()).selections(__saved_searches).build()
  )
}
