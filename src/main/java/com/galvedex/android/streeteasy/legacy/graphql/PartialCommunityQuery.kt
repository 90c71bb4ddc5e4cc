/*
 * Describes a GraphQL query that fetches one community by id through community_details and reads
 * its fields via PartialCommunityFragment. Apollo writes the id variable, sends
 * OPERATION_DOCUMENT, and parses the reply into Data, then Community_details, which wraps the
 * fragment. The fragment text matches the one in the recent-communities query, so both produce the
 * same fragment type.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.PartialCommunityQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.PartialCommunityQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.PartialCommunityQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The id property is the community id for the ID! variable. It is separate from id(), which
 * returns OPERATION_ID.
 */
public data class PartialCommunityQuery(
  public val id: String,
) : Query<PartialCommunityQuery.Data> {
  /**
   * This returns the operation identifier, not the community id.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This writes the id property as the only variable.
    PartialCommunityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PartialCommunityQuery_ResponseAdapter.Data.obj()

  /**
   * The selections carry the fragment's aliases community_area and community_url, which must match
   * the response keys for the cache to line up.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(PartialCommunityQuerySelections.__root)
      .build()

  /**
   * community_details is null when no community matches the id.
   */
  public data class Data(
    public val community_details: Community_details?,
  ) : Query.Data

  /**
   * The community fields live in partialCommunityFragment. This class adds only __typename.
   */
  public data class Community_details(
    public val __typename: String,
    public val partialCommunityFragment: PartialCommunityFragment,
  )

  public companion object {
    /**
     * Returned by id(); Apollo uses it to identify this query, for example in persisted-query
     * requests.
     */
    public const val OPERATION_ID: String =
        "c9502a4f4274a644c12462657fdbc272b5cf10dbc676437cc86b36e4bb42cb52"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query PartialCommunity(${'$'}id: ID!) { community_details(id: ${'$'}id) { __typename ...PartialCommunityFragment } } fragment PartialCommunityFragment on Community { __typename id active_rentals_count active_sales_count community_area: area { __typename id name } building_count medium_image_uri name previous_rentals_count previous_sales_count small_image_uri units_total community_url: url year_built }"

    /**
     * This must match "PartialCommunity" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "PartialCommunity"
  }
}
