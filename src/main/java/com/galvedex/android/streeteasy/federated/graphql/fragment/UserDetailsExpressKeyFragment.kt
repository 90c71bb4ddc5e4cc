/*
 * Holds a user-details fragment: required __typename plus an optional inbox flag.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment


data class UserDetailsExpressKeyFragment(
  val __typename: String,
  val hasInbox: Boolean?,
) : Fragment.Data
