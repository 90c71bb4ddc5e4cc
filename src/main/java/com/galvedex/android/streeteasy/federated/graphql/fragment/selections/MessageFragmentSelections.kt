/*
 * Selects one message: a required messageId typed as a GraphQL ID, nullable createdAt and
 * updatedAt DateTime values, nullable text, a nullable sender id and a nullable MessageStatus.
 * Only __typename and messageId are guaranteed, so a message can arrive with no text or sender.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.MessageStatus

public object MessageFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("messageId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("createdAt", DateTime.type).build(),
    CompiledField.Builder("updatedAt", DateTime.type).build(),
    CompiledField.Builder("message", GraphQLString.type).build(),
    CompiledField.Builder("senderId", GraphQLID.type).build(),
    CompiledField.Builder("status", MessageStatus.type).build()
  )
}
