/*
 * Describes what the cancel-pageflow mutation reads back, which is one of several possible result
 * types. The __typename field decides which of two inline fragments applies. On success the
 * response carries the cancelled pageflow id. On error it carries a required message and an
 * optional code. The fragment lists are declared above __root because object properties initialize
 * in order.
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
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosCancelPageflowResponse

public object CancelPageflowMutationSelections {
  private val __onKoiosErrorResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("code", GraphQLString.type).build()
  )

  private val __onKoiosCancelPageflowSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageflowId", GraphQLID.type.notNull()).build()
  )

  /**
   * __typename is required because the client reads a fragment's fields only when the returned
   * type name is in that fragment's possible-types list. Here each list holds a single concrete
   * type.
   */
  private val __cancelPageflow: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("KoiosCancelPageflowSuccess", listOf("KoiosCancelPageflowSuccess")).selections(__onKoiosCancelPageflowSuccess).build(),
    CompiledFragment.Builder("KoiosErrorResponse", listOf("KoiosErrorResponse")).selections(__onKoiosErrorResponse).build()
  )

  /**
   * The request argument is taken from the operation variable request. The response object is
   * non-null, so it always holds either the success fields or the error fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("cancelPageflow", KoiosCancelPageflowResponse.type.notNull()).arguments(listOf(CompiledArgument.Builder("request", CompiledVariable("request")).build())).selections(__cancelPageflow).build()
  )
}
