/*
 * Input that pairs a notification type with a preference status; both fields are required.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type


public data class AgentNotificationPreference(
  public val type: NotificationType,
  public val status: NotificationPreferenceStatus,
)
