/*
 * Decodes the FoldersQuery response, which lists the viewer's folders with their push settings and
 * entries, and encodes it back in the same shape. Data leads to Viewer, Viewer to a list of
 * Folder, each Folder to a list of Entry, and each Entry to an optional Item. Item is polymorphic:
 * after reading __typename it rewinds the buffered object once per matching type condition. Each
 * match fills one of the id-only selections OnSale, OnRental, OnBuilding or OnCommunity, or the
 * shared SearchFragment. Required fields are enforced with !! after each selectName loop, so a
 * missing one throws NullPointerException.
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

import com.galvedex.android.streeteasy.legacy.graphql.FoldersQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushBuildingsType
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushListingsType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.FolderPushBuildingsType_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.FolderPushListingsType_ResponseAdapter

public object FoldersQuery_ResponseAdapter {
  public object Data : Adapter<FoldersQuery.Data> {
    /**
     * There is one response name, so selectName index 0 is viewer.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FoldersQuery.Data {
      var viewer: FoldersQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // viewer is required, and obj() wraps Viewer.fromJson with entering and leaving the
          // nested object.
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException when viewer is absent.
      return FoldersQuery.Data(
        viewer = viewer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FoldersQuery.Data,
    ) {

      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<FoldersQuery.Viewer> {
    /**
     * Index 0 is __typename and index 1 is folders.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "folders")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FoldersQuery.Viewer {
      var __typename: String? = null
      var folders: List<FoldersQuery.Folder>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // folders is a non-null list, and each element is read as a JSON object through
          // Folder.obj(). An empty array gives an empty list.
          1 -> folders = Folder.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FoldersQuery.Viewer(
        __typename = __typename!!,
        folders = folders!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FoldersQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("folders")
      Folder.obj().list().toJson(writer, customScalarAdapters, value.folders)
    }
  }

  public object Folder : Adapter<FoldersQuery.Folder> {
    /**
     * Indices 0 to 5 follow this order. For example, selectName returning 3 reads push_listings
     * and returning 5 reads entries.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "push_listings", "push_buildings", "entries")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FoldersQuery.Folder {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var push_listings: FolderPushListingsType? = null
      var push_buildings: FolderPushBuildingsType? = null
      var entries: List<FoldersQuery.Entry>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // push_listings and push_buildings are enum values decoded by their enum adapters, and
          // nullable() accepts JSON null so either setting may be missing.
          3 -> push_listings = FolderPushListingsType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> push_buildings = FolderPushBuildingsType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> entries = Entry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, name and entries are required alongside __typename, while the two push settings stay
      // null when absent.
      return FoldersQuery.Folder(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        push_listings = push_listings,
        push_buildings = push_buildings,
        entries = entries!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FoldersQuery.Folder,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("push_listings")
      // A null push setting is written as JSON null, so the key stays present in the output.
      FolderPushListingsType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.push_listings)

      writer.name("push_buildings")
      FolderPushBuildingsType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.push_buildings)

      writer.name("entries")
      Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  public object Entry : Adapter<FoldersQuery.Entry> {
    /**
     * There are eight names. For example, index 2 is folder_id and index 7 is item.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "folder_id", "unread_count", "item_type", "discarded", "note", "item")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FoldersQuery.Entry {
      var __typename: String? = null
      var id: String? = null
      var folder_id: Int? = null
      var unread_count: Int? = null
      var item_type: String? = null
      var discarded: Int? = null
      var note: String? = null
      var item: FoldersQuery.Item? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // folder_id is a required integer, unlike the optional counters unread_count and
          // discarded.
          2 -> folder_id = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> unread_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // item_type is read as a plain required string, not as an enum.
          4 -> item_type = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> discarded = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the item object in memory, so Item.fromJson can rewind it for each
          // type condition it matches.
          7 -> item = Item.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an entry with __typename, id, folder_id and item_type but no note gets note set
      // to null. If folder_id is missing, folder_id!! throws NullPointerException.
      return FoldersQuery.Entry(
        __typename = __typename!!,
        id = id!!,
        folder_id = folder_id!!,
        unread_count = unread_count,
        item_type = item_type!!,
        discarded = discarded,
        note = note,
        item = item
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FoldersQuery.Entry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("folder_id")
      // folder_id is non-null in the model, so IntAdapter is used here without nullable().
      IntAdapter.toJson(writer, customScalarAdapters, value.folder_id)

      writer.name("unread_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unread_count)

      writer.name("item_type")
      StringAdapter.toJson(writer, customScalarAdapters, value.item_type)

      writer.name("discarded")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.discarded)

      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)

      writer.name("item")
      Item.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  public object Item : Adapter<FoldersQuery.Item> {
    /**
     * The first pass reads only the type name. The inline selections and the fragment read the
     * rest of the object after rewinding.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FoldersQuery.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onSale: FoldersQuery.OnSale? = null
      // possibleTypes tests the typename against the type condition, using the current variables.
      // Example: a typename of Sale sets onSale and leaves onRental, onBuilding and onCommunity
      // null.
      if (possibleTypes("Sale").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // A rewind comes before each nested read, because the previous pass has already moved
        // through the object's fields. Without it, the nested adapter would start where that pass
        // stopped.
        reader.rewind()
        onSale = OnSale.fromJson(reader, customScalarAdapters)
      }

      var onRental: FoldersQuery.OnRental? = null
      if (possibleTypes("Rental").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onRental = OnRental.fromJson(reader, customScalarAdapters)
      }

      var onBuilding: FoldersQuery.OnBuilding? = null
      if (possibleTypes("Building").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onBuilding = OnBuilding.fromJson(reader, customScalarAdapters)
      }

      var onCommunity: FoldersQuery.OnCommunity? = null
      if (possibleTypes("Community").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onCommunity = OnCommunity.fromJson(reader, customScalarAdapters)
      }

      var searchFragment: SearchFragment? = null
      // SearchFragment is checked independently of the four inline selections, so a typename of
      // Search yields only searchFragment.
      if (possibleTypes("Search").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        searchFragment = SearchFragmentImpl_ResponseAdapter.SearchFragment.fromJson(reader, customScalarAdapters)
      }

      // Every selection that did not match stays null, and only __typename is required.
      return FoldersQuery.Item(
        __typename = __typename!!,
        onSale = onSale,
        onRental = onRental,
        onBuilding = onBuilding,
        onCommunity = onCommunity,
        searchFragment = searchFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FoldersQuery.Item,
    ) {
      // Encoding writes __typename first, and then each non-null selection writes its own fields
      // into the same object. An item holding onSale, for example, writes its id right after
      // __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onSale != null) {
        OnSale.toJson(writer, customScalarAdapters, value.onSale)
      }

      if (value.onRental != null) {
        OnRental.toJson(writer, customScalarAdapters, value.onRental)
      }

      if (value.onBuilding != null) {
        OnBuilding.toJson(writer, customScalarAdapters, value.onBuilding)
      }

      if (value.onCommunity != null) {
        OnCommunity.toJson(writer, customScalarAdapters, value.onCommunity)
      }

      if (value.searchFragment != null) {
        SearchFragmentImpl_ResponseAdapter.SearchFragment.toJson(writer, customScalarAdapters, value.searchFragment)
      }
    }
  }

  public object OnCommunity : Adapter<FoldersQuery.OnCommunity> {
    /**
     * Each of the four id-only adapters reads a single required id from the rewound item object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FoldersQuery.OnCommunity {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if the matched item has no id.
      return FoldersQuery.OnCommunity(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FoldersQuery.OnCommunity,
    ) {

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnBuilding : Adapter<FoldersQuery.OnBuilding> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FoldersQuery.OnBuilding {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FoldersQuery.OnBuilding(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FoldersQuery.OnBuilding,
    ) {

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnRental : Adapter<FoldersQuery.OnRental> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FoldersQuery.OnRental {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FoldersQuery.OnRental(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FoldersQuery.OnRental,
    ) {

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnSale : Adapter<FoldersQuery.OnSale> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FoldersQuery.OnSale {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FoldersQuery.OnSale(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FoldersQuery.OnSale,
    ) {

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
