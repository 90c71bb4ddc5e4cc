/*
 * Carries three required strings: user_id, property_id and owner_name.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type


public data class ValidateHomeClaim(
  public val user_id: String,
  public val property_id: String,
  public val owner_name: String,
)
