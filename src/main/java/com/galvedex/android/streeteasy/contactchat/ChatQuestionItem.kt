/*
 * Holds one chat question's text paired with its identifier.
 */
package com.galvedex.android.streeteasy.contactchat

data class ChatQuestionItem(val id: String, val question: String)
