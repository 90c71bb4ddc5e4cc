/*
 * Lists what Apollo reads and caches for a nearby school: type name, name and grades, the last a
 * required list of required strings that may be empty but never null or hold a null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object NearbySchoolFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("grades", GraphQLString.type.notNull().list().notNull()).build()
  )
}
