/*
 * Turns the JSON response of BuildingSalesQuery into its model and back. Data holds an optional
 * search_sales page, made of a required list of Item entries and an optional Page_info carrying
 * current_page and has_next_page. Each adapter reads one object level, matching names against its
 * own RESPONSE_NAMES and passing nested values to the child adapter wrapped with obj(), list() or
 * nullable(). Item reads __typename, rewinds, and then lets
 * LargeSaleCardFragmentImpl_ResponseAdapter read the same object. For that reason Search_sales
 * must hand it a buffered reader through obj(true).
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

import com.galvedex.android.streeteasy.legacy.graphql.BuildingSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragmentImpl_ResponseAdapter

public object BuildingSalesQuery_ResponseAdapter {
  public object Data : Adapter<BuildingSalesQuery.Data> {
    /**
     * With one name in the list, 0 is the only branch, and every other result from selectName
     * leaves the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("search_sales")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingSalesQuery.Data {
      var search_sales: BuildingSalesQuery.Search_sales? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search_sales = Search_sales.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // search_sales is left null if the field never appeared or was JSON null.
      return BuildingSalesQuery.Data(
        search_sales = search_sales
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingSalesQuery.Data,
    ) {

      writer.name("search_sales")
      Search_sales.obj().nullable().toJson(writer, customScalarAdapters, value.search_sales)
    }
  }

  public object Search_sales : Adapter<BuildingSalesQuery.Search_sales> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "items", "page_info")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingSalesQuery.Search_sales {
      var __typename: String? = null
      var items: List<BuildingSalesQuery.Item>? = null
      var page_info: BuildingSalesQuery.Page_info? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Without obj(true), the rewind in Item.fromJson would have no buffered copy of the item
          // to return to. list() reads the array, and each element must be a non-null object.
          1 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> page_info = Page_info.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and items are asserted as required, and only page_info may be null. For
      // example, {"__typename":"T","items":[]} gives an empty items list and page_info = null.
      return BuildingSalesQuery.Search_sales(
        __typename = __typename!!,
        items = items!!,
        page_info = page_info
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingSalesQuery.Search_sales,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)

      writer.name("page_info")
      Page_info.obj().nullable().toJson(writer, customScalarAdapters, value.page_info)
    }
  }

  public object Page_info : Adapter<BuildingSalesQuery.Page_info> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "current_page", "has_next_page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingSalesQuery.Page_info {
      var __typename: String? = null
      var current_page: Int? = null
      var has_next_page: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter and BooleanAdapter expect non-null values, so a JSON null for current_page
          // or has_next_page fails while parsing.
          1 -> current_page = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> has_next_page = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are asserted. For instance, a page object missing has_next_page throws
      // NullPointerException even when current_page is 1.
      return BuildingSalesQuery.Page_info(
        __typename = __typename!!,
        current_page = current_page!!,
        has_next_page = has_next_page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingSalesQuery.Page_info,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("current_page")
      IntAdapter.toJson(writer, customScalarAdapters, value.current_page)

      writer.name("has_next_page")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.has_next_page)
    }
  }

  public object Item : Adapter<BuildingSalesQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingSalesQuery.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has already consumed part of the item object, so rewind returns to its
      // start. The fragment adapter then reads from the first field again.
      reader.rewind()
      val largeSaleCardFragment = LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.fromJson(reader, customScalarAdapters)

      return BuildingSalesQuery.Item(
        __typename = __typename!!,
        largeSaleCardFragment = largeSaleCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingSalesQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No beginObject is called here, so the fragment writes into the object that already holds
      // __typename.
      LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.toJson(writer, customScalarAdapters, value.largeSaleCardFragment)
    }
  }
}
