package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional


/**
 * auth_provider and auth_token are required; the others default to Optional.Absent.
 */
public data class OpenIdLogin(
  public val auth_provider: AuthProvider,
  public val auth_token: String,
  public val email: Optional<String?> = Optional.Absent,
  public val full_name: Optional<String?> = Optional.Absent,
  public val origin: Optional<UserRegistrationOrigin?> = Optional.Absent,
  public val origin_v2: Optional<String?> = Optional.Absent,
)
