/*
 * Describes a GraphQL query with no variables that fetches the viewer's recently viewed buildings
 * and communities in one request. Each entry is read through PartialBuildingFragment or
 * PartialCommunityFragment, whose text matches the single-item building and community queries.
 * With no variables to hold, the query is a plain class whose instances all compare equal. Apollo
 * sends OPERATION_DOCUMENT, writes an empty variables set, and parses the reply into Data with two
 * nullable lists.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RecentBuildingsAndCommunitiesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.RecentBuildingsAndCommunitiesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * This is a plain class rather than a data class because there are no constructor properties.
 * Equality is defined below instead.
 */
public class RecentBuildingsAndCommunitiesQuery : Query<RecentBuildingsAndCommunitiesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * There is nothing to write, so the variables object stays empty. Adding a variable to the
   * document would require writing it here.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = RecentBuildingsAndCommunitiesQuery_ResponseAdapter.Data.obj()

  /**
   * One selection tree covers both root fields and both fragments, including the aliases
   * building_area, community_area and community_url.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(RecentBuildingsAndCommunitiesQuerySelections.__root)
      .build()

  /**
   * Either list may be null on its own. A null list and an empty list differ: null means the
   * server returned no value for that field.
   */
  public data class Data(
    public val recently_viewed_buildings: List<Recently_viewed_building>?,
    public val recently_viewed_communities: List<Recently_viewed_community>?,
  ) : Query.Data

  /**
   * The community fields live in partialCommunityFragment, alongside this entry's __typename.
   */
  public data class Recently_viewed_community(
    public val __typename: String,
    public val partialCommunityFragment: PartialCommunityFragment,
  )

  /**
   * The building fields live in partialBuildingFragment, alongside this entry's __typename.
   */
  public data class Recently_viewed_building(
    public val __typename: String,
    public val partialBuildingFragment: PartialBuildingFragment,
  )

  /**
   * Any two instances are equal when their runtime classes match. Since there are no variables,
   * every RecentBuildingsAndCommunitiesQuery describes the same request.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The hash comes from the class alone, which keeps it consistent with equals: all instances
   * share one hash code.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // Returned by id(); Apollo uses it to identify this query, for example in persisted-query
    // requests.
    public const val OPERATION_ID: String =
        "c581e91b0093fde09ef278d06da8e303946cd35a31136f701b7b50154111f147"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query RecentBuildingsAndCommunities { recently_viewed_buildings { __typename ...PartialBuildingFragment } recently_viewed_communities { __typename ...PartialCommunityFragment } } fragment PartialBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } closed_rentals_count closed_sales_count floor_count is_new_development landmark_name large_image_uri medium_image_uri open_rentals_count open_sales_count residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built images { __typename url } } fragment PartialCommunityFragment on Community { __typename id active_rentals_count active_sales_count community_area: area { __typename id name } building_count medium_image_uri name previous_rentals_count previous_sales_count small_image_uri units_total community_url: url year_built }"

    // This must match "RecentBuildingsAndCommunities" in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "RecentBuildingsAndCommunities"
  }
}
