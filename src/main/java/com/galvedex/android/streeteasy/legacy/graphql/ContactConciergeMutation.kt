/*
 * Defines the ContactConcierge GraphQL mutation for Apollo Kotlin. It carries a
 * ContactConciergeInput, writes it as the input variable through the generated variables adapter,
 * and parses the reply into Data whose single contact_concierge field is a Boolean. Being a data
 * class, two mutations are equal when their inputs are equal.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ContactConciergeMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ContactConciergeMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ContactConciergeMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactConciergeInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot



/**
 * Mutation that contacts the concierge team
 */
data class ContactConciergeMutation(
    val input: ContactConciergeInput,
) : Mutation<ContactConciergeMutation.Data> {
    companion object {
        const val OPERATION_NAME: String = "ContactConcierge"
        const val OPERATION_ID: String =
            "ff436ba48a0619be9f6ce03c16d77869cba94c97b360c2a1b3a3b361a21228a0"
        /**
         * Each ${'$'} yields a literal dollar sign, so the text holds $input as a GraphQL variable
         * instead of a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String get() =
            "mutation ContactConcierge(${'$'}input: ContactConciergeInput!) { contact_concierge(input: ${'$'}input) }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Delegates variable writing to the generated adapter, handing it this mutation, which
        // holds input, together with the custom scalar adapters.
        ContactConciergeMutation_VariablesAdapter.serializeVariables(writer, this,
            customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ContactConciergeMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
        .selections(ContactConciergeMutationSelections.__root).build()

    /**
     * contact_concierge is a non-null Boolean, matching the scalar field selected in the document,
     * which has no subfields.
     */
    data class Data(
        val contact_concierge: Boolean,
    ) : Mutation.Data
}
