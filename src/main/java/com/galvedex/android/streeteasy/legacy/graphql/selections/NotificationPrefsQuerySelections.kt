/*
 * Describes the full notification-preferences query: one nullable notification_preferences object
 * holding the global medium unsubscribes, an SMS phone, topic roundups and a list of
 * subscriptions. Each subscription carries its own per-medium preferences plus a list of items,
 * and each item carries per-medium preferences too, so preferences appear at two levels. The
 * private lists build the tree bottom-up, and each one is the selection set of the field that
 * names it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.MediumPreference
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationFrequency
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferences
import com.galvedex.android.streeteasy.legacy.graphql.type.Subscription
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionItem
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic

public object NotificationPrefsQuerySelections {
  /**
   * Selection for a subscription's own medium_preferences. Each entry pairs a required medium with
   * a required frequency.
   */
  private val __medium_preferences1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("medium", NotificationMedium.type.notNull()).build(),
    CompiledField.Builder("preference", NotificationFrequency.type.notNull()).build()
  )

  /**
   * Has the same fields as __medium_preferences1 but serves each item's medium_preferences. The
   * two lists are separate objects, so editing one leaves the other unchanged.
   */
  private val __medium_preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("medium", NotificationMedium.type.notNull()).build(),
    CompiledField.Builder("preference", NotificationFrequency.type.notNull()).build()
  )

  /**
   * Every item field is non-null, and medium_preferences is a required list of required entries,
   * so a null anywhere in an item makes the response fail to parse.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("medium_preferences", MediumPreference.type.notNull().list().notNull()).selections(__medium_preferences).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", GraphQLString.type.notNull()).build()
  )

  /**
   * A subscription's topic is required, and both its items and its own medium preferences are
   * non-null lists of non-null entries.
   */
  private val __subscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("items", SubscriptionItem.type.notNull().list().notNull()).selections(__items).build(),
    CompiledField.Builder("medium_preferences", MediumPreference.type.notNull().list().notNull()).selections(__medium_preferences1).build(),
    CompiledField.Builder("topic", SubscriptionTopic.type.notNull()).build()
  )

  /**
   * Unlike the lighter medium-unsubscribes query, this one declares medium_unsubscribes as a
   * non-null list. sms_opt_in_phone is the only nullable field, and topic_roundups is a required
   * list of topics.
   */
  private val __notification_preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("medium_unsubscribes", NotificationMedium.type.notNull().list().notNull()).build(),
    CompiledField.Builder("sms_opt_in_phone", GraphQLString.type).build(),
    CompiledField.Builder("subscriptions", Subscription.type.notNull().list().notNull()).selections(__subscriptions).build(),
    CompiledField.Builder("topic_roundups", SubscriptionTopic.type.notNull().list().notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("notification_preferences", NotificationPreferences.type).selections(__notification_preferences).build()
  )
}
