/*
 * Describes the buildings-by-ids query as nested field selections: each building's id and its hero
 * image key. __root nests __buildingsByIds, which nests __heroImage. Each list is declared above
 * the list that uses it, because object properties initialize top to bottom and a list read before
 * its declaration would not yet be set.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.Building
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Photo

public object BuildingsHeroImagesQuerySelections {
  private val __heroImage: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type).build()
  )

  private val __buildingsByIds: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("heroImage", Photo.type).selections(__heroImage).build()
  )

  /**
   * The ids argument is bound to the operation variable ids. The result type [Building!]! allows
   * neither a null list nor a null entry, while heroImage may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("buildingsByIds", Building.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("ids", CompiledVariable("ids")).build())).selections(__buildingsByIds).build()
  )
}
