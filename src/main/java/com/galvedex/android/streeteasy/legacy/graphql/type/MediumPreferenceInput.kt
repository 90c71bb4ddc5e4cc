/*
 * Input value pairing a required NotificationMedium with a required NotificationFrequency; neither
 * can be omitted.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type


public data class MediumPreferenceInput(
  public val medium: NotificationMedium,
  public val frequency: NotificationFrequency,
)
