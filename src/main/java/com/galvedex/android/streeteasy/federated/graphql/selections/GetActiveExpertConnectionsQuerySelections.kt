package com.galvedex.android.streeteasy.federated.graphql.selections

import O1.n_2
import O1.r_2
import O1.t_2
import O1.x_2
import O1.z_2

import com.galvedex.android.streeteasy.federated.graphql.type.ConnectionExpress
import com.galvedex.android.streeteasy.federated.graphql.type.ConnectionStatusExpress
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Query

object GetActiveExpertConnectionsQuerySelections {
    /**
     * Each connection item's fields; "__typename" and "id" are wrapped with t_2.b, unlike name and
     * status, which may come back null.
     */
    private val __activeExpertConnections: List<x_2> = listOf(
        r_2.a_2("__typename", t_2.b(GraphQLString.type)).c(),
        r_2.a_2("id", t_2.b(GraphQLID.type)).c(),
        r_2.a_2("name", GraphQLString.type).c(),
        r_2.a_2("status", ConnectionStatusExpress.type).c()
    )

    /**
     * Root field activeExpertConnections, with its pageSize argument bound to the "pageSize" query
     * variable; each item selects __activeExpertConnections.
     */
    val __root: List<x_2> = listOf(
        r_2.a_2("activeExpertConnections", t_2.a(ConnectionExpress.type))
            .b(listOf(n_2.a_2(Query.__activeExpertConnections_pageSize).b(z_2(
                "pageSize")).a()))
            .e(__activeExpertConnections).c()
    )
}
