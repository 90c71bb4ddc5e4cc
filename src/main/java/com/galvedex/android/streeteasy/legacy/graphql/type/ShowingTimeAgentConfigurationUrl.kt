package com.galvedex.android.streeteasy.legacy.graphql.type

import j5.t0_2

public class ShowingTimeAgentConfigurationUrl {
  public companion object {
    /**
     * The name string must match the type name exactly, character for character.
     */
    public val type: t0_2 = t0_2.a_2("ShowingTimeAgentConfigurationUrl").a()
  }
}
