/*
 * Carries registration input with required email and origin; source, rawPhone and name are left
 * out unless set to Present.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

public data class RegisterFreepassInput(
  public val email: String,
  public val origin: String,
  public val source: Optional<String?> = Optional.Absent,
  public val rawPhone: Optional<String?> = Optional.Absent,
  public val name: Optional<String?> = Optional.Absent,
)
