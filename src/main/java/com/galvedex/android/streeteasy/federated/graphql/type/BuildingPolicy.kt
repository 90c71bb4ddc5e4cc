/*
 * Maps the schema enum BuildingPolicy to Kotlin constants, each holding its exact wire string in
 * rawValue. safeValueOf scans the entries and compares strings case-sensitively. So "PETS_ALLOWED"
 * yields PETS_ALLOWED, while "pets_allowed" or a value the server adds later yields UNKNOWN__
 * instead of throwing.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class BuildingPolicy(public val rawValue: String) {
  CO_PURCHASE_ALLOWED("CO_PURCHASE_ALLOWED"),
  GIFTS_ALLOWED("GIFTS_ALLOWED"),
  GUARANTORS_ACCEPTED("GUARANTORS_ACCEPTED"),
  PARENTS_BUYING_ALLOWED("PARENTS_BUYING_ALLOWED"),
  PETS_ALLOWED("PETS_ALLOWED"),
  PIED_A_TERRE_ALLOWED("PIED_A_TERRE_ALLOWED"),
  SMOKE_FREE("SMOKE_FREE"),
  SUBLETS_ALLOWED("SUBLETS_ALLOWED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists only the eight schema values and leaves out UNKNOWN__, which stands for any string the
     * server sends that this list lacks.
     */
    public val type: EnumType = EnumType("BuildingPolicy", listOf("CO_PURCHASE_ALLOWED", "GIFTS_ALLOWED", "GUARANTORS_ACCEPTED", "PARENTS_BUYING_ALLOWED", "PETS_ALLOWED", "PIED_A_TERRE_ALLOWED", "SMOKE_FREE", "SUBLETS_ALLOWED"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): BuildingPolicy =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
