/*
 * Holds the Apollo ObjectType descriptor for the schema object type named ConversationParticipant.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class ConversationParticipant {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ConversationParticipant").build()
  }
}
