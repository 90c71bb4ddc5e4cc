/*
 * Maps the schema enum KoiosFieldType to Kotlin constants, each keyed by its wire string.
 * safeValueOf compares strings exactly. So "LIST_STRING" yields LIST_STRING, while "LIST_DECIMAL"
 * or "string" in lower case yields UNKNOWN__ rather than an exception.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class KoiosFieldType(public val rawValue: String) {
  BOOLEAN("BOOLEAN"),
  DATE("DATE"),
  DECIMAL("DECIMAL"),
  INTEGER("INTEGER"),
  LIST_INTEGER("LIST_INTEGER"),
  LIST_STRING("LIST_STRING"),
  NUMBER("NUMBER"),
  OBJECT("OBJECT"),
  STRING("STRING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists the nine schema values in schema order, without the UNKNOWN__ fallback.
     */
    public val type: EnumType = EnumType("KoiosFieldType", listOf("BOOLEAN", "DATE", "DECIMAL", "INTEGER", "LIST_INTEGER", "LIST_STRING", "NUMBER", "OBJECT", "STRING"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): KoiosFieldType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
