/*
 * Lists every folder of the viewer, with each folder's entries, for the Apollo client; it takes no
 * variables. adapter() parses the reply into the chain Data → Viewer → Folder → Entry → Item, and
 * rootField() gives the cache the selections on QueryRoot. Unlike FolderQuery, sale, rental,
 * building and community items carry only an id through inline fragments. Saved searches carry the
 * full SearchFragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.FoldersQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.FoldersQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushBuildingsType
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushListingsType
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class FoldersQuery : Query<FoldersQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = FoldersQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(FoldersQuerySelections.__root)
      .build()

  /**
   * viewer and its folders list are non-null, so callers can walk the folders without a null
   * check. Only each folder's push settings and each entry's item may be missing.
   */
  public data class Data(
    public val viewer: Viewer,
  ) : Query.Data

  public data class Viewer(
    public val __typename: String,
    public val folders: List<Folder>,
  )

  public data class Folder(
    public val __typename: String,
    public val id: String,
    public val name: String,
    public val push_listings: FolderPushListingsType?,
    public val push_buildings: FolderPushBuildingsType?,
    public val entries: List<Entry>,
  )

  /**
   * folder_id is an Int while Folder.id is a String, so matching them needs a conversion. For
   * example, folder_id 12 belongs to the Folder whose id is "12".
   */
  public data class Entry(
    public val __typename: String,
    public val id: String,
    public val folder_id: Int,
    public val unread_count: Int?,
    public val item_type: String,
    public val discarded: Int?,
    public val note: String?,
    public val item: Item?,
  )

  /**
   * The field matching __typename is set. For example, a Rental item gives onRental with its id
   * and leaves onSale, onBuilding and onCommunity null. searchFragment is filled only for Search
   * items.
   */
  public data class Item(
    public val __typename: String,
    public val onSale: OnSale?,
    public val onRental: OnRental?,
    public val onBuilding: OnBuilding?,
    public val onCommunity: OnCommunity?,
    public val searchFragment: SearchFragment?,
  )

  public data class OnCommunity(
    public val id: String,
  )

  public data class OnBuilding(
    public val id: String,
  )

  public data class OnRental(
    public val id: String,
  )

  public data class OnSale(
    public val id: String,
  )

  /**
   * Every instance describes the same variable-less request, so all instances compare equal and
   * share one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // id() returns this value, and it must change together with OPERATION_DOCUMENT, because both
    // name the same operation.
    public const val OPERATION_ID: String =
        "a754803d344d8e954f5ba835fd0acdd922884f007d1d65ab400b723aea6633a0"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query Folders { viewer { __typename folders { __typename id name push_listings push_buildings entries { __typename id folder_id unread_count item_type discarded note item { __typename ... on Sale { id } ... on Rental { id } ... on Building { id } ... on Community { id } ...SearchFragment } } } } } fragment SearchFragment on Search { __typename id description encoded_boundaries item_criteria item_listing_class title }"

    public const val OPERATION_NAME: String = "Folders"
  }
}
