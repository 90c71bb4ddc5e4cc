/*
 * Describes a query that reads the viewer's notification preferences, as status and type pairs,
 * through the required viewer object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreference
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType
import com.galvedex.android.streeteasy.legacy.graphql.type.User

public object NotificationsQuerySelections {
  /**
   * Each preference must carry both a status and a type. The surrounding list is nullable, so the
   * viewer may return no list at all.
   */
  private val __notification_preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("status", NotificationPreferenceStatus.type.notNull()).build(),
    CompiledField.Builder("type", NotificationType.type.notNull()).build()
  )

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("notification_preferences", NotificationPreference.type.notNull().list()).selections(__notification_preferences).build()
  )

  /**
   * viewer is declared non-null, so a null viewer makes the whole response fail to parse instead
   * of yielding empty data.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", User.type.notNull()).selections(__viewer).build()
  )
}
