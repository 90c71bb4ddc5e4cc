/*
 * Describes, as compiled selections, the fields requested for each active user connection: an id
 * and type name plus optional headshot, name and brokerage strings. __root is the single entry
 * point, and the per-item list it references must stay declared above it so that it is already
 * initialized when __root is built.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull


import com.galvedex.android.streeteasy.federated.graphql.type.ConnectionExpress
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Query

object GetActiveUserConnectionsQuerySelections {
    /**
     * Each connection item's fields; only "__typename" and "id" use notNull, so headShotKey, name
     * and brokerageName may be null.
     */
    private val __activeUserConnections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("headShotKey", GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("brokerageName", GraphQLString.type).build()
    )

    /**
     * This field is also a nullable list of ConnectionExpress items, but its argument is named
     * "page" and binds to an operation variable "page", unlike the pageSize argument of the expert
     * query. Callers must therefore supply a variable with exactly that name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("activeUserConnections", ConnectionExpress.type.list())
            .arguments(listOf(CompiledArgument.Builder("page", CompiledVariable("page"))
            .build()))
            .selections(__activeUserConnections).build()
    )
}
