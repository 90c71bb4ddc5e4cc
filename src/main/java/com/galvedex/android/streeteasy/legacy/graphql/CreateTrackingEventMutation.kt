/*
 * Describes a GraphQL mutation that submits tracking events of a given event type and returns a
 * single Boolean result. eventType becomes the non-null String variable and events becomes the
 * optional list of CreateTrackingEventInput, and both are passed to create_tracking_event. Apollo
 * writes the variables through the generated variables adapter in serializeVariables, then reads
 * the response into Data through adapter(), under the data root field built by rootField().
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateTrackingEventMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateTrackingEventMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.CreateTrackingEventMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.CreateTrackingEventInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * events may be null because its list type in the document has no trailing !, but any list given
 * must hold only non-null inputs.
 */
data class CreateTrackingEventMutation(
    val eventType: String,
    val events: List<CreateTrackingEventInput>?,
) : Mutation<CreateTrackingEventMutation.Data> {
    /**
     * create_tracking_event is a non-null Boolean, so Data always holds a definite true or false.
     */
    data class Data(
        val create_tracking_event: Boolean,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String =
            "a871d6549a4e34a09f0faf87891c1202725573a0ec7f0eb52023bdeda57e977d"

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
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        CreateTrackingEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj(false) wraps the generated Data adapter so it reads the response object.
     */
    override fun adapter(): Adapter<Data> = CreateTrackingEventMutation_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationRoot.type).selections(CreateTrackingEventMutationSelections.__root).build()
}
