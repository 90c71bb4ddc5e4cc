/*
 * Describes a GraphQL mutation that sends an item id and type to the server's save field and reads
 * back a Boolean result. Apollo sends the document or its id, writes both variables through
 * serializeVariables, and parses the reply through adapter() into Data.save.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaveMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaveMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.SaveMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * id is sent as the save field's item_id argument, and item_type is sent unchanged; both are
 * non-null in the document.
 */
data class SaveMutation(
    val id: String,
    val item_type: String,
) : Mutation<SaveMutation.Data> {

    data class Data(
        val save: Save
    ) : Mutation.Data

    data class Save(
        val __typename: String,
        val result: Boolean
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = SaveMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        MutationRoot.type
    )
        .selections(SaveMutationSelections.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) = SaveMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters
    )

    companion object {
        const val OPERATION_ID: String =
            "5f3bd0c1c524f8f16e49dd144e36a4a6b8f69658d4d719f901516a50b3f8beda"

        // toggle_save is fixed to true in the text instead of being passed as a variable, so
        // callers cannot set it without editing this string.
        val OPERATION_DOCUMENT: String
            get() =
                "mutation Save(${'$'}id: ID!, ${'$'}item_type: String!) { save(item_id: ${'$'}id, item_type: ${'$'}item_type, toggle_save: true) { __typename result } }"

        const val OPERATION_NAME: String = "Save"
    }
}
