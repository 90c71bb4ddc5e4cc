/*
 * Describes the UpdateNotifications mutation, which sends one AgentNotificationPreference and
 * reads back the stored preference as a status and a type. serializeVariables writes the
 * preference, and document() or id() identifies the operation. adapter() parses the reply into
 * Data holding an Update_agent_notification_preference, and rootField() gives the selection tree
 * rooted at MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UpdateNotificationsMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.UpdateNotificationsMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.UpdateNotificationsMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.AgentNotificationPreference
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType

/**
 * The Kotlin property and the document variable are both called preference, but the document
 * passes it to the server field's argument named input.
 */
public data class UpdateNotificationsMutation(
  public val preference: AgentNotificationPreference,
) : Mutation<UpdateNotificationsMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's preference under the $preference name that the document declares.
    UpdateNotificationsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdateNotificationsMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(UpdateNotificationsMutationSelections.__root)
      .build()

  /**
   * update_agent_notification_preference is null when the reply has null in place of the object.
   */
  public data class Data(
    public val update_agent_notification_preference: Update_agent_notification_preference?,
  ) : Mutation.Data

  /**
   * status and type are non-null enums, so the reply must contain both for this class to be built.
   * __typename comes from an explicit selection in the document.
   */
  public data class Update_agent_notification_preference(
    public val __typename: String,
    public val status: NotificationPreferenceStatus,
    public val type: NotificationType,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "bedce7b8ac474e20abb6c5a5d058d034e7a4189e1ce310cace61811a81617bfb"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateNotifications(${'$'}preference: AgentNotificationPreference!) { update_agent_notification_preference(input: ${'$'}preference) { __typename status type } }"

    /**
     * Equals the name written after the mutation keyword in the document.
     */
    public const val OPERATION_NAME: String = "UpdateNotifications"
  }
}
