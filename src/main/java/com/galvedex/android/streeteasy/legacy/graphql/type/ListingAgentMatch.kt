/*
 * Holds a name-only descriptor for the GraphQL object type "ListingAgentMatch".
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class ListingAgentMatch {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ListingAgentMatch").build()
  }
}
