/*
 * Maps the schema enum DoormanType to Kotlin constants. safeValueOf looks up an exact rawValue
 * match, so "FULL_TIME" gives FULL_TIME and any other string gives UNKNOWN__.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class DoormanType(public val rawValue: String) {
  FULL_TIME("FULL_TIME"),
  PART_TIME("PART_TIME"),
  VIRTUAL("VIRTUAL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists the three schema values only; UNKNOWN__ exists on the Kotlin side alone.
     */
    public val type: EnumType = EnumType("DoormanType", listOf("FULL_TIME", "PART_TIME", "VIRTUAL"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): DoormanType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
