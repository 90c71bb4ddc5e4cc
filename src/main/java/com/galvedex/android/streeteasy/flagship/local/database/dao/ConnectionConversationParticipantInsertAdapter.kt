/*
 * Turns a participant entity into an insert of its six columns, binding each field to the
 * placeholder at the same position in the column list of createQuery.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ConnectionConversationParticipantEntity

class ConnectionConversationParticipantInsertAdapter : EntityInsertAdapter<ConnectionConversationParticipantEntity>() {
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
    }

    /**
     * OR IGNORE skips a row that would break a uniqueness or other constraint, instead of failing
     * or replacing it, so inserting a participant already stored keeps the old values.
     */
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `connection_conversation_participants`" +
        " (`id`,`conversationId`,`name`,`persona`,`avatarUrl`,`avatarBackgroundColor`) VALUES" +
        " (?,?,?,?,?,?)"
}
