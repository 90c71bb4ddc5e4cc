package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Names the RentalSearchOptions object type so operations can reference it by schema name.
 */
public class RentalSearchOptions {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("RentalSearchOptions").build()
  }
}
