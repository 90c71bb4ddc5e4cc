/*
 * Immutable holder for one search record: six required strings and a required list of boundary
 * strings, filled by its JSON adapter.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class SearchFragment(
  public val __typename: String,
  public val id: String,
  public val description: String,
  public val encoded_boundaries: List<String>,
  public val item_criteria: String,
  public val item_listing_class: String,
  public val title: String,
) : Fragment.Data {

}
