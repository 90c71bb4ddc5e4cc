/*
 * A connection conversation row with the contact's name, brokerage, persona, status and avatar,
 * all kept as non-null text.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.connection

data class ConnectionConversationEntity(
    val id: String,
    val conversationId: String,
    val avatarUrl: String,
    val name: String,
    val brokerageName: String,
    val persona: String,
    val status: String,
    val avatarBackgroundColor: String,
)
