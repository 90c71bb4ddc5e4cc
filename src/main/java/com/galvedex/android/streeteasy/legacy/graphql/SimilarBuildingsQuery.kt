/*
 * Describes a GraphQL read of buildings similar to a given building. Each result carries the
 * building's own fields, its active rentals and sales, and its video links. The one variable goes
 * out through the variables adapter. adapter() builds the nested lists and fragment objects below,
 * and rootField() gives the same tree for the normalized cache. Building fields come from
 * PartialBuildingFragment, and each listing's bedrooms and listed_price come from
 * SimilarBuildingListingFragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SimilarBuildingsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SimilarBuildingsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SimilarBuildingListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.SimilarBuildingsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * building_id is nullable because the document declares $building_id as ID without "!". The server
 * therefore accepts a request with no building id.
 */
public data class SimilarBuildingsQuery(
  public val building_id: String?,
) : Query<SimilarBuildingsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SimilarBuildingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SimilarBuildingsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(SimilarBuildingsQuerySelections.__root)
      .build()

  /**
   * The list itself is nullable. Callers should tell a missing list apart from an empty one.
   */
  public data class Data(
    public val similar_buildings: List<Similar_building>?,
  ) : Query.Data

  /**
   * The three inner lists are non-null, so a building with no rentals, sales or videos has empty
   * lists rather than nulls.
   */
  public data class Similar_building(
    public val __typename: String,
    public val partialBuildingFragment: PartialBuildingFragment,
    public val active_rentals: List<Active_rental>,
    public val active_sales: List<Active_sale>,
    public val video_links: List<Video_link>,
  )

  public data class Video_link(
    public val __typename: String,
    public val id: String,
    public val url: String,
  )

  /**
   * Active_sale and Active_rental have the same shape and both wrap
   * SimilarBuildingListingFragment. They stay separate classes because they come from different
   * fields of the building.
   */
  public data class Active_sale(
    public val __typename: String,
    public val similarBuildingListingFragment: SimilarBuildingListingFragment,
  )

  public data class Active_rental(
    public val __typename: String,
    public val similarBuildingListingFragment: SimilarBuildingListingFragment,
  )

  /**
   * The building fragment in the document aliases area as building_area. The fragment class
   * therefore exposes it under that name, not as area.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "72f0eae899db3d3036d20df29c3c53bff589ef14a4d2e5c4062a55a264cfd3e0"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SimilarBuildings(${'$'}building_id: ID) { similar_buildings(building_id: ${'$'}building_id) { __typename ...PartialBuildingFragment active_rentals { __typename ...SimilarBuildingListingFragment } active_sales { __typename ...SimilarBuildingListingFragment } video_links { __typename id url } } } fragment PartialBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } closed_rentals_count closed_sales_count floor_count is_new_development landmark_name large_image_uri medium_image_uri open_rentals_count open_sales_count residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built images { __typename url } } fragment SimilarBuildingListingFragment on Listing { __typename bedrooms listed_price }"

    /**
     * Returned by name(). It matches "query SimilarBuildings" in the document.
     */
    public const val OPERATION_NAME: String = "SimilarBuildings"
  }
}
