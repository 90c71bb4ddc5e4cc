/*
 * Turns a participant into a delete statement that removes a row only when both its id and its
 * conversationId match, so the two columns together identify the row.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ConnectionConversationParticipantEntity

class ConnectionConversationParticipantDeleteAdapter : EntityDeleteOrUpdateAdapter<ConnectionConversationParticipantEntity>() {
    protected override fun bind(
        statement: SQLiteStatement,
        entity: ConnectionConversationParticipantEntity,
    ) {
        // Bind indexes start at 1 and must follow the order of the placeholders in createQuery, so
        // id goes to the first one and conversationId to the second.
        statement.bindLong(index = 1, value = entity.id)
        statement.bindText(index = 2, value = entity.conversationId)
    }

    protected override fun createQuery(): String = "DELETE FROM `connection_conversation_participants` WHERE `id` = ? AND" +
        " `conversationId` = ?"
}
