/*
 * Gives Apollo's runtime the response shape of a query that reads which notification media the
 * user has unsubscribed from, with one nested selection under the root field.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferences

public object CheckNotificationPrefsQuerySelections {
  private val __notification_preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("medium_unsubscribes", NotificationMedium.type.notNull().list()).build()
  )

  /**
   * The root field's type has no notNull, so notification_preferences may come back null; it takes
   * no arguments, so every call reads the same field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("notification_preferences", NotificationPreferences.type).selections(__notification_preferences).build()
  )
}
