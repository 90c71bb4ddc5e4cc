/*
 * Holds a name-only descriptor for "Listing", which is declared as a GraphQL interface type.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.InterfaceType

public class Listing {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Listing").build()
  }
}
