/*
 * Converts the sales search query's JSON response into SearchSalesQuery objects and back. Data
 * holds an optional searchSales, and SearchSales requires __typename, edges, search, pageInfo and
 * totalCount. Edge and PageInfo read __typename, then rewind and let fragment adapters read the
 * same object again. This only works because SearchSales wraps them with obj(true), which buffers
 * each object. Each edge yields up to three inline-fragment wrappers, selected by its __typename.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.federated.graphql.SearchSalesQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedSaleEdgeImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.OrganicSaleEdgeImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.PageInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredSaleEdgeImpl_ResponseAdapter

public object SearchSalesQuery_ResponseAdapter {
  public object Data : Adapter<SearchSalesQuery.Data> {
    /**
     * The index of each name here is what selectName returns, so the when branches must follow
     * this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("searchSales")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchSalesQuery.Data {
      var searchSales: SearchSalesQuery.SearchSales? = null

      while (true) {
        // Matching keys give their index; anything else, including the end of the object, hits
        // else and stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key leaves searchSales null, which Data accepts.
          0 -> searchSales = SearchSales.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchSalesQuery.Data(
        searchSales = searchSales
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.Data,
    ) {

      writer.name("searchSales")
      // The searchSales key is always emitted, with JSON null when the value is null.
      SearchSales.obj().nullable().toJson(writer, customScalarAdapters, value.searchSales)
    }
  }

  public object SearchSales : Adapter<SearchSalesQuery.SearchSales> {
    /**
     * Indexes 0 to 4 map to __typename, edges, search, pageInfo and totalCount in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "edges", "search", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchSalesQuery.SearchSales {
      var __typename: String? = null
      var edges: List<SearchSalesQuery.Edge>? = null
      var search: SearchSalesQuery.Search? = null
      var pageInfo: SearchSalesQuery.PageInfo? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each edge is buffered with obj(true) because Edge.fromJson rewinds over it; the list
          // elements are not wrapped in nullable().
          1 -> edges = Edge.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> search = Search.obj().fromJson(reader, customScalarAdapters)
          // Buffered because PageInfo.fromJson rewinds so the page info fragment can re-read the
          // object.
          3 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          4 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException when its key was absent, so a partial searchSales
      // object fails the whole parse.
      return SearchSalesQuery.SearchSales(
        __typename = __typename!!,
        edges = edges!!,
        search = search!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    /**
     * Writes the fields in the same order and with the same adapters as fromJson reads them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.SearchSales,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("edges")
      Edge.obj(true).list().toJson(writer, customScalarAdapters, value.edges)

      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object PageInfo : Adapter<SearchSalesQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads only __typename itself; the fragment adapter picks up the rest after the rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchSalesQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Back to the object's first key, which relies on the obj(true) buffering in SearchSales;
      // without it the fragment would begin where this loop ended.
      reader.rewind()
      val pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename throws here even if the fragment parsed.
      return SearchSalesQuery.PageInfo(
        __typename = __typename!!,
        pageInfoFragment = pageInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment fields to the same JSON object right after __typename, without nesting
      // them.
      PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }
  }

  /**
   * Both keys are required strings; a missing criteria makes criteria!! throw.
   */
  public object Search : Adapter<SearchSalesQuery.Search> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "criteria")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchSalesQuery.Search {
      var __typename: String? = null
      var criteria: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> criteria = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchSalesQuery.Search(
        __typename = __typename!!,
        criteria = criteria!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.Search,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("criteria")
      StringAdapter.toJson(writer, customScalarAdapters, value.criteria)
    }
  }

  /**
   * Edge picks the typed wrappers from __typename and re-reads the buffered edge object for each
   * one that applies.
   */
  public object Edge : Adapter<SearchSalesQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchSalesQuery.Edge {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onOrganicSaleEdge: SearchSalesQuery.OnOrganicSaleEdge? = null
      // True only when __typename names this type. With __typename "SponsoredSaleEdge", only the
      // third check passes, so onSponsoredSaleEdge is filled and the other two stay null.
      if (possibleTypes("OrganicSaleEdge").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // Each branch rewinds, because the reader has already gone through the object while
        // reading __typename or a previous wrapper.
        reader.rewind()
        onOrganicSaleEdge = OnOrganicSaleEdge.fromJson(reader, customScalarAdapters)
      }

      var onFeaturedSaleEdge: SearchSalesQuery.OnFeaturedSaleEdge? = null
      if (possibleTypes("FeaturedSaleEdge").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onFeaturedSaleEdge = OnFeaturedSaleEdge.fromJson(reader, customScalarAdapters)
      }

      var onSponsoredSaleEdge: SearchSalesQuery.OnSponsoredSaleEdge? = null
      if (possibleTypes("SponsoredSaleEdge").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onSponsoredSaleEdge = OnSponsoredSaleEdge.fromJson(reader, customScalarAdapters)
      }

      // Only __typename is required; an unmatched type name gives an Edge whose three wrappers are
      // all null.
      return SearchSalesQuery.Edge(
        __typename = __typename!!,
        onOrganicSaleEdge = onOrganicSaleEdge,
        onFeaturedSaleEdge = onFeaturedSaleEdge,
        onSponsoredSaleEdge = onSponsoredSaleEdge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.Edge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes only the wrappers that are present, each adding its fragment fields to the edge
      // object after __typename.
      if (value.onOrganicSaleEdge != null) {
        OnOrganicSaleEdge.toJson(writer, customScalarAdapters, value.onOrganicSaleEdge)
      }

      if (value.onFeaturedSaleEdge != null) {
        OnFeaturedSaleEdge.toJson(writer, customScalarAdapters, value.onFeaturedSaleEdge)
      }

      if (value.onSponsoredSaleEdge != null) {
        OnSponsoredSaleEdge.toJson(writer, customScalarAdapters, value.onSponsoredSaleEdge)
      }
    }
  }

  /**
   * These wrapper adapters have no fields of their own; each exists only to pass the edge object
   * on to its fragment adapter.
   */
  public object OnSponsoredSaleEdge : Adapter<SearchSalesQuery.OnSponsoredSaleEdge> {
    /**
     * Empty, so selectName can match no key and the loop ends on its first pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchSalesQuery.OnSponsoredSaleEdge {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      // Puts the reader back at the first key so the sponsored fragment reads the whole object.
      reader.rewind()
      val sponsoredSaleEdge = SponsoredSaleEdgeImpl_ResponseAdapter.SponsoredSaleEdge.fromJson(reader, customScalarAdapters)

      return SearchSalesQuery.OnSponsoredSaleEdge(
        sponsoredSaleEdge = sponsoredSaleEdge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.OnSponsoredSaleEdge,
    ) {

      // Only the fragment's fields are written; Edge.toJson already wrote __typename.
      SponsoredSaleEdgeImpl_ResponseAdapter.SponsoredSaleEdge.toJson(writer, customScalarAdapters, value.sponsoredSaleEdge)
    }
  }

  /**
   * Same pattern as OnSponsoredSaleEdge, delegating to the featured sale edge fragment.
   */
  public object OnFeaturedSaleEdge : Adapter<SearchSalesQuery.OnFeaturedSaleEdge> {
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchSalesQuery.OnFeaturedSaleEdge {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      reader.rewind()
      val featuredSaleEdge = FeaturedSaleEdgeImpl_ResponseAdapter.FeaturedSaleEdge.fromJson(reader, customScalarAdapters)

      return SearchSalesQuery.OnFeaturedSaleEdge(
        featuredSaleEdge = featuredSaleEdge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.OnFeaturedSaleEdge,
    ) {

      FeaturedSaleEdgeImpl_ResponseAdapter.FeaturedSaleEdge.toJson(writer, customScalarAdapters, value.featuredSaleEdge)
    }
  }

  /**
   * Same pattern again, delegating to the organic sale edge fragment; Edge checks for this type
   * first.
   */
  public object OnOrganicSaleEdge : Adapter<SearchSalesQuery.OnOrganicSaleEdge> {
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchSalesQuery.OnOrganicSaleEdge {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      reader.rewind()
      val organicSaleEdge = OrganicSaleEdgeImpl_ResponseAdapter.OrganicSaleEdge.fromJson(reader, customScalarAdapters)

      return SearchSalesQuery.OnOrganicSaleEdge(
        organicSaleEdge = organicSaleEdge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSalesQuery.OnOrganicSaleEdge,
    ) {

      OrganicSaleEdgeImpl_ResponseAdapter.OrganicSaleEdge.toJson(writer, customScalarAdapters, value.organicSaleEdge)
    }
  }
}
