/*
 * Defines the paged GraphQL rental search and its typed result. One SearchRentalsInput is sent as
 * $searchRentalsInput. The reply carries a list of edges of three possible types, the server's
 * search criteria, paging info and a total count. Apollo drives the class through document(),
 * serializeVariables(), adapter() and rootField(). Each edge's type is decided by its __typename
 * and exposed through one of three nullable wrapper properties on Edge, and each wrapper holds a
 * named fragment whose node is a rental listing digest.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.SearchRentalsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.SearchRentalsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedRentalEdge
import com.galvedex.android.streeteasy.federated.graphql.fragment.OrganicRentalEdge
import com.galvedex.android.streeteasy.federated.graphql.fragment.PageInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredRentalEdge
import com.galvedex.android.streeteasy.federated.graphql.selections.SearchRentalsQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.SearchRentalsInput

/**
 * searchRentalsInput is the only variable. Paging and filtering are whatever that input carries,
 * since the document passes it through unchanged.
 */
public data class SearchRentalsQuery(
  public val searchRentalsInput: SearchRentalsInput,
) : Query<SearchRentalsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchRentalsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The adapter reads every edge and picks the inline-fragment branch for each one from its
   * __typename.
   */
  public override fun adapter(): Adapter<Data> = SearchRentalsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(SearchRentalsQuerySelections.__root)
      .build()

  /**
   * searchRentals is nullable at the root, so a null result leaves no edges, criteria or count to
   * read.
   */
  public data class Data(
    public val searchRentals: SearchRentals?,
  ) : Query.Data

  /**
   * All fields are non-null, so a non-null searchRentals always has an edges list, which may be
   * empty, plus criteria, page info and totalCount together.
   */
  public data class SearchRentals(
    public val __typename: String,
    public val edges: List<Edge>,
    public val search: Search,
    public val pageInfo: PageInfo,
    public val totalCount: Int,
  )

  /**
   * Through PageInfoFragment the document selects currentPage and hasNextPage, which tell a caller
   * where it is and whether another page exists.
   */
  public data class PageInfo(
    public val __typename: String,
    public val pageInfoFragment: PageInfoFragment,
  )

  /**
   * criteria is passed through as a String from the server, and nothing here parses it.
   */
  public data class Search(
    public val __typename: String,
    public val criteria: String,
  )

  /**
   * The document wraps each named fragment in an inline fragment on its own type, so only the
   * property matching __typename is set. For example, an edge with __typename FeaturedRentalEdge
   * gets onFeaturedRentalEdge, and the other two are null. An edge of any other type has all three
   * null.
   */
  public data class Edge(
    public val __typename: String,
    public val onOrganicRentalEdge: OnOrganicRentalEdge?,
    public val onFeaturedRentalEdge: OnFeaturedRentalEdge?,
    public val onSponsoredRentalEdge: OnSponsoredRentalEdge?,
  )

  /**
   * Each wrapper holds its named fragment, whose node is read through SearchRentalListing. That
   * adds relloExpress ctaEnabled and link on top of RentalDigestFragment.
   */
  public data class OnSponsoredRentalEdge(
    public val sponsoredRentalEdge: SponsoredRentalEdge,
  )

  public data class OnFeaturedRentalEdge(
    public val featuredRentalEdge: FeaturedRentalEdge,
  )

  /**
   * RentalDigestFragment reads mediaAssetCount and status under the aliases rentalMediaCount and
   * rentalStatus, so those are the keys in each node.
   */
  public data class OnOrganicRentalEdge(
    public val organicRentalEdge: OrganicRentalEdge,
  )

  public companion object {
    /**
     * id() returns this fixed identifier for the operation.
     */
    public const val OPERATION_ID: String =
        "40f24a1282910898e73d706e8a011239cc27593515d77b9455214622fe088b32"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SearchRentals(${'$'}searchRentalsInput: SearchRentalsInput!) { searchRentals(input: ${'$'}searchRentalsInput) { __typename edges { __typename ... on OrganicRentalEdge { ...OrganicRentalEdge } ... on FeaturedRentalEdge { ...FeaturedRentalEdge } ... on SponsoredRentalEdge { ...SponsoredRentalEdge } } search { __typename criteria } pageInfo { __typename ...PageInfoFragment } totalCount } } fragment OrganicRentalEdge on OrganicRentalEdge { __typename node { __typename ...SearchRentalListing } } fragment SearchRentalListing on RentalListingDigest { __typename ...RentalDigestFragment relloExpress { __typename ctaEnabled link } } fragment RentalDigestFragment on RentalListingDigest { __typename id areaName availableAt bedroomCount buildingDetails { __typename type } buildingId fullBathroomCount furnished halfBathroomCount interestingPriceDelta leadMedia { __typename ...LeadMediaFragment } leaseTerm livingAreaSize rentalMediaCount: mediaAssetCount monthsFree noFee offMarketAt price rentalStatus: status street displayUnit upcomingOpenHouse { __typename ...OpenHouseDigestFragment } } fragment LeadMediaFragment on LeadMedia { __typename photo { __typename key } floorPlan { __typename key } tour3dUrl video { __typename id provider imageUrl } } fragment OpenHouseDigestFragment on OpenHouseDigest { __typename startTime endTime appointmentOnly } fragment FeaturedRentalEdge on FeaturedRentalEdge { __typename node { __typename ...SearchRentalListing } } fragment SponsoredRentalEdge on SponsoredRentalEdge { __typename node { __typename ...SearchRentalListing } } fragment PageInfoFragment on PageInfo { __typename currentPage hasNextPage }"

    /**
     * name() returns this value, and it matches the operation name in the document.
     */
    public const val OPERATION_NAME: String = "SearchRentals"
  }
}
