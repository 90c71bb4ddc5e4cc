/*
 * Bundles a rental search request in which sorting and adStrategy must be supplied, while filter,
 * page, perPage and channel default to Absent and may be left unset.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.Optional

public data class SearchRentalsInput(
  public val filter: Optional<RentalFiltersInput?> = Optional.Absent,
  public val sorting: SortingInput,
  public val adStrategy: AdStrategy,
  public val page: Optional<Int?> = Optional.Absent,
  public val perPage: Optional<Int?> = Optional.Absent,
  public val channel: Optional<String?> = Optional.Absent,
)
