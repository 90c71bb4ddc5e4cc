/*
 * Describes the query for the SMS opt-in phone number, which is read from the nullable
 * notification preferences object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferences

public object SmsPhoneQuerySelections {
  /**
   * sms_opt_in_phone is nullable, so having no phone number reads as null.
   */
  private val __notification_preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sms_opt_in_phone", GraphQLString.type).build()
  )

  /**
   * There are no arguments, so this always targets the same field key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("notification_preferences", NotificationPreferences.type).selections(__notification_preferences).build()
  )
}
