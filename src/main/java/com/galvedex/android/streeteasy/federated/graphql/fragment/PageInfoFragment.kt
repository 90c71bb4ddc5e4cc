/*
 * Holds the paging state returned with a result page: a typename, the current page number and
 * whether another page follows.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class PageInfoFragment(
  public val __typename: String,
  public val currentPage: Int,
  public val hasNextPage: Boolean,
) : Fragment.Data {

}
