/*
 * Describes the tour-request mutation, whose payload is one of two concrete types. The __typename
 * value chooses which inline fragment applies: a result with an origin label, or a list of typed
 * errors. The lists are defined innermost first so that each exists before its parent refers to
 * it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentError
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentErrorTypes
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentPayload
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object RequestTourMutationSelections {
  /**
   * type and messages are both non-null. messages is a non-null list of non-null strings, so an
   * empty list is allowed but null entries are not.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", ContactAgentErrorTypes.type.notNull()).build(),
    CompiledField.Builder("messages", GraphQLString.type.notNull().list().notNull()).build()
  )

  /**
   * These selections are read only when __typename is ContactAgentErrors. The errors list itself
   * can never be null here.
   */
  private val __onContactAgentErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder("errors", ContactAgentError.type.notNull().list().notNull()).selections(__errors).build()
  )

  /**
   * These selections are read only when __typename is ContactAgentResult, and origin_label may be
   * null.
   */
  private val __onContactAgentResult: List<CompiledSelection> = listOf(
    CompiledField.Builder("origin_label", GraphQLString.type).build()
  )

  /**
   * Only one of the two fragments can match a given payload. For example, a __typename of
   * ContactAgentErrors makes origin_label absent and errors present.
   */
  private val __request_tour: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ContactAgentResult", listOf("ContactAgentResult")).selections(__onContactAgentResult).build(),
    CompiledFragment.Builder("ContactAgentErrors", listOf("ContactAgentErrors")).selections(__onContactAgentErrors).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("request_tour", ContactAgentPayload.type.notNull()).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("contactAgentInput")).build())).selections(__request_tour).build()
  )
}
