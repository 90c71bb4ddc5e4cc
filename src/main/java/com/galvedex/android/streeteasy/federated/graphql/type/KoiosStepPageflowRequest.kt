/*
 * Input for stepping a pageflow. operation and pageflowId are required; fieldValues and replyToken
 * are sent only when they are Present.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.Optional

public data class KoiosStepPageflowRequest(
  public val fieldValues: Optional<String?> = Optional.Absent,
  public val operation: KoiosStepOperation,
  public val pageflowId: String,
  public val replyToken: Optional<String?> = Optional.Absent,
)
