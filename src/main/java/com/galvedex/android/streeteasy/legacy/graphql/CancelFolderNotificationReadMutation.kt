/*
 * Sends an argument-free mutation, cancel_folder_notification_read_request, and reports whether it
 * succeeded. With no variables, serializeVariables writes nothing and the class holds no state, so
 * every instance describes exactly the same request. The response decodes into Data with a single
 * optional result carrying a success flag.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CancelFolderNotificationReadMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.CancelFolderNotificationReadMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * A plain class rather than a data class, since it has no properties; equals and hashCode are
 * defined below.
 */
public class CancelFolderNotificationReadMutation : Mutation<CancelFolderNotificationReadMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = CancelFolderNotificationReadMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(CancelFolderNotificationReadMutationSelections.__root)
      .build()

  /**
   * A null result means the server returned no payload, which differs from a payload whose success
   * is false.
   */
  public data class Data(
    public val cancel_folder_notification_read_request: Cancel_folder_notification_read_request?,
  ) : Mutation.Data

  public data class Cancel_folder_notification_read_request(
    public val __typename: String,
    public val success: Boolean,
  )

  /**
   * With no state, all instances of this exact class are equal; the other::class comparison makes
   * a subclass instance unequal. hashCode uses the class's hash, so equal instances hash alike.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // Identifier returned by id(), paired with the CancelFolderNotificationRead document below.
    public const val OPERATION_ID: String =
        "4b9b8d17970f6015a70fbdcce70633c6313afb2f65a1a4595d542a27c0163678"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation CancelFolderNotificationRead { cancel_folder_notification_read_request { __typename success } }"

    public const val OPERATION_NAME: String = "CancelFolderNotificationRead"
  }
}
