/*
 * Defines a GraphQL request that fetches only the floor plans of a sale listing by listing ID,
 * along with its typed result. Apollo builds the request from document() and serializeVariables(),
 * reads the reply through adapter(), and takes the selection tree from rootField(). The result
 * runs from Data through SaleByListingId and SaleMediaFloorPlans to a list of FloorPlan. The outer
 * steps may be null.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.SaleFloorPlansQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.SaleFloorPlansQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.SaleFloorPlansQuerySelections

/**
 * id is the listing ID sent as $id. The id() method below returns OPERATION_ID, not this value.
 */
public data class SaleFloorPlansQuery(
  public val id: String,
) : Query<SaleFloorPlansQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SaleFloorPlansQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SaleFloorPlansQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(SaleFloorPlansQuerySelections.__root)
      .build()

  public data class Data(
    public val saleByListingId: SaleByListingId?,
  ) : Query.Data

  /**
   * saleMediaFloorPlans is the server's media field, read under that alias.
   */
  public data class SaleByListingId(
    public val __typename: String,
    public val saleMediaFloorPlans: SaleMediaFloorPlans?,
  )

  /**
   * floorPlans is a non-null list, so a listing without plans has to arrive as an empty list. Only
   * the enclosing saleMediaFloorPlans may be null.
   */
  public data class SaleMediaFloorPlans(
    public val __typename: String,
    public val floorPlans: List<FloorPlan>,
  )

  /**
   * key and imageUrl are selected directly rather than through a fragment, and either one may be
   * null independently of the other.
   */
  public data class FloorPlan(
    public val __typename: String,
    public val key: String?,
    public val imageUrl: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8933c53fa24ffa4ff16b8f052a2c05a4fd5ce1c528079f728f92af7bbf938c19"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SaleFloorPlans(${'$'}id: ID!) { saleByListingId(id: ${'$'}id) { __typename saleMediaFloorPlans: media { __typename floorPlans { __typename key imageUrl } } } }"

    public const val OPERATION_NAME: String = "SaleFloorPlans"
  }
}
