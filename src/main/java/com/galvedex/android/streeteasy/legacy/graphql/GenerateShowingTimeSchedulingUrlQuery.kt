/*
 * Defines the GraphQL query that sends a sale id and gets back a url from
 * generate_showing_time_scheduling_url. It follows the same Apollo contract as the
 * listing-configuration query. The companion constants feed id(), document() and name(). The
 * variables adapter writes sale_id. The response adapter builds Data around one
 * Generate_showing_time_scheduling_url with __typename and url.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GenerateShowingTimeSchedulingUrlQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.GenerateShowingTimeSchedulingUrlQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.GenerateShowingTimeSchedulingUrlQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

data class GenerateShowingTimeSchedulingUrlQuery(
    val sale_id: String
) : Query<GenerateShowingTimeSchedulingUrlQuery.Data> {
    companion object {
        /**
         * This id stands for OPERATION_DOCUMENT when Apollo uses persisted queries, so editing the
         * document text without a matching id breaks that pairing.
         */
        const val OPERATION_ID: String = "fb194d19037375e6645f12a88a3de6e4ca01612ebfd5c602c5db563a57f279a9"

        const val OPERATION_NAME: String = "GenerateShowingTimeSchedulingUrl"

        /**
         * ${'$'} keeps the dollar sign literal, so $sale_id stays a GraphQL variable reference;
         * sale_id is declared ID!, so it may not be null.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GenerateShowingTimeSchedulingUrl(${'$'}sale_id: ID!) { generate_showing_time_scheduling_url(sale_id: ${'$'}sale_id) { __typename url } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads this instance's sale_id and writes it under the variable name used in
        // the document.
        GenerateShowingTimeSchedulingUrlQuery_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = GenerateShowingTimeSchedulingUrlQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the compiled selection tree starting at the "data" field of QueryRoot, from the
     * generated selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type).selections(GenerateShowingTimeSchedulingUrlQuerySelections.__root).build()

    data class Data(
        val generate_showing_time_scheduling_url: Generate_showing_time_scheduling_url
    ) : Query.Data

    data class Generate_showing_time_scheduling_url(
        val __typename: String,
        val url: String
    )
}
