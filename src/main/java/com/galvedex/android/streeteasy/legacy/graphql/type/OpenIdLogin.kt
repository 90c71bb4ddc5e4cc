package com.galvedex.android.streeteasy.legacy.graphql.type

import j5.w0_2
import tj.c_2

/**
 * auth_provider and auth_token are required; the others default to w0_2.a_2.b, and origin is
 * marked c_2.
 */
public data class OpenIdLogin(
  public val auth_provider: AuthProvider,
  public val auth_token: String,
  public val email: w0_2<String> = w0_2.a_2.b,
  public val full_name: w0_2<String> = w0_2.a_2.b,
  @property:c_2
  public val origin: w0_2<String> = w0_2.a_2.b,
  public val origin_v2: w0_2<String> = w0_2.a_2.b,
)
