/*
 * Holds optional sale search filters, where Absent leaves a field unset and differs from
 * Present(null).
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.Optional

public data class SaleFiltersInput(
  public val areas: Optional<List<String>?> = Optional.Absent,
  public val saleStatus: Optional<SaleStatusFilterInput?> = Optional.Absent,
)
