/*
 * Holds login response data: a new-user flag, a token, and a Viewer that carries __typename plus a
 * nested UserDetailsFragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment


data class LoginDataFragment(
  val __typename: String,
  val new_user: Boolean,
  val token: String,
  val viewer: Viewer,
) : Fragment.Data {
  data class Viewer(
    val __typename: String,
    val userDetailsFragment: UserDetailsFragment,
  )
}
