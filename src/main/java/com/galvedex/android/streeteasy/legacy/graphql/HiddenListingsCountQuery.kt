/*
 * Defines a query with no variables that reads two counts from the same server field,
 * excluded_items, once with item_type rental and once with item_type sale. Aliases give the two
 * reads different names, so they can share one response. The Apollo runtime sends the operation
 * using id(), document() and name(), finds nothing to write in serializeVariables, and decodes the
 * reply through adapter() into Data. Each branch of Data carries only its __typename and
 * total_count.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.HiddenListingsCountQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.HiddenListingsCountQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class HiddenListingsCountQuery : Query<HiddenListingsCountQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = HiddenListingsCountQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree comes from HiddenListingsCountQuerySelections.__root and is rooted at
   * QueryRoot under the key "data", which matches the top level of a GraphQL response.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(HiddenListingsCountQuerySelections.__root)
      .build()

  /**
   * The property names follow the aliases excluded_rentals and excluded_sales in
   * OPERATION_DOCUMENT, not the server field excluded_items. Renaming an alias in the document
   * means renaming the matching property here.
   */
  public data class Data(
    public val excluded_rentals: Excluded_rentals,
    public val excluded_sales: Excluded_sales,
  ) : Query.Data

  public data class Excluded_sales(
    public val __typename: String,
    public val total_count: Int,
  )

  public data class Excluded_rentals(
    public val __typename: String,
    public val total_count: Int,
  )

  /**
   * With no variables, any two instances describe the same request. Equality and hashCode
   * therefore depend only on the runtime class, so two separately built instances compare equal.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // This value is what id() returns. As a const it can be read without building an instance.
    public const val OPERATION_ID: String =
        "2f7bf6d8735ff2f4fa312c140ea0fe33733d3fb8d4635b5b8323a05a22b2de8b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query HiddenListingsCount { excluded_rentals: excluded_items(item_type: rental) { __typename total_count } excluded_sales: excluded_items(item_type: sale) { __typename total_count } }"

    public const val OPERATION_NAME: String = "HiddenListingsCount"
  }
}
