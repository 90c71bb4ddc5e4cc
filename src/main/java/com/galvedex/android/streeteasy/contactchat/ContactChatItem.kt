/*
 * Models the rows of a contact chat as a sealed hierarchy, where each row carries an id and a
 * ContactChatItemType tag. Question and Answer build their id from a shared baseId plus the type
 * name, so one exchange gets distinct ids.
 */
package com.galvedex.android.streeteasy.contactchat

import android.text.Spannable
import com.galvedex.android.streeteasy.utils.StringResource

sealed class ContactChatItem(open val id: String, val type: ContactChatItemType) {
    data class Disclaimer(
        override val id: String, val text: StringResource, val touString: StringResource, val touLink: Int,
        val ppString: StringResource, val ppLink: Int
    ) : ContactChatItem(id, ContactChatItemType.DISCLAIMER)

    /**
     * For example, baseId "q1" gives the id "q1QUESTION".
     */
    data class Question(val baseId: String, val question: String) : ContactChatItem(
        baseId + ContactChatItemType.QUESTION,
        ContactChatItemType.QUESTION
    )

    data class Answer(
        val baseId: String, val text: Spannable, val thumbsUpBackground: Int,
        val thumbsDownBackground: Int, val thumbsUpColor: Int, val thumbsDownColor: Int
    ) : ContactChatItem(baseId + ContactChatItemType.ANSWER, ContactChatItemType.ANSWER) {
        /**
         * This is declared outside the constructor, so equals, hashCode and copy ignore it.
         */
        var isAnimate = false
    }

    data class Questions(override val id: String, val list: List<ChatQuestionItem>) :
        ContactChatItem(id, ContactChatItemType.QUESTIONS_LIST)

    /**
     * A single shared instance with the fixed id "ERROR".
     */
    data object Error : ContactChatItem("ERROR", ContactChatItemType.ERROR)
}
