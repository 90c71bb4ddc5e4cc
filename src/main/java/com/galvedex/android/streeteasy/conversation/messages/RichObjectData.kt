/*
 * Holds a message's local id, remote id and text together.
 */
package com.galvedex.android.streeteasy.conversation.messages

data class RichObjectData(
    val messageLocalId: String,
    val messageRemoteId: String,
    val messageText: String,
)
