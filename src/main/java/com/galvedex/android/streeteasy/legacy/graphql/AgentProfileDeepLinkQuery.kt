/*
 * Declares the Apollo query that resolves an agent profile id to the profile's contact id, the
 * only field besides __typename that it requests. The variables adapter writes the id. The
 * response adapter parses profile_page, which may be null.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfileDeepLinkQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfileDeepLinkQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentProfileDeepLinkQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public data class AgentProfileDeepLinkQuery(
  public val id: String,
) : Query<AgentProfileDeepLinkQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AgentProfileDeepLinkQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the generated per-field adapter into one that reads the whole data object as Data.
   */
  public override fun adapter(): Adapter<Data> = AgentProfileDeepLinkQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AgentProfileDeepLinkQuerySelections.__root)
      .build()

  /**
   * Unlike the other profile_page queries, this field is nullable, so Data may hold no page at
   * all. contact_id inside it may be null as well, so both need checking before use, e.g.
   * data.profile_page?.contact_id.
   */
  public data class Data(
    public val profile_page: Profile_page?,
  ) : Query.Data

  public data class Profile_page(
    public val __typename: String,
    public val contact_id: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "a1f8cebae11119c07c3db15fae67761f92c5fb6fddae220d4f34cd21ac683632"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AgentProfileDeepLink(${'$'}id: ID!) { profile_page(id: ${'$'}id) { __typename contact_id } }"

    public const val OPERATION_NAME: String = "AgentProfileDeepLink"
  }
}
