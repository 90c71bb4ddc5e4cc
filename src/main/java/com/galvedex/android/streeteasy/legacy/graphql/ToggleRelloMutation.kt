package com.galvedex.android.streeteasy.legacy.graphql

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ToggleRelloMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ToggleRelloMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ToggleRelloMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import j5.a0_2
import j5.a_2
import j5.b_2
import j5.q0_2
import j5.r_2
import n5.d_2

/**
 * All four fields map one to one onto required variables, and owner_id is sent as an ID.
 */
data class ToggleRelloMutation(
    val owner_type: String,
    val owner_id: String,
    val enabled: Boolean,
    val email: String,
) : q0_2<ToggleRelloMutation.Data> {

    /**
     * toggle_rello is read straight from the root as a non-null Boolean, with no __typename.
     */
    data class Data(
        val toggle_rello: Boolean
    ) : q0_2.a_2

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): a_2<Data> = b_2.d(
        ToggleRelloMutation_ResponseAdapter.Data,
        false,
        1,
        null
    )

    override fun rootField(): r_2 = r_2.a_2(
        "data",
        MutationRoot.type
    )
        .e(ToggleRelloMutationSelections.__root)
        .c()

    override fun serializeVariables(
        writer: d_2,
        customScalarAdapters: a0_2,
        withDefaultValues: Boolean
    ) = ToggleRelloMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues
    )

    companion object {
        // This hash identifies the mutation text; it has to be changed whenever the document below
        // is edited.
        const val OPERATION_ID: String =
            "ee9730bc5d57f306b3dea7c59b8e313c6d8bade18ae1cf7f989f06b369c449a3"

        // The four variables are sent together as one input object, and the mutation selects no
        // subfields because toggle_rello returns a plain Boolean.
        val OPERATION_DOCUMENT: String
            get() =
                "mutation ToggleRello(${'$'}owner_type: String!, ${'$'}owner_id: ID!, ${'$'}enabled: Boolean!, ${'$'}email: String!) { toggle_rello(input: { owner_type: ${'$'}owner_type owner_id: ${'$'}owner_id enabled: ${'$'}enabled email: ${'$'}email } ) }"

        const val OPERATION_NAME: String = "ToggleRello"
    }
}
