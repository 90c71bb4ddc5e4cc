/*
 * Input for cancelling a pageflow; replyToken defaults to Absent and is left out when unset.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.Optional

public data class KoiosCancelPageflowRequest(
  public val pageflowId: String,
  public val replyToken: Optional<String?> = Optional.Absent,
)
