/*
 * Defines a GraphQL query with no variables whose response holds one non-null url under
 * generate_showing_time_agent_configuration_url. The Apollo runtime takes the document, id and
 * name from the companion constants and writes no variables. It parses the response with the
 * generated adapter into Data. Because the class holds no state, equality and hashing depend on
 * the class alone.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GenerateShowingTimeAgentConfigurationUrlQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.GenerateShowingTimeAgentConfigurationUrlQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * A plain class rather than a data class, since it has no properties. The equals and hashCode
 * overrides below make all instances interchangeable.
 */
class GenerateShowingTimeAgentConfigurationUrlQuery : Query<GenerateShowingTimeAgentConfigurationUrlQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data",  QueryRoot.type)
            .selections(GenerateShowingTimeAgentConfigurationUrlQuerySelections.__root)
        .build()

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = GenerateShowingTimeAgentConfigurationUrlQuery_ResponseAdapter.Data.obj()

    /**
     * Comparing exact classes treats any two instances as equal. An instance of a subclass would
     * not equal one of this class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == GenerateShowingTimeAgentConfigurationUrlQuery::class

    /**
     * Hashing the class object gives every instance the same value, which stays consistent with
     * equals.
     */
    override fun hashCode(): Int = GenerateShowingTimeAgentConfigurationUrlQuery::class.hashCode()

    data class Data(
        val generate_showing_time_agent_configuration_url: Generate_showing_time_agent_configuration_url,
    ) : Query.Data

    data class Generate_showing_time_agent_configuration_url(
        val __typename: String,
        val url: String,
    )

    companion object {
        const val OPERATION_ID: String = "32b068341a50fef9394501042cbd0fbdfd99a97edc9727d5273f24723f27df31"

        val OPERATION_DOCUMENT: String = "query GenerateShowingTimeAgentConfigurationUrl { generate_showing_time_agent_configuration_url { __typename url } }"

        const val OPERATION_NAME: String = "GenerateShowingTimeAgentConfigurationUrl"
    }
}
