package com.galvedex.android.streeteasy.legacy.graphql.type

import j5.a1_2

public class RouteLogin {
  public companion object {
    /**
     * This lists the six member types by their type values, so each new member needs its type
     * added here.
     */
    public val type: a1_2 = a1_2("RouteLogin", AccountCreated.type, Error.type, PasswordRequested.type,
        PasswordRequiredToRegister.type, SSOUser.type, VerificationSent.type)
  }
}
