/*
 * Carries one item's id, type and required medium preferences for SubscriptionInput.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type


public data class SubscriptionItemInput(
  public val id: String,
  public val type: String,
  public val medium_preferences: List<MediumPreferenceInput>,
)
