/*
 * Describes the UpdateUserProfile mutation, which sends one UserProfileInput and reads back the
 * profile's search type. serializeVariables writes the input, and document() or id() identifies
 * the operation. adapter() parses the reply into Data holding an Update_user_profile, and
 * rootField() gives the selection tree rooted at MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UpdateUserProfileMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.UpdateUserProfileMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.UpdateUserProfileMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.legacy.graphql.type.UserProfileInput

public data class UpdateUserProfileMutation(
  public val input: UserProfileInput,
) : Mutation<UpdateUserProfileMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the whole UserProfileInput as the single $input variable.
    UpdateUserProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdateUserProfileMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(UpdateUserProfileMutationSelections.__root)
      .build()

  /**
   * update_user_profile is null when the reply has null in place of the object.
   */
  public data class Data(
    public val update_user_profile: Update_user_profile?,
  ) : Mutation.Data

  /**
   * Only __typename is required here, and search_type is nullable, so a profile with no search
   * type still parses.
   */
  public data class Update_user_profile(
    public val __typename: String,
    public val search_type: SearchType?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "55874fc74f08aa6b5d55f04c2952d7cc8aa1d94097763b2d8f7ac2899410ddbf"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateUserProfile(${'$'}input: UserProfileInput!) { update_user_profile(input: ${'$'}input) { __typename search_type } }"

    /**
     * Equals the name written after the mutation keyword in the document.
     */
    public const val OPERATION_NAME: String = "UpdateUserProfile"
  }
}
