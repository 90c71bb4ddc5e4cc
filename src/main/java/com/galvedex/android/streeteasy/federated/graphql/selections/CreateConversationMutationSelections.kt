/*
 * Describes the create-conversation mutation's selections: it sends the request variable as the
 * request argument and reads back the new conversation's id and creation time.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.CreateConversationResponse
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString

public object CreateConversationMutationSelections {
  private val __createConversation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("conversationId", GraphQLID.type).build(),
    CompiledField.Builder("createdAt", DateTime.type).build()
  )

  /**
   * Unlike the pageflow mutations, the result here and both of its fields are nullable. A null
   * response or a missing conversationId parses without error, so code using the result has to
   * allow for it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createConversation", CreateConversationResponse.type).arguments(listOf(CompiledArgument.Builder("request", CompiledVariable("request")).build())).selections(__createConversation).build()
  )
}
