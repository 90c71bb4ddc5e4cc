/*
 * Room DAO for the expert_connections table. Reads come back as Flows ordered by sortIndex, which
 * Room re-emits whenever the table changes. There are two write paths, each run inside
 * runInTransaction: a full replace that removes rows missing from the new list, and a prepend that
 * shifts every existing sortIndex before passing the batch to insertOrUpdate.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ExpertConnectionEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ExpertConnectionDao : BaseDao<ExpertConnectionEntity>() {
    @Query("SELECT * FROM expert_connections ORDER BY sortIndex ASC")
    abstract fun observeAllConnections(): Flow<List<ExpertConnectionEntity>>

    /**
     * Uses the same SQL as observeAllConnections, so both flows emit identical lists.
     */
    @Query("SELECT * FROM expert_connections ORDER BY sortIndex ASC")
    abstract fun observeRecentConnections(): Flow<List<ExpertConnectionEntity>>

    // Returns null if no entity was found by given parameters, otherwise the entity.
    @Query("SELECT * FROM expert_connections WHERE id = :connectionId")
    abstract suspend fun getConnectionById(connectionId: String): ExpertConnectionEntity?

    @Query("UPDATE expert_connections SET sortIndex = sortIndex + :shift")
    abstract suspend fun updateSortIndexForConnections(shift: Int)

    /**
     * Removes every row whose id does not appear in ids.
     */
    @Query("DELETE FROM expert_connections WHERE id NOT IN (:ids)")
    abstract suspend fun deleteConnectionsWhereIdNotIn(ids: List<String>)

    @Query("DELETE FROM expert_connections")
    abstract suspend fun clearTable()

    /**
     * Example: the table holds a, b and c, and connections holds b and d. Rows a and c are
     * deleted, then b and d go to insertOrUpdate. Each row's order comes from the sortIndex the
     * caller set on the entities.
     */
    suspend fun insertOrUpdateAllConnections(connections: List<ExpertConnectionEntity>) {
        runInTransaction {
            val ids = connections.map { it.id }
            deleteConnectionsWhereIdNotIn(ids)
            insertOrUpdate(connections)
        }
    }

    /**
     * Example: existing rows sit at sortIndex 0 and 1, and two connections arrive, so the existing
     * rows move to 2 and 3. The new entities keep whatever sortIndex they carry. An incoming id
     * that already exists is shifted too before insertOrUpdate, and this path deletes nothing.
     */
    suspend fun insertOrUpdateRecentConnections(connections: List<ExpertConnectionEntity>) {
        runInTransaction {
            // Shift existing entries back to make room for the new ones at the front
            updateSortIndexForConnections(connections.size)
            insertOrUpdate(connections)
        }
    }
}
