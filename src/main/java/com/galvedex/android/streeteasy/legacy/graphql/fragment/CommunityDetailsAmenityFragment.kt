/*
 * Holds an amenity's label and name, both required, plus an optional tooltip, filled by
 * CommunityDetailsAmenityFragmentImpl_ResponseAdapter.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class CommunityDetailsAmenityFragment(
  public val __typename: String,
  public val label: String,
  public val name: String,
  public val tooltip: String?,
) : Fragment.Data {

}
