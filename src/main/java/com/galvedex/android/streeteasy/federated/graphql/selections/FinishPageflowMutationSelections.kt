/*
 * Describes what the finish-pageflow mutation reads back. The result type is told apart by
 * __typename, which picks between a success fragment holding the finished pageflow id and an error
 * fragment holding a required message and an optional code. Leaf lists come before __root because
 * object properties initialize in declaration order.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosFinishPageflowResponse

public object FinishPageflowMutationSelections {
  private val __onKoiosErrorResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("code", GraphQLString.type).build()
  )

  private val __onKoiosFinishPageflowSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageflowId", GraphQLID.type.notNull()).build()
  )

  /**
   * Each fragment lists exactly one possible type. Its fields are read only when the returned
   * __typename equals that name, so for any other type only __typename is read.
   */
  private val __finishPageflow: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("KoiosFinishPageflowSuccess", listOf("KoiosFinishPageflowSuccess")).selections(__onKoiosFinishPageflowSuccess).build(),
    CompiledFragment.Builder("KoiosErrorResponse", listOf("KoiosErrorResponse")).selections(__onKoiosErrorResponse).build()
  )

  /**
   * The response is non-null and takes the request variable as its request argument, unchanged.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("finishPageflow", KoiosFinishPageflowResponse.type.notNull()).arguments(listOf(CompiledArgument.Builder("request", CompiledVariable("request")).build())).selections(__finishPageflow).build()
  )
}
