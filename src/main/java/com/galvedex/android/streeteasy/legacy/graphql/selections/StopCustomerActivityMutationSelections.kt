/*
 * Describes the mutation that stops customer activity on a listing, sending a single input object
 * and reading back a nullable Boolean.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean

public object StopCustomerActivityMutationSelections {
  /**
   * The input object is built inline from two variables, listing_id and listing_class. Both of
   * them must be supplied for the object to be filled.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("stop_customer_activity", GraphQLBoolean.type).arguments(listOf(CompiledArgument.Builder("input", mapOf("listing_id" to CompiledVariable("listing_id"), "listing_class" to CompiledVariable("listing_class"))).build())).build()
  )
}
