/*
 * Describes the response shape of the device-update mutation: one root field whose Device result
 * is read through the private sub-selection list. The private list must be declared above __root,
 * because Kotlin object properties are initialized top to bottom; if the order were swapped,
 * __root would be built while that list was still null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Device
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object UpdateDeviceMutationSelections {
  /**
   * Every field here except anonymous_marketing_optout is typed non-null, and __typename is
   * included so the returned object can be matched to its schema type.
   */
  private val __update_device: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("anonymous_marketing_optout", GraphQLBoolean.type).build(),
    CompiledField.Builder("app_user", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("environment", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("push_token", GraphQLString.type.notNull()).build()
  )

  /**
   * The argument input is bound to the operation variable input, so the operation must declare
   * that variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("update_device", Device.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__update_device).build()
  )
}
