/*
 * Describes a query that gathers two related pieces of data in one round trip: the property behind
 * the user's latest home claim, and the viewer's permission plus their listing insights
 * invitations. Two ID variables are written by InsightsInfoQuery_VariablesAdapter. The reply is
 * decoded through adapter() into Data, whose root fields are both nullable.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.InsightsInfoQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.InsightsInfoQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.InsightsInfoQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * In the document, sale_id feeds latest_home_claim_for_user(sale_id:), while id feeds
 * listing_insights_invitations(sale_id:). Both server arguments share the name sale_id but receive
 * different variables.
 */
public data class InsightsInfoQuery(
  public val id: String,
  public val sale_id: String,
) : Query<InsightsInfoQuery.Data> {
  /**
   * This returns OPERATION_ID, not the constructor property id. The two coexist as separate
   * members with the same name.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InsightsInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = InsightsInfoQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(InsightsInfoQuerySelections.__root)
      .build()

  public data class Data(
    public val latest_home_claim_for_user: Latest_home_claim_for_user?,
    public val viewer: Viewer?,
  ) : Query.Data

  /**
   * permission and listing_insights_invitations are both nullable and must be checked separately.
   * An empty list and a null list are distinct results.
   */
  public data class Viewer(
    public val __typename: String,
    public val permission: Boolean?,
    public val listing_insights_invitations: List<Listing_insights_invitation>?,
  )

  public data class Listing_insights_invitation(
    public val __typename: String,
    public val id: String,
  )

  public data class Latest_home_claim_for_user(
    public val __typename: String,
    public val property: Property?,
  )

  /**
   * propertyId is the alias given to the server field id in OPERATION_DOCUMENT. Renaming the alias
   * in the document means renaming this property.
   */
  public data class Property(
    public val __typename: String,
    public val propertyId: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5087446fbc2bb4c19eca7fcd1cddb87a7e23fb2394d02f64cd1b678cb2b6de49"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query InsightsInfo(${'$'}id: ID!, ${'$'}sale_id: ID!) { latest_home_claim_for_user(sale_id: ${'$'}sale_id) { __typename property { __typename propertyId: id } } viewer { __typename permission listing_insights_invitations(sale_id: ${'$'}id) { __typename id } } }"

    public const val OPERATION_NAME: String = "InsightsInfo"
  }
}
