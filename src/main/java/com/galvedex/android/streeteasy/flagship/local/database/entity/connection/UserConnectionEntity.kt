/*
 * Turns one GraphQL active user connection into a flat value with non-null strings and a sort
 * position supplied by the caller.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.connection

import com.galvedex.android.streeteasy.federated.graphql.GetActiveUserConnectionsQuery

data class UserConnectionEntity(
    val id: String,
    val imageUrl: String,
    val name: String,
    val brokerageName: String,
    val sortIndex: Int,
) {
    /**
     * imageUrl takes headShotKey unchanged, and any null string field becomes empty.
     */
    constructor(connection: GetActiveUserConnectionsQuery.ActiveUserConnection, sortIndex: Int) : this(
        id = connection.id,
        imageUrl = connection.headShotKey ?: "",
        name = connection.name ?: "",
        brokerageName = connection.brokerageName ?: "",
        sortIndex = sortIndex
    )
}
