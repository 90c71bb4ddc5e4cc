/*
 * Lists the fields the participant fragment reads, as Apollo compiled selections. __typename and
 * id are declared non-null, while name, email, avatar URL and colour, type and isActive may all be
 * null.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString

public object ParticipantFragmentSelections {
  /**
   * None of these fields is aliased or takes arguments, so each response key is the same as its
   * schema field name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("avatarUrl", GraphQLString.type).build(),
    CompiledField.Builder("avatarBackgroundColor", GraphQLString.type).build(),
    CompiledField.Builder("type", GraphQLString.type).build(),
    CompiledField.Builder("isActive", GraphQLBoolean.type).build()
  )
}
