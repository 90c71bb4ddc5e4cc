/*
 * Describes a user's account details for Apollo: __root holds identity, flags and timestamps, and
 * nests a private selection for each notification preference that the normalized cache walks with
 * the root.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreference
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

/**
 * __notification_preferences is initialized before __root reads it, since object properties
 * initialize in declaration order.
 */
public object UserDetailsFragmentSelections {
  /**
   * Each preference pairs a required NotificationType with a required
   * NotificationPreferenceStatus; __root marks the list and every entry as required, so a user
   * without preferences yields an empty list, not null.
   */
  private val __notification_preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("status", NotificationPreferenceStatus.type.notNull()).build(),
    CompiledField.Builder("type", NotificationType.type.notNull()).build()
  )

  /**
   * created_at is a required Time value while last_sign_in_at may be null; email, the four is_
   * flags and show_zero_reg_account_merged are required, while name and phone may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("created_at", Time.type.notNull()).build(),
    CompiledField.Builder("email", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("is_admin", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_canadian", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_email_denylisted", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_industry_professional", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("last_sign_in_at", Time.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("notification_preferences", NotificationPreference.type.notNull().list().notNull()).selections(__notification_preferences).build(),
    CompiledField.Builder("phone", GraphQLString.type).build(),
    CompiledField.Builder("show_zero_reg_account_merged", GraphQLBoolean.type.notNull()).build()
  )
}
