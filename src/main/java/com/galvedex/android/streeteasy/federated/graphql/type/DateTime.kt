/*
 * Declares the custom scalar DateTime, which also maps to java.util.Date, like Date.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "java.util.Date")
  }
}
