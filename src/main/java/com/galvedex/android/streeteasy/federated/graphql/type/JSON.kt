/*
 * Declares the JSON scalar and maps it to kotlin.Any, so its values arrive untyped.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class JSON {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("JSON", "kotlin.Any")
  }
}
