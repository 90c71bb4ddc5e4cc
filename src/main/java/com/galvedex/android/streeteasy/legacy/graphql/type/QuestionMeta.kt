package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Names the QuestionMeta object type so operations can reference it.
 */
public class QuestionMeta {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("QuestionMeta").build()
  }
}
