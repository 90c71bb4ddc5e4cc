/*
 * Deletes a conversation row by binding only the entity's id to the single placeholder, so the
 * entity's other fields play no part in the match.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationEntity

class ConversationDeleteAdapter : EntityDeleteOrUpdateAdapter<ConversationEntity>() {
    protected override fun bind(statement: SQLiteStatement, entity: ConversationEntity) {
        statement.bindText(index = 1, value = entity.id)
    }

    protected override fun createQuery(): String = "DELETE FROM `conversations` WHERE `id` = ?"
}
