/*
 * Holds a participant's required typename and id, plus optional display name, email, avatar URL
 * and color, type and active flag.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ParticipantFragment(
  public val __typename: String,
  public val id: String,
  public val name: String?,
  public val email: String?,
  public val avatarUrl: String?,
  public val avatarBackgroundColor: String?,
  public val type: String?,
  public val isActive: Boolean?,
) : Fragment.Data {

}
