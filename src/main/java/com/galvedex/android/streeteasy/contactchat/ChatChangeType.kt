/*
 * Labels the kind of update that produced a chat state.
 */
package com.galvedex.android.streeteasy.contactchat

enum class ChatChangeType {
    INIT,
    FEEDBACK,
    ANSWER
}
