/*
 * Defines a GraphQL query that takes a required building id and an optional sale id, and reads
 * back the experts program segment for them. The Apollo runtime builds the request from
 * document(), id() and name(), and writes building_id and sale_id through serializeVariables. It
 * then parses the JSON response with adapter() into Data, Experts_program, Segment and Expert.
 * rootField() supplies the compiled selection tree for the same fields.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ExpertsModelVersionQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ExpertsModelVersionQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ExpertsModelVersionQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * As a data class, two queries with the same building_id and sale_id are equal and hash alike.
 * sale_id may be null, matching the optional ID variable in the document.
 */
data class ExpertsModelVersionQuery(
    val building_id: String,
    val sale_id: String?,
) : Query<ExpertsModelVersionQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryRoot.type).selections(ExpertsModelVersionQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Hands this instance to the generated variables adapter, which writes both fields as the
        // named variables declared in OPERATION_DOCUMENT.
        ExpertsModelVersionQuery_VariablesAdapter.serializeVariables(writer,  this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ExpertsModelVersionQuery_ResponseAdapter.Data.obj()

    data class Data(
        val experts_program: Experts_program,
    ) : Query.Data

    data class Experts_program(
        val __typename: String,
        val segment: Segment,
    )

    data class Segment(
        val __typename: String,
        val experts: List<Expert?>?,
        val experts_api_uuid: String?,
        val model_version: String?,
    )

    data class Expert(
        val __typename: String,
        val id: String,
    )

    companion object {
        const val OPERATION_ID = "7653a10ef46ed5ef96fac8d548a177a3c4d3f4d14f7fb810b6960ced20ced072"

        /**
         * The dollar signs are escaped so Kotlin does not treat the GraphQL variable references as
         * string templates. The field names here must match the data classes and the response
         * adapter.
         */
        val OPERATION_DOCUMENT: String = "query ExpertsModelVersion(\$building_id: ID!, \$sale_id: ID) { experts_program { __typename segment(input: { building_id: \$building_id sale_id: \$sale_id } ) { __typename experts { __typename id } experts_api_uuid model_version } } }"

        const val OPERATION_NAME: String = "ExpertsModelVersion"
    }
}
