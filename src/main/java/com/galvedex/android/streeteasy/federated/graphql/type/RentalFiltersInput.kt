/*
 * Optional rental filters by areas and rentalStatus. A field left Absent is not sent at all,
 * unlike an explicit Present(null).
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.Optional

public data class RentalFiltersInput(
  public val areas: Optional<List<String>?> = Optional.Absent,
  public val rentalStatus: Optional<RentalStatusFilterInput?> = Optional.Absent,
)
