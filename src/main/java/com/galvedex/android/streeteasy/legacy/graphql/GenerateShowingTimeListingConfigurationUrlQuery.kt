/*
 * Defines one GraphQL query that sends a sale id and reads back a url from
 * generate_showing_time_listing_configuration_url. Apollo runs it through the overrides below.
 * id(), document() and name() return the companion constants. serializeVariables writes sale_id
 * into the request. adapter() parses the response JSON into Data, which holds a single
 * Generate_showing_time_listing_configuration_url carrying __typename and url.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GenerateShowingTimeListingConfigurationUrlQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.GenerateShowingTimeListingConfigurationUrlQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.GenerateShowingTimeListingConfigurationUrlQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

data class GenerateShowingTimeListingConfigurationUrlQuery(
    val sale_id: String
) : Query<GenerateShowingTimeListingConfigurationUrlQuery.Data> {
    companion object {
        /**
         * Apollo can send this id in place of OPERATION_DOCUMENT when persisted queries are used,
         * so the id and the document text must stay paired.
         */
        const val OPERATION_ID: String = "e0fa5f1e2e15200d356934400531a0930b795982bb8b0363c340f438ba547832"

        const val OPERATION_NAME: String = "GenerateShowingTimeListingConfigurationUrl"

        /**
         * Each ${'$'} puts a literal dollar sign in the text, so $sale_id reaches the server as a
         * GraphQL variable and is not read as a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GenerateShowingTimeListingConfigurationUrl(${'$'}sale_id: ID!) { generate_showing_time_listing_configuration_url(sale_id: ${'$'}sale_id) { __typename url } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) {
        GenerateShowingTimeListingConfigurationUrlQuery_VariablesAdapter.serializeVariables(writer,
                this, customScalarAdapters)
    }

    /**
     * obj() wraps the generated Data adapter so that it reads a full JSON object for the response.
     */
    override fun adapter(): Adapter<Data> = GenerateShowingTimeListingConfigurationUrlQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed QueryRoot, with the generated selections beneath it,
     * matching the fields listed in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type).selections(GenerateShowingTimeListingConfigurationUrlQuerySelections.__root).build()

    data class Data(
        val generate_showing_time_listing_configuration_url: Generate_showing_time_listing_configuration_url
    ) : Query.Data

    data class Generate_showing_time_listing_configuration_url(
        val __typename: String,
        val url: String
    )
}
