package com.galvedex.android.streeteasy.legacy.graphql

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaveMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaveMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.SaveMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import j5.a0_2
import j5.a_2
import j5.b_2
import j5.q0_2
import j5.r_2
import n5.d_2

/**
 * id is bound to item_id and item_type is sent as given; both are non-null String variables in the
 * document.
 */
data class SaveMutation(
    val id: String,
    val item_type: String,
) : q0_2<SaveMutation.Data> {

    data class Data(
        val save: Save
    ) : q0_2.a_2

    /**
     * result carries the server's Boolean answer for this toggle.
     */
    data class Save(
        val __typename: String,
        val result: Boolean
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): a_2<Data> = b_2.d(
        SaveMutation_ResponseAdapter.Data,
        false,
        1,
        null
    )

    override fun rootField(): r_2 = r_2.a_2(
        "data",
        MutationRoot.type
    )
        .e(SaveMutationSelections.__root)
        .c()

    override fun serializeVariables(
        writer: d_2,
        customScalarAdapters: a0_2,
        withDefaultValues: Boolean
    ) = SaveMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues
    )

    companion object {
        // This hash identifies the mutation text; editing the document below without changing it
        // leaves the two out of step.
        const val OPERATION_ID: String =
            "5f3bd0c1c524f8f16e49dd144e36a4a6b8f69658d4d719f901516a50b3f8beda"

        // toggle_save is fixed to true, so every call toggles the saved state instead of setting
        // it; sending the same id twice reverses the first call.
        val OPERATION_DOCUMENT: String
            get() =
                "mutation Save(${'$'}id: ID!, ${'$'}item_type: String!) { save(item_id: ${'$'}id, item_type: ${'$'}item_type, toggle_save: true) { __typename result } }"

        const val OPERATION_NAME: String = "Save"
    }
}
