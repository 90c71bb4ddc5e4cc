/*
 * Holds a listing source's optional id and source type, plus the GraphQL __typename of the object
 * they were read from.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.ListingSourceType

public data class ListingSourceInfoFragment(
  public val __typename: String,
  public val sourceListingId: String?,
  public val sourceType: ListingSourceType?,
) : Fragment.Data {

}
