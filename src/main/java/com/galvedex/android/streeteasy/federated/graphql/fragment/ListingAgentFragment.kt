/*
 * Holds a listing agent's contact and brokerage details; only the typename and id are guaranteed
 * non-null.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ListingAgentFragment(
  public val __typename: String,
  public val id: String,
  public val name: String?,
  public val email: String?,
  public val phone: String?,
  public val headShotKey: String?,
  public val brokerageName: String?,
  public val licenseType: String?,
) : Fragment.Data {

}
