package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * Carries one subscription update for a required topic, with optional medium preferences and
 * per-item entries.
 */
public data class SubscriptionInput(
  public val topic: SubscriptionTopic,
  public val medium_preferences: Optional<List<MediumPreferenceInput>?> = Optional.Absent,
  public val items: Optional<List<SubscriptionItemInput>?> = Optional.Absent,
)
