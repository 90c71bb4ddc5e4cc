/*
 * Describes the selection tree for the neighborhoods shown on an agent profile. The list is
 * reached through profile_page with the id variable. Each neighborhood is an Area with id, name
 * and an optional parent borough, which is another Area with id and name. The lists are declared
 * leaf-first so each parent can reference its children.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.ProfilePage

public object AgentProfileNeighborhoodsQuerySelections {
  private val __borough: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * A neighborhood's own id and name are non-null, but borough may be null when there is no parent
   * area.
   */
  private val __neighborhoods: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("borough", Area.type).selections(__borough).build()
  )

  /**
   * neighborhoods is [Area!]!, which is always a list and possibly empty, with no null entries.
   */
  private val __profile_page: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("neighborhoods", Area.type.notNull().list().notNull()).selections(__neighborhoods).build()
  )

  /**
   * Only the id variable is used, and profile_page is declared non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("profile_page", ProfilePage.type.notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__profile_page).build()
  )
}
