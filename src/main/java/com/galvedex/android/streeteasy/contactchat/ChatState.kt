/*
 * Pairs the current chat item list with the change that produced it.
 */
package com.galvedex.android.streeteasy.contactchat

data class ChatState(val changeType: ChatChangeType, val items: List<ContactChatItem>)
