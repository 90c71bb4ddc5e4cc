/*
 * Input that names a participant by a required id, with an optional type left out while Absent.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.Optional

public data class ParticipantInput(
  public val id: String,
  public val type: Optional<String?> = Optional.Absent,
)
