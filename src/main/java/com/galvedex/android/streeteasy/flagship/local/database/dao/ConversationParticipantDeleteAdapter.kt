/*
 * Binds only the entity's id into a delete keyed on id, so every other field is ignored, and an id
 * with no stored row deletes nothing.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationParticipantEntity

class ConversationParticipantDeleteAdapter : EntityDeleteOrUpdateAdapter<ConversationParticipantEntity>() {
    override fun createQuery(): String = "DELETE FROM `conversation_participants` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: ConversationParticipantEntity) {
        statement.bindText(1, entity.id)
    }
}
