/*
 * Describes a mutation that advances a Koios pageflow with the "request" variable. It returns
 * either a step success with the flow id, page position, optional reply token and config, and the
 * next page, or an error with a message and an optional code. Unlike the start mutations, the
 * success here has no containerType, so the container must already be known from an earlier start.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.KoiosPageFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.JSON
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosPage
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStepPageflowResponse

public object StepPageflowMutationSelections {
  /**
   * message is non-null and code is nullable, the same as the error shape of the start mutations.
   */
  private val __onKoiosErrorResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("code", GraphQLString.type).build()
  )

  /**
   * The page's fields come from the shared KoiosPage fragment.
   */
  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("KoiosPage", listOf("KoiosPage")).selections(KoiosPageFragmentSelections.__root).build()
  )

  /**
   * pageflowId, pageNum and totalPages are non-null, while replyToken and config may be null and
   * config is untyped JSON.
   */
  private val __onKoiosStepPageflowSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageflowId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("pageNum", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("totalPages", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("replyToken", GraphQLString.type).build(),
    CompiledField.Builder("config", JSON.type).build(),
    CompiledField.Builder("page", KoiosPage.type.notNull()).selections(__page).build()
  )

  /**
   * __typename picks the success or error branch; any other type yields only __typename.
   */
  private val __stepPageflow: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("KoiosStepPageflowSuccess", listOf("KoiosStepPageflowSuccess")).selections(__onKoiosStepPageflowSuccess).build(),
    CompiledFragment.Builder("KoiosErrorResponse", listOf("KoiosErrorResponse")).selections(__onKoiosErrorResponse).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("stepPageflow", KoiosStepPageflowResponse.type.notNull()).arguments(listOf(CompiledArgument.Builder("request", CompiledVariable("request")).build())).selections(__stepPageflow).build()
  )
}
