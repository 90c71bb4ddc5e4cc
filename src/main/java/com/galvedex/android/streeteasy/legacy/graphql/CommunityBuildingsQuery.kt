/*
 * Describes the CommunityBuildings query, which fetches several buildings by id in one request and
 * parses each through PartialBuildingFragment. The constructor's id list is the only variable. The
 * response adapter turns the reply into Data holding an optional list of Building wrappers. id(),
 * document() and name() return fixed companion values.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CommunityBuildingsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CommunityBuildingsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.CommunityBuildingsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The list type matches the document's [ID]! variable. The list itself is required, but individual
 * entries are typed nullable, so a list holding null entries still serializes.
 */
public data class CommunityBuildingsQuery(
  public val ids: List<String?>,
) : Query<CommunityBuildingsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the ids list as the single variable through the paired adapter.
    CommunityBuildingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CommunityBuildingsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(CommunityBuildingsQuerySelections.__root)
      .build()

  /**
   * buildings is nullable, so callers must handle a missing list as well as an empty one. Each
   * Building found carries the fragment's address, counts, image URIs and area, the last under the
   * alias building_area.
   */
  public data class Data(
    public val buildings: List<Building>?,
  ) : Query.Data

  public data class Building(
    public val __typename: String,
    public val partialBuildingFragment: PartialBuildingFragment,
  )

  public companion object {
    /**
     * This is the identifier returned by id(). It stays paired with the document, which appends
     * PartialBuildingFragment after the operation because the query spreads it.
     */
    public const val OPERATION_ID: String =
        "7f3cb3f9e0c8dad67093d6450687cb4c13bce0d9bcc6e4b27694dd396c2b1b65"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query CommunityBuildings(${'$'}ids: [ID]!) { buildings(ids: ${'$'}ids) { __typename ...PartialBuildingFragment } } fragment PartialBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } closed_rentals_count closed_sales_count floor_count is_new_development landmark_name large_image_uri medium_image_uri open_rentals_count open_sales_count residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built images { __typename url } }"

    public const val OPERATION_NAME: String = "CommunityBuildings"
  }
}
