package com.galvedex.android.streeteasy.federated.graphql.selections

import Q1.CompiledField
import Q1.CompiledSelection
import Q1.CompiledTypes
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.SbcPubNubAuthResponse

/**
 * Field tree for GetPubNubAuthData; its names match the RESPONSE_NAMES of the response adapters.
 */
public object GetPubNubAuthDataQuerySelections {
  /**
   * Every field is non-null, the same rule the adapter enforces through missingField.
   */
  private val __sbcPubNubAuth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledTypes.nonNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "authKey",
      type = CompiledTypes.nonNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "subscribeKey",
      type = CompiledTypes.nonNull(GraphQLString.type)
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sbcPubNubAuth",
      type = CompiledTypes.nonNull(SbcPubNubAuthResponse.type)
    ).selections(__sbcPubNubAuth).build()
  )
}
