/*
 * Describes a query that fetches one community through the community_details field, selected by
 * the id variable. The community is read through the shared partial community fragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialCommunityFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Community
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object PartialCommunityQuerySelections {
  /**
   * The fragment's type condition and possible types are both Community, so its fields are read
   * only when __typename is Community. community_details is nullable, and a null result skips the
   * fragment entirely.
   */
  private val __community_details: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Community", listOf("Community")).selections(PartialCommunityFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("community_details", Community.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__community_details).build()
  )
}
