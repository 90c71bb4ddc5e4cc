package com.galvedex.android.streeteasy.legacy.graphql.fragment

import j5.h0_2

/**
 * token and new_user are non-null, so every value of this type has both set.
 */
data class LoginDataFragment(
  val __typename: String,
  val new_user: Boolean,
  val token: String,
  val viewer: Viewer,
) : h0_2.a_2 {
  /**
   * The user details come as a nested fragment object instead of flat fields.
   */
  data class Viewer(
    val __typename: String,
    val userDetailsFragment: UserDetailsFragment,
  )
}
