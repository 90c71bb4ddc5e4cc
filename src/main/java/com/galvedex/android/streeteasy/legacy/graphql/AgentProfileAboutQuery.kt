/*
 * Declares the Apollo query for an agent profile's about section: bio, deal counts, languages,
 * social links and license. The agent id is the single variable. The response adapter parses
 * profile_page into Profile_page and its optional License.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfileAboutQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfileAboutQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentProfileAboutQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public data class AgentProfileAboutQuery(
  public val id: String,
) : Query<AgentProfileAboutQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AgentProfileAboutQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AgentProfileAboutQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AgentProfileAboutQuerySelections.__root)
      .build()

  /**
   * profile_page is non-null, so Data always holds a profile page.
   */
  public data class Data(
    public val profile_page: Profile_page,
  ) : Query.Data

  /**
   * Only the three deal counts, expert and languages are required. bio, name and the social URLs
   * are nullable and may each be missing on their own.
   */
  public data class Profile_page(
    public val __typename: String,
    public val bio: String?,
    public val buy_side_deals_count: Int,
    public val expert: Boolean,
    public val facebook_url: String?,
    public val languages: List<String>,
    public val license: License?,
    public val name: String?,
    public val rental_deals_count: Int,
    public val sell_side_deals_count: Int,
    public val twitter_url: String?,
  )

  /**
   * license_expiration_date arrives as java.util.Date rather than as a string, so parsing it
   * depends on the custom scalar adapters Apollo passes to the response adapter. Every license
   * field is nullable.
   */
  public data class License(
    public val __typename: String,
    public val license_number: String?,
    public val license_expiration_date: java.util.Date?,
    public val license_holder_name: String?,
  )

  /**
   * These three constants back id(), document() and name(), so every instance of this query
   * reports the same operation whatever its id.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "9f11da1bfcc2367dba29e66c5018b7acf0294cfc348a3f517cc745cbadba7d48"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AgentProfileAbout(${'$'}id: ID!) { profile_page(id: ${'$'}id) { __typename bio buy_side_deals_count expert facebook_url languages license { __typename license_number license_expiration_date license_holder_name } name rental_deals_count sell_side_deals_count twitter_url } }"

    public const val OPERATION_NAME: String = "AgentProfileAbout"
  }
}
