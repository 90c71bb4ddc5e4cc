/*
 * Describes a GraphQL query that fetches one building by id and reads its fields through
 * PartialBuildingFragment. Apollo builds the request from the companion constants, writes the id
 * variable, and parses the reply into Data, then Building, with the fragment data inside Building.
 * The same fragment text appears in the recent-buildings query, so both yield
 * PartialBuildingFragment values of the same shape.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.PartialBuildingQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.PartialBuildingQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.PartialBuildingQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The id property is the building id sent as the ID! variable. It is separate from id(), which
 * returns OPERATION_ID.
 */
public data class PartialBuildingQuery(
  public val id: String,
) : Query<PartialBuildingQuery.Data> {
  /**
   * This returns the operation identifier, not the building id held in the id property.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes the id property as the only variable.
    PartialBuildingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PartialBuildingQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree includes the fragment's fields, among them the area alias building_area, so
   * cached records match the response keys.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(PartialBuildingQuerySelections.__root)
      .build()

  /**
   * building is null when no building matches the id.
   */
  public data class Data(
    public val building: Building?,
  ) : Query.Data

  /**
   * The fragment holds the building's actual fields. This class only adds the __typename that the
   * document requests at this level.
   */
  public data class Building(
    public val __typename: String,
    public val partialBuildingFragment: PartialBuildingFragment,
  )

  public companion object {
    /**
     * Returned by id(); Apollo uses it to identify this query, for example in persisted-query
     * requests.
     */
    public const val OPERATION_ID: String =
        "a3c33f9977299c743003b1b72dee358a102c5f8a1eba4de374ef038190e3fdc7"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query PartialBuilding(${'$'}id: ID!) { building(id: ${'$'}id) { __typename ...PartialBuildingFragment } } fragment PartialBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } closed_rentals_count closed_sales_count floor_count is_new_development landmark_name large_image_uri medium_image_uri open_rentals_count open_sales_count residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built images { __typename url } }"

    /**
     * This must match "PartialBuilding" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "PartialBuilding"
  }
}
