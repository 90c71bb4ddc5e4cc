/*
 * Lists what Apollo reads and caches for a search: id, title, description, criteria, listing class
 * and encoded boundaries, all required.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object SearchFragmentSelections {
  /**
   * encoded_boundaries is a required list of required strings, so it may be empty but neither the
   * list nor an entry may be null; the item_ fields are plain strings, not nested objects.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("encoded_boundaries", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("item_criteria", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("item_listing_class", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )
}
