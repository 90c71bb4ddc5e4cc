/*
 * Describes the RouteLogin GraphQL union, whose six member object types come from the companion
 * descriptors of the other classes.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.UnionType


public class RouteLogin {
  public companion object {
    public val type: UnionType = UnionType("RouteLogin", AccountCreated.type, Error.type, PasswordRequested.type,
        PasswordRequiredToRegister.type, SSOUser.type, VerificationSent.type)
  }
}
