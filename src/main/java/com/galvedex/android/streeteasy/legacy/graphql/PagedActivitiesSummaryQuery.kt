/*
 * Describes a lighter GraphQL query over the same activities page as the full activities query. It
 * takes the same CustomerActivitiesPageInput but selects only each item's
 * unread_notification_count. Apollo writes the input variable through the variables adapter and
 * parses the reply as Data, Viewer, Customer, Activities_page, then Items. It asks for no page
 * info, totals or listings, which keeps the response small.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.PagedActivitiesSummaryQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.PagedActivitiesSummaryQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.PagedActivitiesSummaryQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivitiesPageInput
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * input is the only variable and fills the non-null CustomerActivitiesPageInput! argument of
 * activities_page.
 */
public data class PagedActivitiesSummaryQuery(
  public val input: CustomerActivitiesPageInput,
) : Query<PagedActivitiesSummaryQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This writes the single input property as the variables object.
    PagedActivitiesSummaryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PagedActivitiesSummaryQuery_ResponseAdapter.Data.obj()

  /**
   * The selections must stay in step with OPERATION_DOCUMENT so the cache shape matches the
   * response.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(PagedActivitiesSummaryQuerySelections.__root)
      .build()

  /**
   * viewer is always present, while the customer under it may be null.
   */
  public data class Data(
    public val viewer: Viewer,
  ) : Query.Data

  public data class Viewer(
    public val __typename: String,
    public val customer: Customer?,
  )

  public data class Customer(
    public val __typename: String,
    public val activities_page: Activities_page,
  )

  /**
   * items covers only the page picked by input, and no total or page_info is selected. Any overall
   * unread figure across pages is left to the caller.
   */
  public data class Activities_page(
    public val __typename: String,
    public val items: List<Item>,
  )

  /**
   * Each item carries only its unread count. For example, items with counts 2, 0 and 3 hold 5
   * unread notifications between them on this page.
   */
  public data class Item(
    public val __typename: String,
    public val unread_notification_count: Int,
  )

  public companion object {
    /**
     * Returned by id(); Apollo uses it to identify this query, for example in persisted-query
     * requests.
     */
    public const val OPERATION_ID: String =
        "6fb4d3dbb1491621519405ebb0d32ba1c67dee34acc032367e9ac783812210f6"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query PagedActivitiesSummary(${'$'}input: CustomerActivitiesPageInput!) { viewer { __typename customer { __typename activities_page(input: ${'$'}input) { __typename items { __typename unread_notification_count } } } } }"

    /**
     * This must match "PagedActivitiesSummary" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "PagedActivitiesSummary"
  }
}
