/*
 * Reads expert and user connections from a local cache, either as flows or by id, and refreshes
 * that cache from the federated GraphQL service. Each fetch method queries the network, drops null
 * entries and wraps each remaining connection with its list position into an entity. It then hands
 * the list to the matching save call on the cache, and observers of the flows see the stored data.
 * Recent fetches pass a null limit, while the "all" fetches pass ALL_CONNECTIONS_PAGE_SIZE, and
 * each variant saves through its own cache method.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.federated.graphql.GetActiveExpertConnectionsQuery
import com.galvedex.android.streeteasy.federated.graphql.GetActiveUserConnectionsQuery
import com.galvedex.android.streeteasy.flagship.datasource.connection.ConnectionLocalDataSourceCache
import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ExpertConnectionEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.UserConnectionEntity
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import kotlinx.coroutines.flow.Flow

/**
 * The cache defaults to the shared ConnectionLocalDataSourceCache object, so every repository
 * built without an argument reads and writes the same store; pass another instance to substitute
 * it.
 */
class ConnectionRepository(
    private val connectionLocalDataSourceCache: ConnectionLocalDataSourceCache = ConnectionLocalDataSourceCache,
) {
    /**
     * The flows come straight from the cache, so they reflect whatever the fetchAndStore methods
     * last saved and do not start a network call themselves.
     */
    fun observeRecentExpertConnections(): Flow<List<ExpertConnectionEntity>> =
        connectionLocalDataSourceCache.observeRecentExpertConnections()

    fun observeAllExpertConnections(): Flow<List<ExpertConnectionEntity>> =
        connectionLocalDataSourceCache.observeAllExpertConnections()

    fun observeRecentUserConnections(): Flow<List<UserConnectionEntity>> =
        connectionLocalDataSourceCache.observeRecentUserConnections()

    fun observeAllUserConnections(): Flow<List<UserConnectionEntity>> =
        connectionLocalDataSourceCache.observeAllUserConnections()

    /**
     * Served from the local cache only; what happens for an id that was never stored is decided by
     * the cache.
     */
    suspend fun getExpertConnectionById(connectionId: String): ExpertConnectionEntity =
        connectionLocalDataSourceCache.getExpertConnectionById(connectionId)

    suspend fun getUserConnectionById(connectionId: String): UserConnectionEntity =
        connectionLocalDataSourceCache.getUserConnectionById(connectionId)

    suspend fun fetchAndStoreRecentExpertConnections(): ApiResult<Unit> {
        // NetworkOnly makes Apollo skip its own normalized cache for this query, so each refresh
        // goes to the server.
        val response =
            GraphqlClient.federatedClient
                .query(GetActiveExpertConnectionsQuery(limit = null))
                .fetchPolicy(FetchPolicy.NetworkOnly)

        // A null data payload becomes an empty list, which is still saved; null items are dropped
        // before mapping, so indexes count only kept items, e.g. [A, null, B] stores A at 0 and B
        // at 1.
        return response.handleResult { data ->
            val fetchedExpertConnections = data?.activeExpertConnections ?: emptyList()

            connectionLocalDataSourceCache.saveRecentExpertConnections(
                fetchedExpertConnections.filterNotNull().mapIndexed { index, connection ->
                    ExpertConnectionEntity(connection, index)
                },
            )
            // Success carries no data; callers read the results through the observe flows.
            ApiResult.Success(Unit)
        }
    }

    /**
     * Same steps as the recent expert fetch, but it uses the user query and
     * saveRecentUserConnections.
     */
    suspend fun fetchAndStoreRecentUserConnections(): ApiResult<Unit> {
        val response =
            GraphqlClient.federatedClient
                .query(GetActiveUserConnectionsQuery(limit = null))
                .fetchPolicy(FetchPolicy.NetworkOnly)

        return response.handleResult { data ->
            val fetchedUserConnections = data?.activeUserConnections ?: emptyList()

            connectionLocalDataSourceCache.saveRecentUserConnections(
                fetchedUserConnections.filterNotNull().mapIndexed { index, connection ->
                    UserConnectionEntity(connection, index)
                },
            )
            ApiResult.Success(Unit)
        }
    }

    /**
     * Differs from the recent fetch only in the limit passed and in saving through
     * saveAllExpertConnections rather than the recent variant.
     */
    suspend fun fetchAndStoreAllExpertConnections(): ApiResult<Unit> {
        val response =
            GraphqlClient.federatedClient
                .query(GetActiveExpertConnectionsQuery(ALL_CONNECTIONS_PAGE_SIZE))
                .fetchPolicy(FetchPolicy.NetworkOnly)

        return response.handleResult { data ->
            val fetchedExpertConnections = data?.activeExpertConnections ?: emptyList()

            connectionLocalDataSourceCache.saveAllExpertConnections(
                fetchedExpertConnections.filterNotNull().mapIndexed { index, connection ->
                    ExpertConnectionEntity(connection, index)
                },
            )
            ApiResult.Success(Unit)
        }
    }

    suspend fun fetchAndStoreAllUserConnections(): ApiResult<Unit> {
        val response =
            GraphqlClient.federatedClient
                .query(GetActiveUserConnectionsQuery(ALL_CONNECTIONS_PAGE_SIZE))
                .fetchPolicy(FetchPolicy.NetworkOnly)

        return response.handleResult { data ->
            val fetchedUserConnections = data?.activeUserConnections ?: emptyList()

            connectionLocalDataSourceCache.saveAllUserConnections(
                fetchedUserConnections.filterNotNull().mapIndexed { index, connection ->
                    UserConnectionEntity(connection, index)
                },
            )
            ApiResult.Success(Unit)
        }
    }

    /**
     * Clearing touches only the local cache; nothing is sent to the server.
     */
    suspend fun clearConnections() {
        connectionLocalDataSourceCache.clearConnections()
    }

    companion object {
        /**
         * Passed as the query limit by both fetchAndStoreAll methods, while the recent fetches
         * pass null instead.
         */
        private const val ALL_CONNECTIONS_PAGE_SIZE = 2000
    }
}
