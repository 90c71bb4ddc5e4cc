package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean

/**
 * The mutation returns only a boolean and selects no sub-fields.
 */
object CreateTrackingEventMutationSelections {
    /**
     * Needs two caller values: "eventType" sent as "api_event_type", and "events" sent unchanged.
     */
    val __root: List<t_2> = listOf(
        n_2.a_2("create_tracking_event", p_2.b(GraphQLBoolean.type)).b(listOf(l_2.a_2("api_event_type", v_2("eventType")).a(), l_2.a_2("events",
            v_2("events")).a())).c()
    )
}
