package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

import kotlin.jvm.JvmStatic

/**
 * Input type representing listing types
 */
public enum class ListingTypeInput(
  public val `rawValue`: String,
) {
  SALE("SALE"),
  RENTAL("RENTAL"),
  /**
   * Fallback for raw values the client does not know; never sent as a valid schema value.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only schema values, so UNKNOWN__ is excluded.
     */
    public val type: EnumType = EnumType(
      "ListingTypeInput",
      listOf(
      "SALE",
      "RENTAL"
      )
    )

    /**
     * Builds a new list on each access.
     */
    public val knownEntries: List<ListingTypeInput>
      get() = listOf(
        SALE,
        RENTAL
      )

    @JvmStatic
    public fun knownValues(): Array<ListingTypeInput> = knownEntries.toTypedArray()

    /**
     * A safe accessor for [ListingTypeInput] values that will not throw.
     * This call is guaranteed to return a non-null [ListingTypeInput].
     */
    public fun safeValueOf(rawValue: String): ListingTypeInput {
      // Linear scan over all entries, including UNKNOWN__, so the raw string "UNKNOWN__" maps to
      // UNKNOWN__ too.
      for (__value in entries) {
        if (__value.rawValue == rawValue) {
          return __value
        }
      }
      return UNKNOWN__
    }
  }
}
