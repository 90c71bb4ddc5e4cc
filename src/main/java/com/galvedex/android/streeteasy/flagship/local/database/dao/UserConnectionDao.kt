package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.UserConnectionEntity

import kotlinx.coroutines.flow.Flow

/**
 * Data access object for managing user connection records in the local database.
 *
 * Provides methods for inserting, observing, updating, and deleting user connections.
 * Uses Room to perform database operations and exposes reactive streams for observing user connections.
 */
@Dao
abstract class UserConnectionDao : BaseDao<UserConnectionEntity>() {
    /**
     * Retrieves a user connection by its unique identifier.
     *
     * @param connectionId The ID of the connection to retrieve.
     * @return The [UserConnectionEntity] if found, or null if it is not found.
     */
    @Query("SELECT * FROM user_connections WHERE id =?")
    abstract suspend fun getConnectionById(connectionId: String): UserConnectionEntity?

    /**
     * Atomically replaces list of connections in table with new data by:
     * Deleting connections whose IDs are not in the provided list.
     * Inserting or updating all provided connection entities.
     *
     * @param connections List of new [UserConnectionEntity] items to store
     * @see insertOrUpdate to update list of user connections
     * @see deleteConnectionsWhereIdNotIn to delete connections by user id list
     */
    suspend fun insertOrUpdateAllConnections(connections: List<UserConnectionEntity>) {
        // Running both steps in one transaction means observers never see the table after the
        // deletion but before the new rows are written.
        runInTransaction {
            // If connections is empty, the ids list is empty and the NOT IN () delete removes
            // every row. An empty input therefore clears the table.
            val validConnectionIds = connections.map { it.id }
            // The delete runs before the write so that rows for the incoming ids are kept and then
            // refreshed, while every other row is dropped.
            deleteConnectionsWhereIdNotIn(validConnectionIds)
            insertOrUpdate(connections)
        }
    }

    /**
     * Atomically adds new recent connections to table by:
     * Increasing the [UserConnectionEntity.sortIndex] for existing connections by the number of new connections.
     * Inserting or updating the new connection entities.
     *
     * @param connections List of new [UserConnectionEntity] items to store as most recent connections.
     * Must contain fully populated, valid connection objects only.
     * @see updateSortIndexForConnections to update this value in existing connections
     * @see insertOrUpdate for insertion or update operation
     */
    suspend fun insertOrUpdateRecentConnections(connections: List<UserConnectionEntity>) {
        // The shift and the write happen in one transaction, so readers never see the old rows
        // moved back before the new rows arrive.
        runInTransaction {
            val newConnectionsCount = connections.size
            // Existing rows move back by the number of new connections. For example, with stored
            // indexes 0 and 1 and two new connections, the stored rows become 2 and 3, which
            // leaves 0 and 1 free for the new items.
            updateSortIndexForConnections(newConnectionsCount)
            // This runs after the shift. Rows written here keep whatever sortIndex the given
            // entities carry, and the shift does not change them.
            insertOrUpdate(connections)
        }
    }

    /**
     * Updates the [UserConnectionEntity.sortIndex] for all existing connections by incrementing them.
     *
     * @param shift The value to add to the current [UserConnectionEntity.sortIndex] for each connection.
     */
    @Query("UPDATE user_connections SET sortIndex = sortIndex + :shift")
    abstract suspend fun updateSortIndexForConnections(shift: Int)

    /**
     * Deletes all connections that are not in the provided list, used to remove old connections from db.
     *
     * @param ids List of new [UserConnectionEntity.id] items to keep in db.
     */
    @Query("DELETE FROM user_connections WHERE id NOT IN (:ids)")
    abstract suspend fun deleteConnectionsWhereIdNotIn(ids: List<String>)

    /**
     * Observes all connections from the database.
     *
     * This stream updates any time data in the `user_connections` table changes.
     * Uses Room's invalidation tracker to efficiently detect changes and emits the latest list of connections.
     *
     * Sorted by ascending the [UserConnectionEntity.sortIndex]
     *
     * @return A Flow of all connections, sorted by sortIndex
     */
    @Query("SELECT * FROM user_connections ORDER BY sortIndex ASC")
    abstract fun observeAllConnections(): Flow<List<UserConnectionEntity>>

    /**
     * Observes the most recent connections from the database.
     *
     * This stream updates any time data in the `user_connections` table changes.
     * Uses Room's invalidation tracker to efficiently detect changes and emits the latest list of connections.
     *
     * Limits the result to 8 items, sorted by ascending the [UserConnectionEntity.sortIndex].
     *
     * @return A Flow of the 8 most recent connections, sorted by sortIndex
     */
    @Query("SELECT * FROM user_connections ORDER BY sortIndex ASC LIMIT 8")
    abstract fun observeRecentConnections(): Flow<List<UserConnectionEntity>>

    /**
     * Deletes all connections from the table.
     */
    @Query("DELETE FROM user_connections")
    abstract suspend fun clearTable()
}
