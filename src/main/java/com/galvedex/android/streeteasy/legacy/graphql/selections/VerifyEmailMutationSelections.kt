/*
 * Describes the mutation that sends a verification email and reads back resend_in and an optional
 * require_redirect_url.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.VerificationSent

public object VerifyEmailMutationSelections {
  /**
   * resend_in is a non-null Int, while require_redirect_url may be null.
   */
  private val __verify_email: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("resend_in", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("require_redirect_url", GraphQLString.type).build()
  )

  /**
   * Two arguments, email and action, are each bound to the operation variable of the same name,
   * and the nested list above supplies the result fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("verify_email", VerificationSent.type).arguments(listOf(CompiledArgument.Builder("email", CompiledVariable("email")).build(), CompiledArgument.Builder("action", CompiledVariable("action")).build())).selections(__verify_email).build()
  )
}
