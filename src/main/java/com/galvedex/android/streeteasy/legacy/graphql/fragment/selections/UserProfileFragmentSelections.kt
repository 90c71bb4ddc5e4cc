/*
 * Lists what Apollo reads and caches for a user profile: contact details, commute target, search
 * preferences and move-in date, with no nested objects, so every entry is a scalar or enum field.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeFinancingPlan
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchProcessState
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

public object UserProfileFragmentSelections {
  /**
   * Every field except __typename may be null. commute_to_coordinates is a nullable list of
   * required floats: the whole list may be absent, but a list that is present holds no null
   * entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("commute_to", GraphQLString.type).build(),
    CompiledField.Builder("commute_to_coordinates", GraphQLFloat.type.notNull().list()).build(),
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("first_time_home_buyer", GraphQLBoolean.type).build(),
    CompiledField.Builder("home_financing_plan", HomeFinancingPlan.type).build(),
    CompiledField.Builder("live_in_nyc", GraphQLBoolean.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("phone", GraphQLString.type).build(),
    CompiledField.Builder("rental_move_in_date", Time.type).build(),
    CompiledField.Builder("search_process_state", SearchProcessState.type).build(),
    CompiledField.Builder("search_type", SearchType.type).build()
  )
}
