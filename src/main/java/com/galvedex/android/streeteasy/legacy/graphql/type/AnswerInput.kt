/*
 * Input that answers question_id; answer and skip default to Absent, which leaves them out of the
 * serialized input.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

public data class AnswerInput(
  public val question_id: String,
  public val answer: Optional<String?> = Optional.Absent,
  public val skip: Optional<Boolean?> = Optional.Absent,
)
