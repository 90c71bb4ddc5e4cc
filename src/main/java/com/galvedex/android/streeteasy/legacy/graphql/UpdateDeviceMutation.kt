/*
 * Describes the UpdateDevice mutation, which sends one UpdateDeviceInput object and reads back the
 * device record that the server returns. serializeVariables writes the input under $input, and
 * document() or id() identifies the operation. adapter() parses the reply into Data holding an
 * Update_device, and rootField() supplies the selection tree rooted at MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UpdateDeviceMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.UpdateDeviceMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.UpdateDeviceMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.UpdateDeviceInput

public data class UpdateDeviceMutation(
  public val input: UpdateDeviceInput,
) : Mutation<UpdateDeviceMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole UpdateDeviceInput goes out as the single $input variable, and the variables
    // adapter decides how its fields are written.
    UpdateDeviceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdateDeviceMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(UpdateDeviceMutationSelections.__root)
      .build()

  /**
   * update_device is null when the reply has null in place of the object.
   */
  public data class Data(
    public val update_device: Update_device?,
  ) : Mutation.Data

  /**
   * Mirrors the fields that the document selects, and __typename is requested explicitly. Every
   * field except anonymous_marketing_optout is non-null, so the reply must carry those four values
   * for parsing to build this class.
   */
  public data class Update_device(
    public val __typename: String,
    public val anonymous_marketing_optout: Boolean?,
    public val app_user: String,
    public val environment: String,
    public val push_token: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b87bc71ff775066c08e800bcd001429e2e5865a041fc3260384ab9b7f8ef44ab"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateDevice(${'$'}input: UpdateDeviceInput!) { update_device(input: ${'$'}input) { __typename anonymous_marketing_optout app_user environment push_token } }"

    public const val OPERATION_NAME: String = "UpdateDevice"
  }
}
