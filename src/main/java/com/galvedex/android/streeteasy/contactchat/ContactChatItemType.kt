/*
 * Names the row kinds that a ContactChatItem can carry as its type.
 */
package com.galvedex.android.streeteasy.contactchat

enum class ContactChatItemType {
    DISCLAIMER, QUESTION, ANSWER, QUESTIONS_LIST, ERROR
}
