/*
 * Mirrors the GraphQL enum of message owner classes: rental, sale, building or search.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class MessageOwnerClass(public val rawValue: String) {
  rental("rental"),
  sale("sale"),
  building("building"),
  search("search"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Unlike FolderEntryType, this list has no community value, so safeValueOf("community")
     * returns UNKNOWN__ here.
     */
    public val type: EnumType = EnumType("MessageOwnerClass", listOf("rental", "sale", "building", "search"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): MessageOwnerClass =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
