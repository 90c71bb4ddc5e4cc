/*
 * Describes the full response of a sale search through searchSales and the searchSalesInput
 * variable. It returns a non-null list of edges, the criteria string, page info and a total count.
 * Every edge is polymorphic: __typename chooses whether the organic, featured or sponsored sale
 * edge fragment supplies its fields. The lists are declared so that each comes after the ones it
 * references, since object properties initialise in order and __root is built last.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.FeaturedSaleEdgeSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.OrganicSaleEdgeSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.PageInfoFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.SponsoredSaleEdgeSelections
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.PageInfo
import com.galvedex.android.streeteasy.federated.graphql.type.SearchInfo
import com.galvedex.android.streeteasy.federated.graphql.type.SearchSaleEdge
import com.galvedex.android.streeteasy.federated.graphql.type.SearchSalesResponse

public object SearchSalesQuerySelections {
  /**
   * Page info fields come only from the shared PageInfo fragment, with __typename added so the
   * concrete type can be told apart.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFragmentSelections.__root).build()
  )

  /**
   * Only the non-null criteria string is read from the search object.
   */
  private val __search: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("criteria", GraphQLString.type.notNull()).build()
  )

  /**
   * Each __on list wraps a single shared edge fragment. Fields for an edge type are therefore
   * changed in that fragment, not here.
   */
  private val __onSponsoredSaleEdge: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("SponsoredSaleEdge", listOf("SponsoredSaleEdge")).selections(SponsoredSaleEdgeSelections.__root).build()
  )

  private val __onFeaturedSaleEdge: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("FeaturedSaleEdge", listOf("FeaturedSaleEdge")).selections(FeaturedSaleEdgeSelections.__root).build()
  )

  private val __onOrganicSaleEdge: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("OrganicSaleEdge", listOf("OrganicSaleEdge")).selections(OrganicSaleEdgeSelections.__root).build()
  )

  /**
   * Only the fragment matching an edge's __typename contributes fields. An OrganicSaleEdge gets
   * the organic fields alone, and an edge of an unlisted type ends up with only __typename.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OrganicSaleEdge", listOf("OrganicSaleEdge")).selections(__onOrganicSaleEdge).build(),
    CompiledFragment.Builder("FeaturedSaleEdge", listOf("FeaturedSaleEdge")).selections(__onFeaturedSaleEdge).build(),
    CompiledFragment.Builder("SponsoredSaleEdge", listOf("SponsoredSaleEdge")).selections(__onSponsoredSaleEdge).build()
  )

  /**
   * edges is [SearchSaleEdge!]!, which allows an empty list but no null list and no null element.
   * search, pageInfo and totalCount are non-null as well.
   */
  private val __searchSales: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("edges", SearchSaleEdge.type.notNull().list().notNull()).selections(__edges).build(),
    CompiledField.Builder("search", SearchInfo.type.notNull()).selections(__search).build(),
    CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(__pageInfo).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * searchSales is the only nullable level in this tree, and its input comes from the
   * searchSalesInput variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchSales", SearchSalesResponse.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("searchSalesInput")).build())).selections(__searchSales).build()
  )
}
