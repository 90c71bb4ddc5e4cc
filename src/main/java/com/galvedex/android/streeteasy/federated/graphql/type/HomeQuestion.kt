/*
 * Holds the schema object type descriptor for HomeQuestion, the element type of the listing
 * questions selection.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.ObjectType


public class HomeQuestion {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "HomeQuestion"
    ).build()
  }
}
