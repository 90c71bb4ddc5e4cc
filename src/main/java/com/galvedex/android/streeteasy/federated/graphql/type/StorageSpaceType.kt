/*
 * Maps the StorageSpaceType GraphQL enum to Kotlin constants, with a fallback constant for raw
 * values outside the declared two.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class StorageSpaceType(public val rawValue: String) {
  COLD_STORAGE("COLD_STORAGE"),
  LOCKER_CAGE("LOCKER_CAGE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * safeValueOf checks entries in declaration order with an exact string match, so "LOCKER_CAGE"
     * maps to its constant and "LOCKER" maps to UNKNOWN__.
     */
    public val type: EnumType = EnumType("StorageSpaceType", listOf("COLD_STORAGE", "LOCKER_CAGE"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): StorageSpaceType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
