/*
 * Describes the UserDetails query, which takes no variables and reads the current viewer's user
 * details through UserDetailsFragment. The library sends document() or id(), writes no variables,
 * and parses the reply into Data with adapter(). Its Viewer keeps __typename next to the
 * fragment's fields, and rootField() gives the selection tree rooted at QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UserDetailsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.UserDetailsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * A data class needs at least one constructor property and this query has none, so equals and
 * hashCode below are written out by hand.
 */
public class UserDetailsQuery : Query<UserDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = UserDetailsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(UserDetailsQuerySelections.__root)
      .build()

  /**
   * viewer is null when the reply has null for it.
   */
  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  /**
   * userDetailsFragment holds the fields that the fragment selects on User, read from the same
   * viewer object as __typename.
   */
  public data class Viewer(
    public val __typename: String,
    public val userDetailsFragment: UserDetailsFragment,
  )

  /**
   * Any two UserDetailsQuery instances are equal since they carry no variables, while an instance
   * of a subclass is not equal because its class differs.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Returns the same hash for every instance, in step with equals.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * The fragment's text is embedded in OPERATION_DOCUMENT, so a change to the fragment's fields
   * means changing this string as well.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "a0c79e32e026b0ffa8fdfcf0a9f8d36511da8875320022e2d9751d4fda34028a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query UserDetails { viewer { __typename ...UserDetailsFragment } } fragment UserDetailsFragment on User { __typename id created_at email is_admin is_canadian is_email_denylisted is_industry_professional last_sign_in_at name notification_preferences { __typename status type } phone show_zero_reg_account_merged }"

    public const val OPERATION_NAME: String = "UserDetails"
  }
}
