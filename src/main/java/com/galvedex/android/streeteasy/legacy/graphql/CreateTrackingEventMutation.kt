package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateTrackingEventMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateTrackingEventMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.CreateTrackingEventMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.CreateTrackingEventInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * Mutation that sends tracking events under one event type; events may be null, since the document
 * declares it optional.
 */
data class CreateTrackingEventMutation(
    val eventType: String,
    val events: List<CreateTrackingEventInput>?,
) : H_2<CreateTrackingEventMutation.Data> {
    /**
     * create_tracking_event comes back as a non-null Boolean.
     */
    data class Data(
        val create_tracking_event: Boolean,
    ) : H_2.a_2

    companion object {
        /**
         * Hash identifying OPERATION_DOCUMENT; it must change whenever the document text changes.
         */
        const val OPERATION_ID: String =
            "a871d6549a4e34a09f0faf87891c1202725573a0ec7f0eb52023bdeda57e977d"

        /**
         * The eventType variable is sent as the api_event_type argument; list items must be
         * non-null even though the list may be omitted.
         */
        val OPERATION_DOCUMENT: String =
            """
            mutation CreateTrackingEvent(${'$'}eventType: String!, ${'$'}events: [CreateTrackingEventInput!]) { create_tracking_event(api_event_type: ${'$'}eventType, events: ${'$'}events) }
            """.trimIndent()

        const val OPERATION_NAME: String = "CreateTrackingEvent"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: y0.d_2,
        customScalarAdapters: w_2,
    ) {
        CreateTrackingEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): b_2<Data> = d_2.d(CreateTrackingEventMutation_ResponseAdapter.Data, false)

    /**
     * Root selection is built on MutationRoot, not QueryRoot, because this is a mutation.
     */
    override fun rootField(): n_2 =
        n_2.a_2("data", MutationRoot.type).e(CreateTrackingEventMutationSelections.__root).c()
}
