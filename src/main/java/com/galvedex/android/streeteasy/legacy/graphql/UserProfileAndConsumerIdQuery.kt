/*
 * Describes the UserProfileAndConsumerId query, which takes an optional email and fetches two root
 * fields with it: the user profile through UserProfileFragment and the premier agent's beth_id.
 * serializeVariables writes $email once, and the document passes that one value to both fields.
 * adapter() parses the reply into Data, and rootField() gives the selection tree rooted at
 * QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UserProfileAndConsumerIdQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.UserProfileAndConsumerIdQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.UserProfileFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.UserProfileAndConsumerIdQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * email is nullable, matching String without ! in the document.
 */
public data class UserProfileAndConsumerIdQuery(
  public val email: String?,
) : Query<UserProfileAndConsumerIdQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserProfileAndConsumerIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UserProfileAndConsumerIdQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(UserProfileAndConsumerIdQuerySelections.__root)
      .build()

  /**
   * Both root fields are non-null here, so a reply with null for either one cannot become Data.
   */
  public data class Data(
    public val user_profile: User_profile,
    public val premier_agent: Premier_agent,
  ) : Query.Data

  /**
   * beth_id is nullable, so a premier agent object without one still parses.
   */
  public data class Premier_agent(
    public val __typename: String,
    public val beth_id: String?,
  )

  /**
   * userProfileFragment holds the fields that UserProfileFragment selects, read from the same
   * user_profile object as __typename.
   */
  public data class User_profile(
    public val __typename: String,
    public val userProfileFragment: UserProfileFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f3ec729cd1725bc476a22b98c74ad17406c68bd1d56327cf68b3e3ebbc45c38b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query UserProfileAndConsumerId(${'$'}email: String) { user_profile(email: ${'$'}email) { __typename ...UserProfileFragment } premier_agent(email: ${'$'}email) { __typename beth_id } } fragment UserProfileFragment on UserProfile { __typename commute_to commute_to_coordinates email first_time_home_buyer home_financing_plan live_in_nyc name phone rental_move_in_date search_process_state search_type }"

    /**
     * Equals the name written after the query keyword in the document.
     */
    public const val OPERATION_NAME: String = "UserProfileAndConsumerId"
  }
}
