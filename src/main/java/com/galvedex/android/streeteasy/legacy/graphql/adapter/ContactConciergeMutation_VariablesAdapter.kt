/*
 * Writes the mutation's variables as one "input" entry whose value
 * ContactConciergeInput_InputAdapter encodes. obj() wraps that encoding in its own JSON object,
 * while the enclosing variables object must already be open.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ContactConciergeMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ContactConciergeInput_InputAdapter

object ContactConciergeMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: ContactConciergeMutation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        ContactConciergeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
