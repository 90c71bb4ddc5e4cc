/*
 * Input for starting a pageflow by its required name. context, fieldValues and id default to
 * Absent, which leaves them out rather than sending null.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.Optional

public data class KoiosStartPageflowRequest(
  public val context: Optional<String?> = Optional.Absent,
  public val fieldValues: Optional<String?> = Optional.Absent,
  public val id: Optional<String?> = Optional.Absent,
  public val name: String,
)
