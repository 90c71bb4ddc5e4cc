/*
 * Describes the selection tree that resolves a profile page id to its contact_id. Both
 * profile_page and contact_id are nullable, so either level may come back empty. The tree is
 * otherwise the smallest profile_page lookup among these queries.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.ProfilePage

public object AgentProfileDeepLinkQuerySelections {
  private val __profile_page: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("contact_id", GraphQLID.type).build()
  )

  /**
   * Unlike the other profile_page queries, this one leaves profile_page nullable. A missing page
   * therefore reads as null instead of violating a non-null field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("profile_page", ProfilePage.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__profile_page).build()
  )
}
