/*
 * Gives Apollo's runtime the response shape of the create_home_claim mutation, whose result is
 * either a HomeClaim with owner names or a HomeClaimErrors with an error list, chosen by the
 * returned __typename.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Error
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeClaimResult

public object CreateHomeClaimMutationSelections {
  /**
   * message and type are plain strings here, and both are notNull.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", GraphQLString.type.notNull()).build()
  )

  /**
   * errors has no outer notNull, so the list itself may be null, although its entries may not.
   */
  private val __onHomeClaimErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder("errors", Error.type.notNull().list()).selections(__errors).build()
  )

  /**
   * owner_names is a non-null list of non-null strings, so an empty list still fits.
   */
  private val __onHomeClaim: List<CompiledSelection> = listOf(
    CompiledField.Builder("owner_names", GraphQLString.type.notNull().list().notNull()).build()
  )

  /**
   * __typename comes first so that the HomeClaim or HomeClaimErrors fragment can be picked; a type
   * matching neither leaves only __typename filled.
   */
  private val __create_home_claim: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("HomeClaim", listOf("HomeClaim")).selections(__onHomeClaim).build(),
    CompiledFragment.Builder("HomeClaimErrors", listOf("HomeClaimErrors")).selections(__onHomeClaimErrors).build()
  )

  /**
   * The result is notNull, and input is passed whole from one variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("create_home_claim", HomeClaimResult.type.notNull()).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__create_home_claim).build()
  )
}
