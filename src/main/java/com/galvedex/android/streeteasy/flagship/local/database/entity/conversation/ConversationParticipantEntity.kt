/*
 * One conversation participant, with its type, persona, active flag, optional timestamps, and the
 * name, email and avatar used for display.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.conversation

import java.util.Date

data class ConversationParticipantEntity(
    val id: String,
    val type: String,
    val personaType: String,
    val isActive: Boolean,
    val createdAt: Date?,
    val updatedAt: Date?,
    val name: String,
    val email: String,
    val avatarUrl: String,
    val avatarBackgroundColor: String,
)
