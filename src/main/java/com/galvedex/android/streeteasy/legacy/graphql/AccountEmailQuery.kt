/*
 * Defines a GraphQL query for the viewer's email as an Apollo Kotlin Query. It supplies the
 * operation id, name and document text, writes no variables, and parses the response through the
 * generated response adapter into Data holding a Viewer. Because the query takes no input, equals
 * and hashCode treat all instances as the same value.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AccountEmailQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AccountEmailQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot



class AccountEmailQuery : Query<AccountEmailQuery.Data> {
    companion object {
        const val OPERATION_NAME: String = "AccountEmail"
        /**
         * Returned by id(), so Apollo can identify this operation by this fixed value alongside
         * its name and document.
         */
        const val OPERATION_ID: String =
            "e6f294bb57e64fab1854bb7de113fe18cf613b114d5e1a7ad0e164d2fb0e3ce8"
        val OPERATION_DOCUMENT: String get() =
            "query AccountEmail { viewer { __typename email } }"
    }

    /**
     * Comparing javaClass rather than using an is-check makes subclass instances unequal to this
     * class.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == AccountEmailQuery::class.java

    override fun hashCode(): Int = AccountEmailQuery::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {}

    override fun adapter(): Adapter<Data> = AccountEmailQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root field named data with type QueryRoot and the generated selection set for
     * this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
        .selections(AccountEmailQuerySelections.__root).build()

    data class Data(
        val viewer: Viewer,
    ) : Query.Data

    /**
     * __typename is read alongside email because the document selects it on viewer.
     */
    data class Viewer(
        val __typename: String,
        val email: String,
    )
}
