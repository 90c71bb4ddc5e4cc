/*
 * Describes a query for every folder of the current viewer, with each folder's entries and a
 * lightweight view of each entry's item. The query walks viewer, then folders, then entries, then
 * item. For most item types only the id is read. Search items use the full shared search fragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.SearchFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Folder
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderEntry
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderItem
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushBuildingsType
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushListingsType
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.User

public object FoldersQuerySelections {
  /**
   * The four one-field lists below are identical, but each is tied to a different type condition
   * in __item. Listings, buildings and communities contribute only their non-null id here.
   */
  private val __onCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val __onBuilding: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val __onRental: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val __onSale: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * The runtime compares __typename with each type condition. For example, "Rental" merges only
   * __onRental, yielding just id. "Search" pulls in every field of
   * SearchFragmentSelections.__root.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Sale", listOf("Sale")).selections(__onSale).build(),
    CompiledFragment.Builder("Rental", listOf("Rental")).selections(__onRental).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(__onBuilding).build(),
    CompiledFragment.Builder("Community", listOf("Community")).selections(__onCommunity).build(),
    CompiledFragment.Builder("Search", listOf("Search")).selections(SearchFragmentSelections.__root).build()
  )

  /**
   * Unlike the single-folder query, each entry here includes its own id, folder_id, item_type and
   * note. unread_count and discarded may be null.
   */
  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("folder_id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("unread_count", GraphQLInt.type).build(),
    CompiledField.Builder("item_type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("discarded", GraphQLInt.type).build(),
    CompiledField.Builder("note", GraphQLString.type).build(),
    CompiledField.Builder("item", FolderItem.type).selections(__item).build()
  )

  /**
   * push_listings and push_buildings are nullable enum-like types. entries is a non-null list, so
   * a folder with no entries yields an empty list.
   */
  private val __folders: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("push_listings", FolderPushListingsType.type).build(),
    CompiledField.Builder("push_buildings", FolderPushBuildingsType.type).build(),
    CompiledField.Builder("entries", FolderEntry.type.notNull().list().notNull()).selections(__entries).build()
  )

  /**
   * folders is non-null at both the list and element level. A viewer with no folders therefore
   * gives an empty list.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("folders", Folder.type.notNull().list().notNull()).selections(__folders).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", User.type.notNull()).selections(__viewer).build()
  )
}
