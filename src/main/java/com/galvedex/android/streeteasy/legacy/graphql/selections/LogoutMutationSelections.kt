/*
 * Describes the logout mutation's result for Apollo: one nullable Boolean field, logout, whose
 * auth_token and app_user arguments are filled from the operation's authToken and appUser
 * variables.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean

public object LogoutMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("logout", GraphQLBoolean.type).arguments(listOf(CompiledArgument.Builder("auth_token", CompiledVariable("authToken")).build(), CompiledArgument.Builder("app_user", CompiledVariable("appUser")).build())).build()
  )
}
