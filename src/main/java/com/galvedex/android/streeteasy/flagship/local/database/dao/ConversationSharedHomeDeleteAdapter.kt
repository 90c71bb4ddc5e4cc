package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationSharedHomeEntity

import javax.annotation.processing.Generated

@Generated("androidx.room.RoomProcessor")
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_DEPRECATION"])
internal class ConversationSharedHomeDeleteAdapter : EntityDeleteOrUpdateAdapter<ConversationSharedHomeEntity>() {
    override fun createQuery(): String = "DELETE FROM `conversation_shared_home` WHERE `id` = ? AND `conversationId` = ?"

    override fun bind(statement: SQLiteStatement, entity: ConversationSharedHomeEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.conversationId)
    }
}
