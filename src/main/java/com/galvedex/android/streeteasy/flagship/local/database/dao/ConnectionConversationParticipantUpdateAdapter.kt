/*
 * Rewrites every column of a stored participant from an entity, finding the row by that entity's
 * own id and conversationId.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ConnectionConversationParticipantEntity

class ConnectionConversationParticipantUpdateAdapter : EntityDeleteOrUpdateAdapter<ConnectionConversationParticipantEntity>() {
    protected override fun bind(
        statement: SQLiteStatement,
        entity: ConnectionConversationParticipantEntity,
    ) {
        statement.bindLong(index = 1, value = entity.id)
        statement.bindText(index = 2, value = entity.conversationId)
        statement.bindText(index = 3, value = entity.name)
        statement.bindText(index = 4, value = entity.persona)
        statement.bindText(index = 5, value = entity.avatarUrl)
        statement.bindText(index = 6, value = entity.avatarBackgroundColor)
        // Indexes 7 and 8 fill the WHERE clause, and they repeat the values bound at 1 and 2, so
        // the key columns are written back unchanged and only name, persona and the two avatar
        // fields can differ afterwards.
        statement.bindLong(index = 7, value = entity.id)
        statement.bindText(index = 8, value = entity.conversationId)
    }

    /**
     * OR IGNORE skips an update that would break a constraint instead of aborting it, and an
     * entity with no matching row matches nothing and changes nothing.
     */
    protected override fun createQuery(): String = "UPDATE OR IGNORE `connection_conversation_participants` SET" +
        " `id` = ?,`conversationId` = ?,`name` = ?,`persona` = ?,`avatarUrl` = ?,`avatarBackgroundColor`" +
        " = ? WHERE `id` = ? AND `conversationId` = ?"
}
