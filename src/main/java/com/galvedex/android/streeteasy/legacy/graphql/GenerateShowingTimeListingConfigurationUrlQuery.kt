package com.galvedex.android.streeteasy.legacy.graphql

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GenerateShowingTimeListingConfigurationUrlQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.GenerateShowingTimeListingConfigurationUrlQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.GenerateShowingTimeListingConfigurationUrlQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import j5.a0_2
import j5.a_2
import j5.b_2
import j5.r_2
import j5.z0_2
import n5.d_2

/**
 * Query that takes a sale id and returns one generated URL; sale_id fills the non-null ID!
 * variable, so it must never be null.
 */
data class GenerateShowingTimeListingConfigurationUrlQuery(
    val sale_id: String
) : z0_2<GenerateShowingTimeListingConfigurationUrlQuery.Data> {
    companion object {
        /**
         * Sent in place of the document when the server accepts persisted queries; it must change
         * whenever OPERATION_DOCUMENT changes, or the server may run a different query.
         */
        const val OPERATION_ID: String = "e0fa5f1e2e15200d356934400531a0930b795982bb8b0363c340f438ba547832"

        const val OPERATION_NAME: String = "GenerateShowingTimeListingConfigurationUrl"

        /**
         * A getter, so the string is rebuilt on each read; the escaped dollar keeps the GraphQL
         * variable marker literal instead of Kotlin interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GenerateShowingTimeListingConfigurationUrl(${'$'}sale_id: ID!) { generate_showing_time_listing_configuration_url(sale_id: ${'$'}sale_id) { __typename url } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: d_2,
        customScalarAdapters: a0_2,
        withDefaultValues: Boolean
    ) {
        // Writes sale_id under the variable name used in the document; renaming either side breaks
        // the request.
        GenerateShowingTimeListingConfigurationUrlQuery_VariablesAdapter.serializeVariables(writer,
                this, customScalarAdapters, withDefaultValues)
    }

    /**
     * The response adapter is wrapped so that a null data object is not read as Data.
     */
    override fun adapter(): a_2<Data> = b_2.d(GenerateShowingTimeListingConfigurationUrlQuery_ResponseAdapter.Data)

    /**
     * Selections must match the document's fields, or parsing reads fields the server never sent.
     */
    override fun rootField(): r_2 = r_2.a_2("data", QueryRoot.type).e(GenerateShowingTimeListingConfigurationUrlQuerySelections.__root).c()

    data class Data(
        val generate_showing_time_listing_configuration_url: Generate_showing_time_listing_configuration_url
    ) : z0_2.a_2

    /**
     * Both fields are non-null, so a response missing url fails to parse rather than giving an
     * empty link.
     */
    data class Generate_showing_time_listing_configuration_url(
        val __typename: String,
        val url: String
    )
}
