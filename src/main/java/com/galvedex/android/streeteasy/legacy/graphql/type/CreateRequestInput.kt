/*
 * Input value for creating a request: id, sale and name are required, and message is omitted
 * unless set.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

public data class CreateRequestInput(
  public val id: String,
  public val sale: String,
  public val message: Optional<String?> = Optional.Absent,
  public val name: String,
)
