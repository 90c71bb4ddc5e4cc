/*
 * Describes the event-tracking mutation for a building expert. It passes four variables as
 * arguments and reads back a nullable Boolean with no sub-selections.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean

public object TrackBuildingExpertMutationSelections {
  /**
   * Each argument is bound to a variable of the same name: event_name, expert_id, building_id and
   * sale_id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("track_building_expert", GraphQLBoolean.type).arguments(listOf(CompiledArgument.Builder("event_name", CompiledVariable("event_name")).build(), CompiledArgument.Builder("expert_id", CompiledVariable("expert_id")).build(), CompiledArgument.Builder("building_id", CompiledVariable("building_id")).build(), CompiledArgument.Builder("sale_id", CompiledVariable("sale_id")).build())).build()
  )
}
