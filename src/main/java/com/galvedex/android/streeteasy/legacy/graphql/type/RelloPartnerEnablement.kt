/*
 * Holds Apollo's ObjectType descriptor for the GraphQL schema type named RelloPartnerEnablement.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType


public class RelloPartnerEnablement {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("RelloPartnerEnablement").build()
  }
}
