/*
 * Describes the FolderNotificationRead mutation for the Apollo client; it takes no variables.
 * document() supplies the text sent to the server, and adapter() parses the reply into Data.
 * rootField() gives the normalized cache the selection set on MutationRoot. The reply holds one
 * object whose success flag reports the outcome of the request, and that object is null when the
 * server returns null for the field.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.FolderNotificationReadMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.FolderNotificationReadMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

public class FolderNotificationReadMutation : Mutation<FolderNotificationReadMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = FolderNotificationReadMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(FolderNotificationReadMutationSelections.__root)
      .build()

  public data class Data(
    public val folder_notification_read_request: Folder_notification_read_request?,
  ) : Mutation.Data

  /**
   * __typename is always selected in the document, so the parsed object records which server type
   * it came from.
   */
  public data class Folder_notification_read_request(
    public val __typename: String,
    public val success: Boolean,
  )

  /**
   * Without variables, every instance describes the same request, so any two instances compare
   * equal and share one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // id() returns this value, and Apollo can send it instead of the full document when persisted
    // queries are in use. It must change together with OPERATION_DOCUMENT.
    public const val OPERATION_ID: String =
        "cc8695757ebf198b3a0e20a470b222e59b098ae7b1cdc12f465833e1efb1d293"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation FolderNotificationRead { folder_notification_read_request { __typename success } }"

    public const val OPERATION_NAME: String = "FolderNotificationRead"
  }
}
