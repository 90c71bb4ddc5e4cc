/*
 * Holds an address as an immutable value in which only unit may be null.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class AddressFragment(
  public val __typename: String,
  public val city: String,
  public val street: String,
  public val state: String,
  public val unit: String?,
  public val zipCode: String,
) : Fragment.Data {

}
