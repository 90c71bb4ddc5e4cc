/*
 * Describes a GraphQL mutation that sets the enabled flag of toggle_rello for an owner and an
 * email, and reads back a Boolean. The four constructor values go out through serializeVariables
 * as the document's variables, and adapter() parses the reply into Data.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ToggleRelloMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ToggleRelloMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ToggleRelloMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * All four values are non-null in the document; owner_id is declared as ID! there but is held as a
 * String here.
 */
data class ToggleRelloMutation(
    val owner_type: String,
    val owner_id: String,
    val enabled: Boolean,
    val email: String,
) : Mutation<ToggleRelloMutation.Data> {

    /**
     * toggle_rello returns a bare scalar, so Data holds the Boolean directly, with no nested type
     * or __typename.
     */
    data class Data(
        val toggle_rello: Boolean
    ) : Mutation.Data

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = ToggleRelloMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        MutationRoot.type
    )
        .selections(ToggleRelloMutationSelections.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) = ToggleRelloMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters
    )

    companion object {
        const val OPERATION_ID: String =
            "ee9730bc5d57f306b3dea7c59b8e313c6d8bade18ae1cf7f989f06b369c449a3"

        // The variables are placed into an input object written inline in the text, so adding a
        // field to that input means changing both this string and the constructor.
        val OPERATION_DOCUMENT: String
            get() =
                "mutation ToggleRello(${'$'}owner_type: String!, ${'$'}owner_id: ID!, ${'$'}enabled: Boolean!, ${'$'}email: String!) { toggle_rello(input: { owner_type: ${'$'}owner_type owner_id: ${'$'}owner_id enabled: ${'$'}enabled email: ${'$'}email } ) }"

        const val OPERATION_NAME: String = "ToggleRello"
    }
}
