package com.galvedex.android.streeteasy.legacy.graphql

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GenerateShowingTimeSchedulingUrlQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.GenerateShowingTimeSchedulingUrlQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.GenerateShowingTimeSchedulingUrlQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import j5.a0_2
import j5.a_2
import j5.b_2
import j5.r_2
import j5.z0_2
import n5.d_2

/**
 * Same shape as the listing configuration query but asks for the scheduling URL; sale_id is
 * required and non-null.
 */
data class GenerateShowingTimeSchedulingUrlQuery(
    val sale_id: String
) : z0_2<GenerateShowingTimeSchedulingUrlQuery.Data> {
    companion object {
        /**
         * Paired with this exact document; editing the query text without updating this id breaks
         * persisted lookups.
         */
        const val OPERATION_ID: String = "fb194d19037375e6645f12a88a3de6e4ca01612ebfd5c602c5db563a57f279a9"

        const val OPERATION_NAME: String = "GenerateShowingTimeSchedulingUrl"

        val OPERATION_DOCUMENT: String
            get() = "query GenerateShowingTimeSchedulingUrl(${'$'}sale_id: ID!) { generate_showing_time_scheduling_url(sale_id: ${'$'}sale_id) { __typename url } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: d_2,
        customScalarAdapters: a0_2,
        withDefaultValues: Boolean
    ) {
        // Emits sale_id with the same name as the document's variable.
        GenerateShowingTimeSchedulingUrlQuery_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): a_2<Data> = b_2.d(GenerateShowingTimeSchedulingUrlQuery_ResponseAdapter.Data)

    /**
     * Roots parsing at QueryRoot; the selection set must mirror the document fields.
     */
    override fun rootField(): r_2 = r_2.a_2("data", QueryRoot.type).e(GenerateShowingTimeSchedulingUrlQuerySelections.__root).c()

    data class Data(
        val generate_showing_time_scheduling_url: Generate_showing_time_scheduling_url
    ) : z0_2.a_2

    /**
     * url is non-null, so callers never need an empty-value check, but a missing value fails the
     * whole response.
     */
    data class Generate_showing_time_scheduling_url(
        val __typename: String,
        val url: String
    )
}
