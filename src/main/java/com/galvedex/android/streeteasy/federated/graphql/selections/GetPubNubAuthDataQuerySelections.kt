/*
 * Describes, as compiled field selections, the shape that the PubNub auth data query requests: a
 * non-null sbcPubNubAuth object holding three non-null strings. __root is the entry point and
 * attaches __sbcPubNubAuth as the nested selection set.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.SbcPubNubAuthResponse

public object GetPubNubAuthDataQuerySelections {
  /**
   * Every field is non-null, the same rule the adapter enforces through the !! check.
   */
  private val __sbcPubNubAuth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "authKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscribeKey",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * selections() nests the private list under sbcPubNubAuth, so its child fields apply only inside
   * that object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sbcPubNubAuth",
      type = SbcPubNubAuthResponse.type.notNull()
    ).selections(__sbcPubNubAuth).build()
  )
}
