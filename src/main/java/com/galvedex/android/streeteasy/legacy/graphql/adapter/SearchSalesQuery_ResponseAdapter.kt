/*
 * Converts the JSON response of the sales search query to and from SearchSalesQuery model objects,
 * using one Apollo Kotlin adapter per nested object. Data delegates to Search_sales, which
 * delegates to Featured, Item and Page_info. Each fromJson loops over the object's keys with
 * selectName, keeps the values it recognises and then builds the model, and each toJson writes the
 * same keys back in a fixed order. Featured and Item read only __typename themselves and hand the
 * same JSON object to the LargeSaleCardFragment adapter, which is why their lists are parsed with
 * obj(true).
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

import com.galvedex.android.streeteasy.legacy.graphql.SearchSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragmentImpl_ResponseAdapter

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantExplicitType",
    "RedundantNullableReturnType",
)
object SearchSalesQuery_ResponseAdapter {
  /**
   * Adapter for Data
   */
  object Data : Adapter<SearchSalesQuery.Data> {
    val RESPONSE_NAMES = listOf<String>("search_sales")

    /**
     * selectName gives the position of the current key in RESPONSE_NAMES, and any other result
     * ends the loop, so search_sales stays null if the key never appears, which the nullable model
     * field allows.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSalesQuery.Data {
      var search_sales: SearchSalesQuery.Search_sales? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search_sales = Search_sales.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchSalesQuery.Data(
        search_sales = search_sales
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.Data,
    ) {
      writer.name("search_sales")
      // A null search_sales is written as a JSON null under its key rather than leaving the key
      // out.
      Search_sales.obj().nullable().toJson(writer, customScalarAdapters,
          value.search_sales)
    }
  }

  /**
   * Adapter for Search_sales
   */
  object Search_sales : Adapter<SearchSalesQuery.Search_sales> {
    /**
     * The order here sets the index each key gets from selectName, so it must match the when
     * branches below: for example "items" is index 3 and is read by branch 3.
     */
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "encoded_boundaries",
      "featured",
      "items",
      "page_info",
      "total_count",
    )

    /**
     * Every field starts null and is filled as its key is met, in whatever order the keys arrive.
     * The !! checks at the end throw a NullPointerException if __typename, encoded_boundaries,
     * items or total_count was missing, while featured and page_info may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSalesQuery.Search_sales {
      var __typename: String? = null
      var encoded_boundaries: List<String>? = null
      var featured: List<SearchSalesQuery.Featured>? = null
      var items: List<SearchSalesQuery.Item>? = null
      var page_info: SearchSalesQuery.Page_info? = null
      var total_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> encoded_boundaries = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that Featured.fromJson can rewind and let the
          // fragment adapter read the element again; the whole featured list may be null, but its
          // elements may not.
          2 -> featured = Featured.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Unlike featured, items must be present and non-null, and each element is buffered for
          // the same rewind in Item.fromJson.
          3 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          // Page_info does no rewind, so plain obj() is enough here.
          4 -> page_info = Page_info.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> total_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchSalesQuery.Search_sales(
        __typename = __typename!!,
        encoded_boundaries = encoded_boundaries!!,
        featured = featured,
        items = items!!,
        page_info = page_info,
        total_count = total_count!!
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order, with a null featured or page_info written as
     * JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.Search_sales,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("encoded_boundaries")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.encoded_boundaries)
      writer.name("featured")
      Featured.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.featured)
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("page_info")
      Page_info.obj().nullable().toJson(writer, customScalarAdapters,
          value.page_info)
      writer.name("total_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
  }

  /**
   * Adapter for Featured
   */
  object Featured : Adapter<SearchSalesQuery.Featured> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    /**
     * This first pass keeps only __typename; the card fields of the same element are left for the
     * fragment adapter after the rewind below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSalesQuery.Featured {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from the start
      reader.rewind()
      // The rewind before this call relies on the reader being buffered, which the obj(true)
      // wrapper used for featured in Search_sales provides.
      val largeSaleCardFragment: LargeSaleCardFragment =
        LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.fromJson(reader, customScalarAdapters)
      return SearchSalesQuery.Featured(
        __typename = __typename!!,
        largeSaleCardFragment = largeSaleCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.Featured,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename inside the same JSON object, so the
      // output has the shape that fromJson reads back.
      LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.toJson(writer, customScalarAdapters, value.largeSaleCardFragment)
    }
  }

  /**
   * Adapter for Item
   */
  object Item : Adapter<SearchSalesQuery.Item> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    /**
     * Parses an entry of items the same way Featured does: __typename first, then the whole object
     * again as a LargeSaleCardFragment after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSalesQuery.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from the start
      reader.rewind()
      val largeSaleCardFragment: LargeSaleCardFragment =
        LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.fromJson(reader, customScalarAdapters)
      return SearchSalesQuery.Item(
        __typename = __typename!!,
        largeSaleCardFragment = largeSaleCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.toJson(writer, customScalarAdapters, value.largeSaleCardFragment)
    }
  }

  /**
   * Adapter for Page_info
   */
  object Page_info : Adapter<SearchSalesQuery.Page_info> {
    /**
     * Indexes 0 to 2 map to the branches below, and all three keys are required, so a page object
     * without has_next_page makes fromJson throw at its !! check.
     */
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "current_page",
      "has_next_page",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSalesQuery.Page_info {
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
      return SearchSalesQuery.Page_info(
        __typename = __typename!!,
        current_page = current_page!!,
        has_next_page = has_next_page!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.Page_info,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("current_page")
      IntAdapter.toJson(writer, customScalarAdapters, value.current_page)
      writer.name("has_next_page")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.has_next_page)
    }
  }
}
