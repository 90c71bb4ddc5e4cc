/*
 * Decodes FolderQuery responses into Data, an optional Folder, the Folder's list of Entry records
 * and each entry's polymorphic Item, and encodes them back in the same layout. Entry carries
 * counters, a push setting, two Time scalar timestamps mapped to java.util.Date, and optional
 * lists of integer ids. Item is read in several passes: first for __typename, then once per
 * fragment whose type condition matches that typename. Those extra passes depend on Entry reading
 * Item through a buffered obj(true) adapter, which lets the reader go back over the same object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.legacy.graphql.FolderQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

public object FolderQuery_ResponseAdapter {
  public object Data : Adapter<FolderQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("folder")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FolderQuery.Data {
      var folder: FolderQuery.Folder? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // folder is nullable, so a null folder in the response produces Data with folder set to
          // null rather than an error.
          0 -> folder = Folder.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FolderQuery.Data(
        folder = folder
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FolderQuery.Data,
    ) {

      writer.name("folder")
      Folder.obj().nullable().toJson(writer, customScalarAdapters, value.folder)
    }
  }

  public object Folder : Adapter<FolderQuery.Folder> {
    /**
     * The order here fixes the when indices: 0 is __typename, 1 is id and 2 is entries.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "entries")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FolderQuery.Folder {
      var __typename: String? = null
      var id: String? = null
      var entries: List<FolderQuery.Entry>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // entries is a non-null list of non-null Entry objects, and list() reads each array
          // element through Entry wrapped in obj().
          2 -> entries = Entry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename, id and entries are required, and a missing one throws NullPointerException
      // here. An empty entries array is accepted and gives an empty list.
      return FolderQuery.Folder(
        __typename = __typename!!,
        id = id!!,
        entries = entries!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FolderQuery.Folder,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("entries")
      Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  public object Entry : Adapter<FolderQuery.Entry> {
    /**
     * There are nine names, indices 0 through 8. For example, selectName returning 4 routes to
     * last_folder_notification_at and returning 8 routes to item.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "unread_count", "discarded", "push_updates", "last_folder_notification_at", "last_notified_at", "building_rentals_with_notifications", "building_sales_with_notifications", "item")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FolderQuery.Entry {
      var __typename: String? = null
      var unread_count: Int? = null
      var discarded: Int? = null
      var push_updates: String? = null
      var last_folder_notification_at: java.util.Date? = null
      var last_notified_at: java.util.Date? = null
      var building_rentals_with_notifications: List<Int>? = null
      var building_sales_with_notifications: List<Int>? = null
      var item: FolderQuery.Item? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> unread_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> discarded = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> push_updates = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Time is a custom scalar. The adapter registered for it in customScalarAdapters turns
          // the JSON value into a java.util.Date, and nullable() passes a JSON null through as
          // null.
          4 -> last_folder_notification_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> last_notified_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its elements use IntAdapter, so every element of a
          // present list must be an integer.
          6 -> building_rentals_with_notifications = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          7 -> building_sales_with_notifications = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the item object, which is what allows Item.fromJson to rewind it for
          // each matching fragment.
          8 -> item = Item.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required on an entry, and every other field stays null when it is
      // absent.
      return FolderQuery.Entry(
        __typename = __typename!!,
        unread_count = unread_count,
        discarded = discarded,
        push_updates = push_updates,
        last_folder_notification_at = last_folder_notification_at,
        last_notified_at = last_notified_at,
        building_rentals_with_notifications = building_rentals_with_notifications,
        building_sales_with_notifications = building_sales_with_notifications,
        item = item
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FolderQuery.Entry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("unread_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unread_count)

      writer.name("discarded")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.discarded)

      writer.name("push_updates")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.push_updates)

      writer.name("last_folder_notification_at")
      // Dates are written back through the same Time adapter used for reading, so encoding and
      // decoding stay symmetric.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.last_folder_notification_at)

      writer.name("last_notified_at")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.last_notified_at)

      writer.name("building_rentals_with_notifications")
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.building_rentals_with_notifications)

      writer.name("building_sales_with_notifications")
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.building_sales_with_notifications)

      writer.name("item")
      Item.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  public object Item : Adapter<FolderQuery.Item> {
    /**
     * Only __typename is read directly. All other item fields are read by the fragment adapters
     * after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FolderQuery.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var partialBuildingFragment: PartialBuildingFragment? = null
      // Each check tests the typename against the fragment's type condition, using the operation's
      // variables. Example: a typename of Building sets partialBuildingFragment and leaves the
      // community and search fragments null.
      if (possibleTypes("Building").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // rewind moves the buffered reader back to the start of the item object, so the fragment
        // adapter sees every field, including ones the typename pass went past.
        reader.rewind()
        partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader, customScalarAdapters)
      }

      var partialCommunityFragment: PartialCommunityFragment? = null
      if (possibleTypes("Community").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        partialCommunityFragment = PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.fromJson(reader, customScalarAdapters)
      }

      var searchFragment: SearchFragment? = null
      if (possibleTypes("Search").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        searchFragment = SearchFragmentImpl_ResponseAdapter.SearchFragment.fromJson(reader, customScalarAdapters)
      }

      // Throws NullPointerException when the item had no __typename.
      return FolderQuery.Item(
        __typename = __typename!!,
        partialBuildingFragment = partialBuildingFragment,
        partialCommunityFragment = partialCommunityFragment,
        searchFragment = searchFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FolderQuery.Item,
    ) {
      // __typename is written first. Each non-null fragment adapter then writes its own fields
      // into the same JSON object, so the fragments come out flattened into one item.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.partialBuildingFragment != null) {
        PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters, value.partialBuildingFragment)
      }

      if (value.partialCommunityFragment != null) {
        PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.toJson(writer, customScalarAdapters, value.partialCommunityFragment)
      }

      if (value.searchFragment != null) {
        SearchFragmentImpl_ResponseAdapter.SearchFragment.toJson(writer, customScalarAdapters, value.searchFragment)
      }
    }
  }
}
