/*
 * Converts the JSON response of the rental search query into SearchRentalsQuery model objects, and
 * writes those objects back out in the same shape. Data reads the optional searchRentals object,
 * and SearchRentals reads its five required fields. The Edge, Search and PageInfo adapters handle
 * the child objects. Edge and PageInfo first read __typename, then rewind the reader and hand the
 * same object to fragment adapters. That is why SearchRentals wraps them with obj(true), which
 * buffers the object so it can be read more than once. Each edge becomes up to three
 * inline-fragment wrappers, chosen by its __typename.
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

import com.galvedex.android.streeteasy.federated.graphql.SearchRentalsQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedRentalEdgeImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.OrganicRentalEdgeImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.PageInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredRentalEdgeImpl_ResponseAdapter

public object SearchRentalsQuery_ResponseAdapter {
  public object Data : Adapter<SearchRentalsQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * below must keep the same order as these names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("searchRentals")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.Data {
      var searchRentals: SearchRentalsQuery.SearchRentals? = null

      while (true) {
        // A listed key gives its index; any other result, including the end of the object, falls
        // to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null. If the key never appears, the
          // variable also stays null, so Data never fails for a missing searchRentals.
          0 -> searchRentals = SearchRentals.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchRentalsQuery.Data(
        searchRentals = searchRentals
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRentalsQuery.Data,
    ) {

      writer.name("searchRentals")
      // The searchRentals key is always written, and its value is JSON null when
      // value.searchRentals is null.
      SearchRentals.obj().nullable().toJson(writer, customScalarAdapters, value.searchRentals)
    }
  }

  public object SearchRentals : Adapter<SearchRentalsQuery.SearchRentals> {
    /**
     * This order matches the index branches in fromJson: 0 __typename, 1 edges, 2 search, 3
     * pageInfo, 4 totalCount.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "edges", "search", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.SearchRentals {
      var __typename: String? = null
      var edges: List<SearchRentalsQuery.Edge>? = null
      var search: SearchRentalsQuery.Search? = null
      var pageInfo: SearchRentalsQuery.PageInfo? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each edge object because Edge.fromJson rewinds and reads it again;
          // list() reads a JSON array and applies the buffered Edge adapter to every element, with
          // no nullable() on the elements.
          1 -> edges = Edge.obj(true).list().fromJson(reader, customScalarAdapters)
          // Search never rewinds, so a plain streaming obj() is enough here.
          2 -> search = Search.obj().fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as edges: PageInfo.fromJson rewinds so the page info
          // fragment can read the object again.
          3 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          4 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five fields are required: if any key was never matched, its !! throws
      // NullPointerException and parsing of the whole response fails.
      return SearchRentalsQuery.SearchRentals(
        __typename = __typename!!,
        edges = edges!!,
        search = search!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, using the same buffered adapters as fromJson so
     * the output has the shape that was read.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRentalsQuery.SearchRentals,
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

  /**
   * PageInfo keeps only __typename as its own field; every other value comes from the shared
   * PageInfoFragment adapter reading the same JSON object.
   */
  public object PageInfo : Adapter<SearchRentalsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves the reader back to this object's first key, which works because SearchRentals
      // reads pageInfo with obj(true). Without it the fragment adapter would start where the loop
      // above stopped.
      reader.rewind()
      val pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object had no __typename key, even when the fragment itself
      // parsed.
      return SearchRentalsQuery.PageInfo(
        __typename = __typename!!,
        pageInfoFragment = pageInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRentalsQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields right after __typename without opening a new object here,
      // so both sets of fields end up as keys of one flat JSON object.
      PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }
  }

  /**
   * Both of Search's keys are plain strings and both are required, so if either is missing the
   * matching !! below throws.
   */
  public object Search : Adapter<SearchRentalsQuery.Search> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "criteria")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.Search {
      var __typename: String? = null
      var criteria: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> criteria = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchRentalsQuery.Search(
        __typename = __typename!!,
        criteria = criteria!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRentalsQuery.Search,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("criteria")
      StringAdapter.toJson(writer, customScalarAdapters, value.criteria)
    }
  }

  /**
   * Edge reads __typename, then builds whichever typed wrappers match it, re-reading the same
   * buffered object once for each match.
   */
  public object Edge : Adapter<SearchRentalsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.Edge {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onOrganicRentalEdge: SearchRentalsQuery.OnOrganicRentalEdge? = null
      // evaluate is true when __typename names the given type. For __typename "FeaturedRentalEdge"
      // only the second check passes, so onFeaturedRentalEdge is set while the organic and
      // sponsored wrappers stay null.
      if (possibleTypes("OrganicRentalEdge").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // Every matching branch rewinds first, because the __typename loop or an earlier wrapper
        // has already moved the reader through the object.
        reader.rewind()
        onOrganicRentalEdge = OnOrganicRentalEdge.fromJson(reader, customScalarAdapters)
      }

      var onFeaturedRentalEdge: SearchRentalsQuery.OnFeaturedRentalEdge? = null
      if (possibleTypes("FeaturedRentalEdge").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onFeaturedRentalEdge = OnFeaturedRentalEdge.fromJson(reader, customScalarAdapters)
      }

      var onSponsoredRentalEdge: SearchRentalsQuery.OnSponsoredRentalEdge? = null
      if (possibleTypes("SponsoredRentalEdge").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onSponsoredRentalEdge = OnSponsoredRentalEdge.fromJson(reader, customScalarAdapters)
      }

      // Only __typename is enforced; a type name matching none of the three checks leaves all
      // wrappers null without raising an error.
      return SearchRentalsQuery.Edge(
        __typename = __typename!!,
        onOrganicRentalEdge = onOrganicRentalEdge,
        onFeaturedRentalEdge = onFeaturedRentalEdge,
        onSponsoredRentalEdge = onSponsoredRentalEdge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRentalsQuery.Edge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only non-null wrappers are written. Each one adds its fragment fields after __typename in
      // the same object, so a round trip gives back one flat edge object.
      if (value.onOrganicRentalEdge != null) {
        OnOrganicRentalEdge.toJson(writer, customScalarAdapters, value.onOrganicRentalEdge)
      }

      if (value.onFeaturedRentalEdge != null) {
        OnFeaturedRentalEdge.toJson(writer, customScalarAdapters, value.onFeaturedRentalEdge)
      }

      if (value.onSponsoredRentalEdge != null) {
        OnSponsoredRentalEdge.toJson(writer, customScalarAdapters, value.onSponsoredRentalEdge)
      }
    }
  }

  /**
   * The three On adapters have no fields of their own; each one only passes the whole edge object
   * to its fragment adapter.
   */
  public object OnSponsoredRentalEdge : Adapter<SearchRentalsQuery.OnSponsoredRentalEdge> {
    /**
     * With an empty list selectName can match nothing, so the loop below ends on its first pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.OnSponsoredRentalEdge {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      // Puts the reader back at the object's first key before SponsoredRentalEdge reads it,
      // whatever the empty loop above consumed.
      reader.rewind()
      val sponsoredRentalEdge = SponsoredRentalEdgeImpl_ResponseAdapter.SponsoredRentalEdge.fromJson(reader, customScalarAdapters)

      return SearchRentalsQuery.OnSponsoredRentalEdge(
        sponsoredRentalEdge = sponsoredRentalEdge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRentalsQuery.OnSponsoredRentalEdge,
    ) {

      // Writes only the fragment's fields; Edge.toJson has already written __typename into the
      // same object.
      SponsoredRentalEdgeImpl_ResponseAdapter.SponsoredRentalEdge.toJson(writer, customScalarAdapters, value.sponsoredRentalEdge)
    }
  }

  /**
   * Built the same way as OnSponsoredRentalEdge, but delegates to the featured rental edge
   * fragment; Edge calls it when __typename matches "FeaturedRentalEdge".
   */
  public object OnFeaturedRentalEdge : Adapter<SearchRentalsQuery.OnFeaturedRentalEdge> {
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.OnFeaturedRentalEdge {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      reader.rewind()
      val featuredRentalEdge = FeaturedRentalEdgeImpl_ResponseAdapter.FeaturedRentalEdge.fromJson(reader, customScalarAdapters)

      return SearchRentalsQuery.OnFeaturedRentalEdge(
        featuredRentalEdge = featuredRentalEdge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRentalsQuery.OnFeaturedRentalEdge,
    ) {

      FeaturedRentalEdgeImpl_ResponseAdapter.FeaturedRentalEdge.toJson(writer, customScalarAdapters, value.featuredRentalEdge)
    }
  }

  /**
   * The same pattern again, delegating to the organic rental edge fragment; Edge tries this
   * wrapper first.
   */
  public object OnOrganicRentalEdge : Adapter<SearchRentalsQuery.OnOrganicRentalEdge> {
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchRentalsQuery.OnOrganicRentalEdge {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      reader.rewind()
      val organicRentalEdge = OrganicRentalEdgeImpl_ResponseAdapter.OrganicRentalEdge.fromJson(reader, customScalarAdapters)

      return SearchRentalsQuery.OnOrganicRentalEdge(
        organicRentalEdge = organicRentalEdge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchRentalsQuery.OnOrganicRentalEdge,
    ) {

      OrganicRentalEdgeImpl_ResponseAdapter.OrganicRentalEdge.toJson(writer, customScalarAdapters, value.organicRentalEdge)
    }
  }
}
