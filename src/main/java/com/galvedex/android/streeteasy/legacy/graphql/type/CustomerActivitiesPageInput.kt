/*
 * Input value for paging customer activities. Every field defaults to Optional.Absent, so an
 * instance built with no arguments sends an empty input object. The filters field can hold several
 * filter options at once.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

public data class CustomerActivitiesPageInput(
  public val listing_class: Optional<ListingClass?> = Optional.Absent,
  public val sort: Optional<CustomerActivitySortOption?> = Optional.Absent,
  public val filters: Optional<List<CustomerActivityFilterOption>?> = Optional.Absent,
  public val page: Optional<Int?> = Optional.Absent,
  public val per_page: Optional<Int?> = Optional.Absent,
)
