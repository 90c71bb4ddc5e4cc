/*
 * Describes the RentalBuildingQuery GraphQL query to the Apollo runtime. The rental id is written
 * as the $id variable. The response is parsed into Data, then Rental, then Building, and
 * Building's facts arrive as one BuildingFactsFragment value rather than as separate properties.
 * The document text holds the fragment definition after the query, so document() returns both
 * together.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RentalBuildingQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.RentalBuildingQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.RentalBuildingQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot



/**
 * id is the only variable. The document declares it ID!, while it is kept as a String on this
 * side.
 */
data class RentalBuildingQuery(
  val id: String,
) : Query<RentalBuildingQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    RentalBuildingQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = RentalBuildingQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRoot.type
  )
    .selections(RentalBuildingQuerySelections.__root)
    .build()

  data class Data(
    val rental: Rental,
  ) : Query.Data

  data class Rental(
    val __typename: String,
    val building: Building,
  )

  /**
   * The fragment spread in the document maps to the buildingFactsFragment property. Facts such as
   * address and year_built are therefore read through it, not directly on Building.
   */
  data class Building(
    val __typename: String,
    val buildingFactsFragment: BuildingFactsFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "ac6b43821799fad05dfcd019369ed390a46f34a7b3c8fc4c66b295c1f107ff1b"

    /**
     * Two spaces separate the query from the fragment definition. Because this is a getter, the
     * whole string is rebuilt on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RentalBuildingQuery(${'$'}id: ID!) { rental(id: ${'$'}id) { __typename building { __typename ...BuildingFactsFragment } } }  fragment BuildingFactsFragment on Building { __typename address { __typename city pretty_address state zip } building_classification building_type is_pre_war floor_count residential_unit_count year_built }"

    const val OPERATION_NAME: String = "RentalBuildingQuery"
  }
}
