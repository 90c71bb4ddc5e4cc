/*
 * Describes a mutation that marks folder notifications as read and reads back a success payload.
 * The call takes no arguments. The payload is nullable, but when present it always has a non-null
 * success flag.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.SuccessPayload

public object FolderNotificationReadMutationSelections {
  private val __folder_notification_read_request: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * No arguments are passed, so the request targets whatever scope the server infers. A null
   * SuccessPayload skips the nested selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("folder_notification_read_request", SuccessPayload.type).selections(__folder_notification_read_request).build()
  )
}
