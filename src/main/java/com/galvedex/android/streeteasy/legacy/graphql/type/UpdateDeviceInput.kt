/*
 * Carries device registration data: pushToken, appUser and environment are required, while OS, app
 * and device details are optional.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * Each Optional defaults to Absent and is left out of the request; anonymousMarketingOptout set to
 * Present(false) is sent, whereas Absent is not.
 */
public data class UpdateDeviceInput(
  public val pushToken: String,
  public val appUser: String,
  public val environment: String,
  public val os: Optional<String?> = Optional.Absent,
  public val osVersion: Optional<String?> = Optional.Absent,
  public val app: Optional<String?> = Optional.Absent,
  public val appVersion: Optional<String?> = Optional.Absent,
  public val deviceManufacturer: Optional<String?> = Optional.Absent,
  public val deviceModel: Optional<String?> = Optional.Absent,
  public val deviceName: Optional<String?> = Optional.Absent,
  public val deviceBrand: Optional<String?> = Optional.Absent,
  public val anonymousMarketingOptout: Optional<Boolean?> = Optional.Absent,
)
