/*
 * Holds a name-only descriptor for "ExpertInterface", which is declared as a GraphQL interface
 * type rather than an object type.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.InterfaceType

public class ExpertInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("ExpertInterface").build()
  }
}
