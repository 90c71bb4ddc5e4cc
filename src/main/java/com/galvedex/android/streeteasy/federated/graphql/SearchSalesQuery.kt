/*
 * Defines the paged GraphQL sale search and its typed result. One SearchSalesInput is sent as
 * $searchSalesInput. The reply holds a list of edges of three possible types, the search criteria,
 * paging info and a total count. Apollo drives the class through document(), serializeVariables(),
 * adapter() and rootField(). Each edge's type comes from its __typename and is exposed through one
 * of three nullable wrapper properties on Edge. The nodes use SaleDigestFragment, the same
 * fragment the sale details request uses for similar listings.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.SearchSalesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.SearchSalesQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedSaleEdge
import com.galvedex.android.streeteasy.federated.graphql.fragment.OrganicSaleEdge
import com.galvedex.android.streeteasy.federated.graphql.fragment.PageInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredSaleEdge
import com.galvedex.android.streeteasy.federated.graphql.selections.SearchSalesQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.SearchSalesInput

/**
 * searchSalesInput is the only variable. Filtering and paging come entirely from that input, which
 * the document passes through unchanged.
 */
public data class SearchSalesQuery(
  public val searchSalesInput: SearchSalesInput,
) : Query<SearchSalesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchSalesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SearchSalesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(SearchSalesQuerySelections.__root)
      .build()

  /**
   * searchSales is nullable at the root, so a null result leaves no edges, criteria or count.
   */
  public data class Data(
    public val searchSales: SearchSales?,
  ) : Query.Data

  /**
   * Every field is non-null, so a non-null searchSales always brings an edges list, which may be
   * empty, plus criteria, page info and totalCount.
   */
  public data class SearchSales(
    public val __typename: String,
    public val edges: List<Edge>,
    public val search: Search,
    public val pageInfo: PageInfo,
    public val totalCount: Int,
  )

  /**
   * PageInfoFragment supplies currentPage and hasNextPage, the values a caller uses to decide
   * whether to request another page.
   */
  public data class PageInfo(
    public val __typename: String,
    public val pageInfoFragment: PageInfoFragment,
  )

  public data class Search(
    public val __typename: String,
    public val criteria: String,
  )

  /**
   * The document spreads each named fragment inside an inline fragment on its own type, so only
   * the property matching __typename is filled. For example, an edge with __typename
   * SponsoredSaleEdge gets onSponsoredSaleEdge, and the other two are null. An edge of an unlisted
   * type has all three null.
   */
  public data class Edge(
    public val __typename: String,
    public val onOrganicSaleEdge: OnOrganicSaleEdge?,
    public val onFeaturedSaleEdge: OnFeaturedSaleEdge?,
    public val onSponsoredSaleEdge: OnSponsoredSaleEdge?,
  )

  /**
   * Each wrapper holds its named fragment, whose node is read through SaleDigestFragment. That
   * fragment aliases mediaAssetCount and status as saleMediaCount and saleStatus.
   */
  public data class OnSponsoredSaleEdge(
    public val sponsoredSaleEdge: SponsoredSaleEdge,
  )

  public data class OnFeaturedSaleEdge(
    public val featuredSaleEdge: FeaturedSaleEdge,
  )

  public data class OnOrganicSaleEdge(
    public val organicSaleEdge: OrganicSaleEdge,
  )

  public companion object {
    /**
     * id() returns this fixed identifier for the operation.
     */
    public const val OPERATION_ID: String =
        "0c44d1d957f5a69a85bd660a6148dc48e03492582554ecc5aff5dd38ae4fbd0d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SearchSales(${'$'}searchSalesInput: SearchSalesInput!) { searchSales(input: ${'$'}searchSalesInput) { __typename edges { __typename ... on OrganicSaleEdge { ...OrganicSaleEdge } ... on FeaturedSaleEdge { ...FeaturedSaleEdge } ... on SponsoredSaleEdge { ...SponsoredSaleEdge } } search { __typename criteria } pageInfo { __typename ...PageInfoFragment } totalCount } } fragment OrganicSaleEdge on OrganicSaleEdge { __typename node { __typename ...SaleDigestFragment } } fragment SaleDigestFragment on SaleListingDigest { __typename id areaName bedroomCount buildingDetails { __typename type } buildingId fullBathroomCount furnished halfBathroomCount interestingPriceDelta leadMedia { __typename ...LeadMediaFragment } legacy { __typename sourceGroupLabel } livingAreaSize saleMediaCount: mediaAssetCount offMarketAt price saleType saleStatus: status soldPrice street displayUnit upcomingOpenHouse { __typename ...OpenHouseDigestFragment } } fragment LeadMediaFragment on LeadMedia { __typename photo { __typename key } floorPlan { __typename key } tour3dUrl video { __typename id provider imageUrl } } fragment OpenHouseDigestFragment on OpenHouseDigest { __typename startTime endTime appointmentOnly } fragment FeaturedSaleEdge on FeaturedSaleEdge { __typename node { __typename ...SaleDigestFragment } } fragment SponsoredSaleEdge on SponsoredSaleEdge { __typename node { __typename ...SaleDigestFragment } } fragment PageInfoFragment on PageInfo { __typename currentPage hasNextPage }"

    /**
     * name() returns this value, and it matches the operation name in the document.
     */
    public const val OPERATION_NAME: String = "SearchSales"
  }
}
