/*
 * Input that carries a required userId and an optional context, which is left out while Absent.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.Optional

public data class KoiosStartNextAvailablePageflowRequest(
  public val context: Optional<String?> = Optional.Absent,
  public val userId: String,
)
