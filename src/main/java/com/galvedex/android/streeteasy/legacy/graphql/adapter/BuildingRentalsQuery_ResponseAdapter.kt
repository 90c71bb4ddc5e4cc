/*
 * Parses and writes the JSON response of BuildingRentalsQuery, with one adapter object per nested
 * level. Data holds the nullable search_rentals result, which holds a list of Item entries and an
 * optional Page_info. Parsing runs top-down: each level matches field names against its own
 * RESPONSE_NAMES and hands nested values to the child adapter, wrapped with obj(), list() or
 * nullable(). Item is the only level that reads its object twice, first for __typename and again
 * through LargeRentalCardFragmentImpl_ResponseAdapter. That is why Search_rentals wraps it with
 * obj(true), so the object is buffered and can be rewound.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.BuildingRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragmentImpl_ResponseAdapter

public object BuildingRentalsQuery_ResponseAdapter {
  public object Data : Adapter<BuildingRentalsQuery.Data> {
    /**
     * Field names are matched by position: selectName returns an index into this list, so the when
     * branches below must follow the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("search_rentals")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingRentalsQuery.Data {
      var search_rentals: BuildingRentalsQuery.Search_rentals? = null

      // The loop ends as soon as selectName returns anything other than a listed index, which
      // happens once the object has no more fields. search_rentals stays null if the field never
      // appears.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search_rentals = Search_rentals.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingRentalsQuery.Data(
        search_rentals = search_rentals
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingRentalsQuery.Data,
    ) {

      // A null search_rentals is still written, as an explicit JSON null, because nullable()
      // handles that case.
      writer.name("search_rentals")
      Search_rentals.obj().nullable().toJson(writer, customScalarAdapters, value.search_rentals)
    }
  }

  public object Search_rentals : Adapter<BuildingRentalsQuery.Search_rentals> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "items", "page_info")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingRentalsQuery.Search_rentals {
      var __typename: String? = null
      var items: List<BuildingRentalsQuery.Item>? = null
      var page_info: BuildingRentalsQuery.Page_info? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that Item.fromJson can rewind it. list() reads
          // the JSON array, and an element that is null fails, because there is no nullable()
          // around Item.
          1 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> page_info = Page_info.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are asserted here. If the response lacks __typename or items, !! raises
      // NullPointerException, while a missing page_info simply stays null.
      return BuildingRentalsQuery.Search_rentals(
        __typename = __typename!!,
        items = items!!,
        page_info = page_info
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingRentalsQuery.Search_rentals,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)

      writer.name("page_info")
      Page_info.obj().nullable().toJson(writer, customScalarAdapters, value.page_info)
    }
  }

  public object Page_info : Adapter<BuildingRentalsQuery.Page_info> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "current_page", "has_next_page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingRentalsQuery.Page_info {
      var __typename: String? = null
      var current_page: Int? = null
      var has_next_page: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> current_page = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> has_next_page = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three page fields are required. A page object such as
      // {"current_page":3,"has_next_page":true} with no __typename fails at __typename!!.
      return BuildingRentalsQuery.Page_info(
        __typename = __typename!!,
        current_page = current_page!!,
        has_next_page = has_next_page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingRentalsQuery.Page_info,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("current_page")
      IntAdapter.toJson(writer, customScalarAdapters, value.current_page)

      writer.name("has_next_page")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.has_next_page)
    }
  }

  public object Item : Adapter<BuildingRentalsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingRentalsQuery.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered item object, so the fragment adapter reads the whole
      // object again from its first field. This only works because Search_rentals supplies the
      // element through obj(true).
      reader.rewind()
      val largeRentalCardFragment = LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.fromJson(reader, customScalarAdapters)

      return BuildingRentalsQuery.Item(
        __typename = __typename!!,
        largeRentalCardFragment = largeRentalCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingRentalsQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is opened here, so the fragment's fields are written into the same JSON
      // object as __typename. The enclosing obj(true) wrapper opens and closes that object.
      LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.toJson(writer, customScalarAdapters, value.largeRentalCardFragment)
    }
  }
}
