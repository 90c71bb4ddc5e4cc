/*
 * Immutable holder for a user account: timestamps, email, several flags and a required, possibly
 * empty, list of notification preferences; only sign-in time, name and phone may be null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType

public data class UserDetailsFragment(
  public val __typename: String,
  public val id: String,
  public val created_at: java.util.Date,
  public val email: String,
  public val is_admin: Boolean,
  public val is_canadian: Boolean,
  public val is_email_denylisted: Boolean,
  public val is_industry_professional: Boolean,
  public val last_sign_in_at: java.util.Date?,
  public val name: String?,
  public val notification_preferences: List<Notification_preference>,
  public val phone: String?,
  public val show_zero_reg_account_merged: Boolean,
) : Fragment.Data {
  /**
   * One notification preference, pairing a required status enum with a required type enum.
   */
  public data class Notification_preference(
    public val __typename: String,
    public val status: NotificationPreferenceStatus,
    public val type: NotificationType,
  )
}
