/*
 * Describes a mutation that sets customer activity progress for one listing and reads back the
 * updated activity. The root field takes three variables. Its nested list asks only for __typename
 * and the non-null progress status.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivity
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus

public object CustomerActivityProgressMutationSelections {
  private val __set_customer_activity_progress: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("progress", ListingJourneyStatus.type.notNull()).build()
  )

  /**
   * Each argument here has the same name as the variable it reads: progress, listing_id and
   * listing_class. The result type CustomerActivity is nullable, so a null response skips
   * __set_customer_activity_progress entirely.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("set_customer_activity_progress", CustomerActivity.type).arguments(listOf(CompiledArgument.Builder("progress", CompiledVariable("progress")).build(), CompiledArgument.Builder("listing_id", CompiledVariable("listing_id")).build(), CompiledArgument.Builder("listing_class", CompiledVariable("listing_class")).build())).selections(__set_customer_activity_progress).build()
  )
}
