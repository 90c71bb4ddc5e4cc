package com.galvedex.android.streeteasy.federated.graphql.selections

import O1.n_2
import O1.r_2
import O1.t_2
import O1.x_2
import O1.z_2

import com.galvedex.android.streeteasy.federated.graphql.type.ConnectionExpress
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Query

object GetActiveUserConnectionsQuerySelections {
    /**
     * Each connection item's fields; only "__typename" and "id" use t_2.b, so headShotKey, name
     * and brokerageName may be null.
     */
    private val __activeUserConnections: List<x_2> = listOf(
        r_2.a_2("__typename", t_2.b(GraphQLString.type)).c(),
        r_2.a_2("id", t_2.b(GraphQLID.type)).c(),
        r_2.a_2("headShotKey", GraphQLString.type).c(),
        r_2.a_2("name", GraphQLString.type).c(),
        r_2.a_2("brokerageName", GraphQLString.type).c()
    )

    /**
     * Root field activeUserConnections; its argument is "page" here, not "pageSize" as in the
     * expert query, and it is bound to the "page" variable.
     */
    val __root: List<x_2> = listOf(
        r_2.a_2("activeUserConnections", t_2.a(ConnectionExpress.type))
            .b(listOf(n_2.a_2(Query.__activeUserConnections_page).b(z_2("page"))
            .a()))
            .e(__activeUserConnections).c()
    )
}
