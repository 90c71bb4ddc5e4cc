/*
 * Describes the UserProfile query, which takes an optional email and reads the user profile
 * through UserProfileFragment. serializeVariables writes $email, and document() or id() identifies
 * the operation. adapter() parses the reply into Data holding a User_profile, and rootField()
 * gives the selection tree rooted at QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UserProfileQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.UserProfileQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.UserProfileFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.UserProfileQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * email is nullable, matching String without ! in the document.
 */
public data class UserProfileQuery(
  public val email: String?,
) : Query<UserProfileQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UserProfileQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(UserProfileQuerySelections.__root)
      .build()

  /**
   * user_profile is non-null, so a reply with null for it cannot be turned into Data.
   */
  public data class Data(
    public val user_profile: User_profile,
  ) : Query.Data

  /**
   * userProfileFragment holds the fields that UserProfileFragment selects, read from the same
   * object as __typename.
   */
  public data class User_profile(
    public val __typename: String,
    public val userProfileFragment: UserProfileFragment,
  )

  /**
   * The fragment's text is embedded in OPERATION_DOCUMENT, so changing the fragment's fields means
   * changing this string too.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "1b8a134db04c9999eada2ea15c5269f34b8e93f7308fd2fcc1636c288b45ef4d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query UserProfile(${'$'}email: String) { user_profile(email: ${'$'}email) { __typename ...UserProfileFragment } } fragment UserProfileFragment on UserProfile { __typename commute_to commute_to_coordinates email first_time_home_buyer home_financing_plan live_in_nyc name phone rental_move_in_date search_process_state search_type }"

    public const val OPERATION_NAME: String = "UserProfile"
  }
}
