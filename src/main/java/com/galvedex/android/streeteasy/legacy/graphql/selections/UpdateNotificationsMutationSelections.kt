/*
 * Describes the mutation that updates an agent notification preference and reads back the stored
 * status and type. As in the other selection objects, the nested list is declared before __root,
 * so it is already built when __root refers to it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreference
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType

public object UpdateNotificationsMutationSelections {
  /**
   * status and type are typed non-null and use the NotificationPreferenceStatus and
   * NotificationType enum types. __typename is requested so the object can be matched to its
   * schema type.
   */
  private val __update_agent_notification_preference: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("status", NotificationPreferenceStatus.type.notNull()).build(),
    CompiledField.Builder("type", NotificationType.type.notNull()).build()
  )

  /**
   * The server-side argument is named input, but it is fed from the operation variable preference,
   * so the two names must not be treated as one when renaming.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("update_agent_notification_preference", NotificationPreference.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("preference")).build())).selections(__update_agent_notification_preference).build()
  )
}
