/*
 * Describes a GraphQL read, with no variables, of a single optional id found at
 * se_header.main_navigation.seller_dashboard_sale_id. adapter() parses the reply into three nested
 * levels. rootField() gives the same tree for the normalized cache. equals and hashCode make all
 * instances equivalent.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SellerDashboardSaleIdQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.SellerDashboardSaleIdQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The class has no constructor parameters because the document declares no variables.
 */
public class SellerDashboardSaleIdQuery : Query<SellerDashboardSaleIdQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = SellerDashboardSaleIdQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(SellerDashboardSaleIdQuerySelections.__root)
      .build()

  /**
   * Reading the id takes a null-safe chain through three levels, for example
   * data.se_header?.main_navigation?.seller_dashboard_sale_id. A null at any level means no id.
   */
  public data class Data(
    public val se_header: Se_header?,
  ) : Query.Data

  public data class Se_header(
    public val __typename: String,
    public val main_navigation: Main_navigation?,
  )

  public data class Main_navigation(
    public val __typename: String,
    public val seller_dashboard_sale_id: String?,
  )

  /**
   * Equality compares only the runtime class, so any two instances are equal. hashCode below
   * returns the class's hash to match.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "6227d5c69670a56287a6d71b56a27eb0fad4f7d4822183b64396574a6cc6dca8"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SellerDashboardSaleId { se_header { __typename main_navigation { __typename seller_dashboard_sale_id } } }"

    // Returned by name(). It matches "query SellerDashboardSaleId" in the document.
    public const val OPERATION_NAME: String = "SellerDashboardSaleId"
  }
}
