/*
 * Holds Apollo's ObjectType descriptor for the GraphQL schema type named VerificationSent.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType


public class VerificationSent {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("VerificationSent").build()
  }
}
