package com.galvedex.android.streeteasy.legacy.graphql.type

import j5.t0_2

public class PasswordRequested {
  public companion object {
    /**
     * The name string must match the type name exactly; RouteLogin reuses this value.
     */
    public val type: t0_2 = t0_2.a_2("PasswordRequested").a()
  }
}
