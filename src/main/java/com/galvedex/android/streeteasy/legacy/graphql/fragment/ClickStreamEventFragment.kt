/*
 * Holds the four required strings of a click-stream event, filled by
 * ClickStreamEventFragmentImpl_ResponseAdapter.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ClickStreamEventFragment(
  public val __typename: String,
  public val action: String,
  public val category: String,
  public val label: String,
) : Fragment.Data {

}
