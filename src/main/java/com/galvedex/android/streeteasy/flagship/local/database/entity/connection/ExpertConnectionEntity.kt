/*
 * Turns one GraphQL active expert connection into a flat value with non-null fields and a sort
 * position supplied by the caller.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.connection

import com.galvedex.android.streeteasy.federated.graphql.GetActiveExpertConnectionsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.ConnectionStatusExpress

data class ExpertConnectionEntity (
    val id: String,
    val name: String,
    val status: String,
    val sortIndex: Int,
) {
    /**
     * A null name becomes an empty string, and a null status becomes the UNKNOWN__ raw value.
     */
    constructor(connection: GetActiveExpertConnectionsQuery.ActiveExpertConnection, sortIndex: Int) : this(
        id = connection.id,
        name = connection.name ?: "",
        status = connection.status?.rawValue ?: ConnectionStatusExpress.UNKNOWN__.rawValue,
        sortIndex = sortIndex
    )
}
