/*
 * Value object for one school in a GraphQL response: type name, name and grades.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class NearbySchoolFragment(
  public val __typename: String,
  public val name: String,
  public val grades: List<String>,
) : Fragment.Data {

}
