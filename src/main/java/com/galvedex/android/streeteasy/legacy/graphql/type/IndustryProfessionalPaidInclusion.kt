/*
 * Holds the GraphQL object type descriptor for IndustryProfessionalPaidInclusion as a companion
 * constant.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType


public class IndustryProfessionalPaidInclusion {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IndustryProfessionalPaidInclusion").build()
  }
}
