/*
 * Converts the rental search query's JSON response to and from the SearchRentalsQuery model
 * classes, with one nested adapter object per level of the response. Data reads search_rentals
 * through Search_rentals, which hands its featured and items lists to Featured and Item and its
 * paging block to Page_info. Featured and Item each read __typename, rewind, and pass the same
 * object to the large rental card fragment adapter, so their readers must be buffered. Each
 * fromJson gathers fields into nullable locals and enforces the required ones with !! at the end,
 * and each toJson writes the fields back in RESPONSE_NAMES order.
 */
@file:Suppress("UNUSED_PARAMETER")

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

import com.galvedex.android.streeteasy.legacy.graphql.SearchRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DuplicatedCode", "RedundantVisibilityModifier", "EnumValuesSoftDeprecate", "MemberVisibilityCanBePrivate", "MayBeConstant", "RedundantNullableReturnType", "UNUSED_VARIABLE", "JoinDeclarationAndAssignment", "LocalVariableName")
public object SearchRentalsQuery_ResponseAdapter {

  public object Data : Adapter<SearchRentalsQuery.Data> {
    /**
     * The when branches below match on positions in this list, so reordering it without changing
     * the branches would send values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("search_rentals")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.Data {
      var search_rentals: SearchRentalsQuery.Search_rentals? = null
      // selectName gives the index of the next key in RESPONSE_NAMES and any other result ends the
      // loop, so the fields can arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search_rentals =
              Search_rentals.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If search_rentals was absent or null in the response, it stays null here rather than
      // causing a failure.
      return SearchRentalsQuery.Data(
        search_rentals = search_rentals
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchRentalsQuery.Data,
    ) {
      writer.name("search_rentals")
      // A null search_rentals is written as an explicit JSON null through the nullable wrapper.
      Search_rentals.obj().nullable().toJson(writer, customScalarAdapters, value.search_rentals)
    }
  }

  public object Search_rentals : Adapter<SearchRentalsQuery.Search_rentals> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "encoded_boundaries",
      "featured",
      "items",
      "page_info",
      "total_count"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.Search_rentals {
      var __typename: String? = null
      var encoded_boundaries: List<String>? = null
      var featured: List<SearchRentalsQuery.Featured>? = null
      var items: List<SearchRentalsQuery.Item>? = null
      var page_info: SearchRentalsQuery.Page_info? = null
      var total_count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> encoded_boundaries = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // obj(true) asks for a buffered object reader, which Featured.fromJson needs because it
          // rewinds to read the same object twice; the featured list itself may be null.
          2 -> featured = Featured.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Unlike featured, items is a non-null list, and the !! below enforces this.
          3 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> page_info = Page_info.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> total_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when that required key never appeared; for example,
      // a response without total_count fails here even if items parsed. featured and page_info may
      // stay null.
      return SearchRentalsQuery.Search_rentals(
        __typename = __typename!!,
        encoded_boundaries = encoded_boundaries!!,
        featured = featured,
        items = items!!,
        page_info = page_info,
        total_count = total_count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchRentalsQuery.Search_rentals,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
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
      Page_info.obj().nullable().toJson(writer, customScalarAdapters, value.page_info)
      writer.name("total_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
  }

  public object Featured : Adapter<SearchRentalsQuery.Featured> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.Featured {
      var __typename: String? = null
      // The loop only captures __typename; the card fields are read by the fragment adapter after
      // the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment adapter can read it too
      reader.rewind()
      // The fragment adapter parses the object again from its start, so the result holds both the
      // type name and the card data taken from one JSON object.
      val largeRentalCardFragment =
          LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.fromJson(reader,
          customScalarAdapters)
      return SearchRentalsQuery.Featured(
        __typename = __typename!!,
        largeRentalCardFragment = largeRentalCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchRentalsQuery.Featured,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No beginObject is issued here, so whatever the fragment adapter writes goes into the same
      // object as __typename.
      LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.toJson(writer,
          customScalarAdapters, value.largeRentalCardFragment)
    }
  }

  /**
   * Follows the same steps as Featured for each element of the items list: read __typename,
   * rewind, then let the fragment adapter parse the whole object.
   */
  public object Item : Adapter<SearchRentalsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment adapter can read it too
      reader.rewind()
      val largeRentalCardFragment =
          LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.fromJson(reader,
          customScalarAdapters)
      return SearchRentalsQuery.Item(
        __typename = __typename!!,
        largeRentalCardFragment = largeRentalCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchRentalsQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.toJson(writer,
          customScalarAdapters, value.largeRentalCardFragment)
    }
  }

  public object Page_info : Adapter<SearchRentalsQuery.Page_info> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "current_page", "has_next_page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.Page_info {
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
      // current_page and has_next_page are required, so a page_info object missing either one
      // throws here, even though the whole block may be null one level up.
      return SearchRentalsQuery.Page_info(
        __typename = __typename!!,
        current_page = current_page!!,
        has_next_page = has_next_page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchRentalsQuery.Page_info,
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
