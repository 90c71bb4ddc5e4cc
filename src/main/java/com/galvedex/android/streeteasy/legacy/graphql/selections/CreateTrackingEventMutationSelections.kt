/*
 * Describes, as an Apollo compiled selection, a mutation that sends tracking events and reads back
 * a single required Boolean. create_tracking_event takes api_event_type from the eventType
 * variable and events from the events variable. It selects no subfields because its result is a
 * scalar.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean

object CreateTrackingEventMutationSelections {
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("create_tracking_event", GraphQLBoolean.type.notNull()).arguments(listOf(CompiledArgument.Builder("api_event_type", CompiledVariable("eventType")).build(), CompiledArgument.Builder("events",
            CompiledVariable("events")).build())).build()
    )
}
