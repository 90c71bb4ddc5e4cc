/*
 * Fetches the floor plan images of one rental listing by its id. The id is written as the required
 * $id variable, and the response adapter reads data.rentalByListingId into Data, where the floor
 * plans sit under rentalMediaFloorPlans. Each FloorPlan may carry a key, an imageUrl, both or
 * neither.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.RentalFloorPlansQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.RentalFloorPlansQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.RentalFloorPlansQuerySelections

/**
 * id is the query's only state, so two queries for the same listing are equal; it is unrelated to
 * id(), which returns OPERATION_ID.
 */
public data class RentalFloorPlansQuery(
  public val id: String,
) : Query<RentalFloorPlansQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RentalFloorPlansQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = RentalFloorPlansQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(RentalFloorPlansQuerySelections.__root)
      .build()

  public data class Data(
    public val rentalByListingId: RentalByListingId?,
  ) : Query.Data

  /**
   * The property is named rentalMediaFloorPlans rather than media because the document aliases the
   * field as rentalMediaFloorPlans: media, so the JSON response uses the alias as its key.
   * Renaming the alias means renaming this property too.
   */
  public data class RentalByListingId(
    public val __typename: String,
    public val rentalMediaFloorPlans: RentalMediaFloorPlans?,
  )

  /**
   * floorPlans is non-null and its items are never null, though the list may be empty.
   */
  public data class RentalMediaFloorPlans(
    public val __typename: String,
    public val floorPlans: List<FloorPlan>,
  )

  public data class FloorPlan(
    public val __typename: String,
    public val key: String?,
    public val imageUrl: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0503138e4903d6d3e92395feca328325c7cff3aa5332c28101ff3e6716a4bf98"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query RentalFloorPlans(${'$'}id: ID!) { rentalByListingId(id: ${'$'}id) { __typename rentalMediaFloorPlans: media { __typename floorPlans { __typename key imageUrl } } } }"

    public const val OPERATION_NAME: String = "RentalFloorPlans"
  }
}
