/*
 * Holds a schema object type descriptor named RelloExpress, built once when the companion object
 * loads.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.ObjectType


public class RelloExpress {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "RelloExpress"
    ).build()
  }
}
