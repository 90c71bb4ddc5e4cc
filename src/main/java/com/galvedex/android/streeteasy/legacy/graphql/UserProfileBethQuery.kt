/*
 * Describes the UserProfileBeth query, which takes an optional email and reads three profile
 * fields: the first-time buyer flag, the home financing plan and the search process state.
 * serializeVariables writes $email, and document() or id() identifies the operation. adapter()
 * parses the reply into Data, and rootField() gives the selection tree rooted at QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UserProfileBethQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.UserProfileBethQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.UserProfileBethQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeFinancingPlan
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchProcessState

/**
 * email is nullable, matching String without ! in the document.
 */
public data class UserProfileBethQuery(
  public val email: String?,
) : Query<UserProfileBethQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserProfileBethQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UserProfileBethQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(UserProfileBethQuerySelections.__root)
      .build()

  /**
   * user_profile is nullable here, so a null profile in the reply yields Data with user_profile
   * set to null.
   */
  public data class Data(
    public val user_profile: User_profile?,
  ) : Query.Data

  /**
   * Every field except __typename is nullable, so a profile missing any of the three still parses.
   * The fields are listed directly in the document rather than through a fragment.
   */
  public data class User_profile(
    public val __typename: String,
    public val first_time_home_buyer: Boolean?,
    public val home_financing_plan: HomeFinancingPlan?,
    public val search_process_state: SearchProcessState?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f10c4f726c3d97cb20d17db40a45bda968094937a105b6218de20a67a1685a06"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query UserProfileBeth(${'$'}email: String) { user_profile(email: ${'$'}email) { __typename first_time_home_buyer home_financing_plan search_process_state } }"

    /**
     * Equals the name written after the query keyword in the document.
     */
    public const val OPERATION_NAME: String = "UserProfileBeth"
  }
}
