/*
 * Defines a GraphQL query with no variables that reads recent_searches, with each item carrying
 * the fields of SearchFragment. The client sends document() or id(), writes no variables, and
 * parses the data object through adapter() into Data. rootField() supplies the compiled selections
 * from RecentSearchesQuerySelections, which must match OPERATION_DOCUMENT.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RecentSearchesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.RecentSearchesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class RecentSearchesQuery : Query<RecentSearchesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = RecentSearchesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(RecentSearchesQuerySelections.__root)
      .build()

  /**
   * recent_searches is null when the server returns null for it, and empty when it returns no
   * searches.
   */
  public data class Data(
    public val recent_searches: List<Recent_search>?,
  ) : Query.Data

  /**
   * searchFragment holds id, description, encoded_boundaries, item_criteria, item_listing_class
   * and title. These are read from the same JSON object as __typename.
   */
  public data class Recent_search(
    public val __typename: String,
    public val searchFragment: SearchFragment,
  )

  /**
   * There are no variables, so all instances compare equal and hashCode depends on the class
   * alone.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "029b043bc1d1bb62dc24843d3fb93229f76c98d3c2e540926ba1a809253bf599"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query RecentSearches { recent_searches { __typename ...SearchFragment } } fragment SearchFragment on Search { __typename id description encoded_boundaries item_criteria item_listing_class title }"

    public const val OPERATION_NAME: String = "RecentSearches"
  }
}
