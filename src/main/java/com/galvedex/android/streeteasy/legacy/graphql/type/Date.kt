/*
 * Declares the custom GraphQL scalar "Date", represented on the Kotlin side as java.util.Date.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Date", "java.util.Date")
  }
}
