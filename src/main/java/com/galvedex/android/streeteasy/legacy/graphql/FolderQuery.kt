/*
 * Fetches one folder by id, with its entries, for the Apollo client; an FolderEntryType can narrow
 * the entries. serializeVariables turns the constructor values into the $folder_id and $item_type
 * variables. adapter() parses the reply into the chain Data → Folder → Entry → Item, and
 * rootField() gives the cache the selections on QueryRoot. Each entry's item is a building, a
 * community or a saved search. The fragment whose type matches the item's __typename is filled and
 * the other fragments stay null.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.FolderQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.FolderQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.FolderQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderEntryType
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Both values may be null, because the document declares ID and FolderEntryType without !. As a
 * data class, two queries with the same folder_id and item_type compare equal and hash alike.
 */
public data class FolderQuery(
  public val folder_id: String?,
  public val item_type: FolderEntryType?,
) : Query<FolderQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which writes this query's two properties under the
    // variable names the document declares.
    FolderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = FolderQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(FolderQuerySelections.__root)
      .build()

  /**
   * folder is null when the server returns no folder for the given id, so callers must check it
   * before reading entries.
   */
  public data class Data(
    public val folder: Folder?,
  ) : Query.Data

  public data class Folder(
    public val __typename: String,
    public val id: String,
    public val entries: List<Entry>,
  )

  /**
   * The two date fields are mapped to java.util.Date, and the two notification lists hold Int
   * values. Every field except __typename may be null, so counts such as unread_count need a
   * default when absent.
   */
  public data class Entry(
    public val __typename: String,
    public val unread_count: Int?,
    public val discarded: Int?,
    public val push_updates: String?,
    public val last_folder_notification_at: java.util.Date?,
    public val last_notified_at: java.util.Date?,
    public val building_rentals_with_notifications: List<Int>?,
    public val building_sales_with_notifications: List<Int>?,
    public val item: Item?,
  )

  /**
   * Example: an item whose __typename is Building fills partialBuildingFragment and leaves
   * partialCommunityFragment and searchFragment null. Community and Search items work the same way
   * with their own fragments.
   */
  public data class Item(
    public val __typename: String,
    public val partialBuildingFragment: PartialBuildingFragment?,
    public val partialCommunityFragment: PartialCommunityFragment?,
    public val searchFragment: SearchFragment?,
  )

  public companion object {
    /**
     * id() returns this value, and it stays paired with the document text below. In that text
     * ${'$'} produces a literal $, so Kotlin does not read $folder_id as a string template. The
     * fragments use aliases such as building_area for area and community_url for url, so replies
     * carry those alias keys.
     */
    public const val OPERATION_ID: String =
        "d5342d9680eb6d71aa4b9213be8fb6478845a50592514fe7ee202d54d224dd4e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query Folder(${'$'}folder_id: ID, ${'$'}item_type: FolderEntryType) { folder(id: ${'$'}folder_id) { __typename id entries(item_type: ${'$'}item_type) { __typename unread_count discarded push_updates last_folder_notification_at last_notified_at building_rentals_with_notifications building_sales_with_notifications item { __typename ...PartialBuildingFragment ...PartialCommunityFragment ...SearchFragment } } } } fragment PartialBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } closed_rentals_count closed_sales_count floor_count is_new_development landmark_name large_image_uri medium_image_uri open_rentals_count open_sales_count residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built images { __typename url } } fragment PartialCommunityFragment on Community { __typename id active_rentals_count active_sales_count community_area: area { __typename id name } building_count medium_image_uri name previous_rentals_count previous_sales_count small_image_uri units_total community_url: url year_built } fragment SearchFragment on Search { __typename id description encoded_boundaries item_criteria item_listing_class title }"

    /**
     * name() returns this value, and it matches the operation name written in the document.
     */
    public const val OPERATION_NAME: String = "Folder"
  }
}
