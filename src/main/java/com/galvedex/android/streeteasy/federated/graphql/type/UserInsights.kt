/*
 * Holds the schema object type descriptor used as the type of the userInsights root field.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.ObjectType


public class UserInsights {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "UserInsights"
    ).build()
  }
}
