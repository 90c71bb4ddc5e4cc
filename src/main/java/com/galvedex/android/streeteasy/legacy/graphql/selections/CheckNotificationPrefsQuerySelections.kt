package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreference
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType

public object CheckNotificationPrefsQuerySelections {
  private val __notification_preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", NotificationType.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("notification_preferences", NotificationPreference.type.notNull().list()).selections(__notification_preferences).build()
  )
}
