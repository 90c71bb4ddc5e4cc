/*
 * Describes the recent-searches response as an Apollo selection tree, which the normalized cache
 * walks to read and write records. __root names the top field, and each of its items reuses the
 * shared Search fragment's selections.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.SearchFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Search

public object RecentSearchesQuerySelections {
  /**
   * This is declared above __root because object properties initialize top to bottom, so moving it
   * below would leave __root holding null. The __typename field lets the Search type condition be
   * checked against each item.
   */
  private val __recent_searches: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Search", listOf("Search")).selections(SearchFragmentSelections.__root).build()
  )

  /**
   * The type is a nullable list of non-null Search items, so the whole list may be null but no
   * entry in it may be.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("recent_searches", Search.type.notNull().list()).selections(__recent_searches).build()
  )
}
