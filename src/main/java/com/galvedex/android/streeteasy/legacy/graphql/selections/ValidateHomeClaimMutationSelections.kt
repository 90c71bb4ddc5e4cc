/*
 * Describes the mutation that validates a home claim and reads back only the claim's id.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeClaim

public object ValidateHomeClaimMutationSelections {
  /**
   * id uses the GraphQLID scalar and is nullable, while __typename is typed non-null.
   */
  private val __validate_home_claim: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type).build()
  )

  /**
   * The server argument input receives the operation variable validateHomeClaim, so the operation
   * must declare a variable with exactly that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("validate_home_claim", HomeClaim.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("validateHomeClaim")).build())).selections(__validate_home_claim).build()
  )
}
