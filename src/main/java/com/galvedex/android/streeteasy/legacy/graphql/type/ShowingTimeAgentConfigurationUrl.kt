/*
 * Holds Apollo's ObjectType descriptor for the GraphQL schema type named
 * ShowingTimeAgentConfigurationUrl.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType


public class ShowingTimeAgentConfigurationUrl {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ShowingTimeAgentConfigurationUrl").build()
  }
}
