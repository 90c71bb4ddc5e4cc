/*
 * Describes a query for one folder, selected by the "folder_id" variable, and its entries,
 * optionally filtered by the "item_type" variable. Each entry carries notification counts and
 * timestamps plus a polymorphic item. Which shared fragment fills that item depends on its
 * __typename.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialBuildingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialCommunityFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.SearchFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Folder
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderEntry
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderItem
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

public object FolderQuerySelections {
  /**
   * The item is matched against three type conditions: Building, Community and Search, each filled
   * by a shared fragment. Items of any other type get only __typename.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(PartialBuildingFragmentSelections.__root).build(),
    CompiledFragment.Builder("Community", listOf("Community")).selections(PartialCommunityFragmentSelections.__root).build(),
    CompiledFragment.Builder("Search", listOf("Search")).selections(SearchFragmentSelections.__root).build()
  )

  /**
   * The two *_with_notifications fields are nullable lists of non-null ints. Time fields use the
   * Time custom scalar, so their parsing depends on the adapter registered for it.
   */
  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("unread_count", GraphQLInt.type).build(),
    CompiledField.Builder("discarded", GraphQLInt.type).build(),
    CompiledField.Builder("push_updates", GraphQLString.type).build(),
    CompiledField.Builder("last_folder_notification_at", Time.type).build(),
    CompiledField.Builder("last_notified_at", Time.type).build(),
    CompiledField.Builder("building_rentals_with_notifications", GraphQLInt.type.notNull().list()).build(),
    CompiledField.Builder("building_sales_with_notifications", GraphQLInt.type.notNull().list()).build(),
    CompiledField.Builder("item", FolderItem.type).selections(__item).build()
  )

  /**
   * entries is a non-null list of non-null entries, so an empty folder returns an empty list,
   * never null. The item_type argument comes from the operation's "item_type" variable.
   */
  private val __folder: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("entries", FolderEntry.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("item_type", CompiledVariable("item_type")).build())).selections(__entries).build()
  )

  /**
   * The id argument is bound to the "folder_id" variable. The names differ, so only the variable
   * name is used when the operation sets its values.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("folder", Folder.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("folder_id")).build())).selections(__folder).build()
  )
}
