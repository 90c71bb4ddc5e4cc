/*
 * Describes, as a fixed tree of compiled field selections, which fields the
 * active-expert-connections query requests and which of them may be null. __root holds one
 * top-level list field that takes a pageSize argument, and each item in that list uses the nested
 * per-connection selections. The nested list has to be declared before __root, because Kotlin
 * initializes object properties in textual order, and a later-declared private val would still be
 * null when __root is built.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull


import com.galvedex.android.streeteasy.federated.graphql.type.ConnectionExpress
import com.galvedex.android.streeteasy.federated.graphql.type.ConnectionStatusExpress
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Query

object GetActiveExpertConnectionsQuerySelections {
    /**
     * Each connection item's fields; "__typename" and "id" are wrapped with notNull, unlike name and
     * status, which may come back null.
     */
    private val __activeExpertConnections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("status", ConnectionStatusExpress.type).build()
    )

    /**
     * The field type is list() with no notNull, so the whole list may be null. The argument wraps
     * CompiledVariable, so pageSize is taken from the operation's variables when the query runs
     * rather than being fixed here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("activeExpertConnections", ConnectionExpress.type.list())
            .arguments(listOf(CompiledArgument.Builder("pageSize", CompiledVariable(
                "pageSize")).build()))
            .selections(__activeExpertConnections).build()
    )
}
