/*
 * Describes the full response of a rental search. searchRentals takes the searchRentalsInput
 * variable and returns a non-null list of edges, the search criteria string, page info and a total
 * count. Each edge is polymorphic: its __typename picks which of three shared edge fragments
 * (organic, featured or sponsored) supplies its fields. The private lists are declared bottom-up
 * because object properties initialise from top to bottom, and __root must find every list already
 * built.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.FeaturedRentalEdgeSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.OrganicRentalEdgeSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.PageInfoFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.SponsoredRentalEdgeSelections
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.PageInfo
import com.galvedex.android.streeteasy.federated.graphql.type.SearchInfo
import com.galvedex.android.streeteasy.federated.graphql.type.SearchRentalEdge
import com.galvedex.android.streeteasy.federated.graphql.type.SearchRentalsResponse

public object SearchRentalsQuerySelections {
  /**
   * All page info fields come from the shared PageInfo fragment. __typename is selected next to it
   * so the concrete type is known when the object is read.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFragmentSelections.__root).build()
  )

  /**
   * criteria is the only field read from the search object, and it is declared non-null.
   */
  private val __search: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("criteria", GraphQLString.type.notNull()).build()
  )

  /**
   * Each of the three __on lists holds just one fragment spread. To change what an edge type
   * returns, edit that shared fragment, not these lists.
   */
  private val __onSponsoredRentalEdge: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("SponsoredRentalEdge", listOf("SponsoredRentalEdge")).selections(SponsoredRentalEdgeSelections.__root).build()
  )

  private val __onFeaturedRentalEdge: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("FeaturedRentalEdge", listOf("FeaturedRentalEdge")).selections(FeaturedRentalEdgeSelections.__root).build()
  )

  private val __onOrganicRentalEdge: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("OrganicRentalEdge", listOf("OrganicRentalEdge")).selections(OrganicRentalEdgeSelections.__root).build()
  )

  /**
   * For each edge, only the fragment whose type condition matches __typename adds fields. For
   * example, an edge typed FeaturedRentalEdge gets only the featured fields, and an edge of any
   * other type carries only __typename.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OrganicRentalEdge", listOf("OrganicRentalEdge")).selections(__onOrganicRentalEdge).build(),
    CompiledFragment.Builder("FeaturedRentalEdge", listOf("FeaturedRentalEdge")).selections(__onFeaturedRentalEdge).build(),
    CompiledFragment.Builder("SponsoredRentalEdge", listOf("SponsoredRentalEdge")).selections(__onSponsoredRentalEdge).build()
  )

  /**
   * edges is typed [SearchRentalEdge!]!, so neither the list nor any element can be null, though
   * the list can be empty. search, pageInfo and totalCount are also non-null here.
   */
  private val __searchRentals: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("edges", SearchRentalEdge.type.notNull().list().notNull()).selections(__edges).build(),
    CompiledField.Builder("search", SearchInfo.type.notNull()).selections(__search).build(),
    CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(__pageInfo).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * The input argument is a variable reference that is filled from the operation's variables, so
   * one selection tree serves every search.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchRentals", SearchRentalsResponse.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("searchRentalsInput")).build())).selections(__searchRentals).build()
  )
}
