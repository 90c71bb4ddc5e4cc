package com.galvedex.android.streeteasy.flagship.remote.realtime

import com.google.gson.d_2
import com.google.gson.g_2
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.v2.PNConfiguration
import com.pubnub.api.v2.subscriptions.EmptyOptions
import com.pubnub.api.v2.subscriptions.Subscription
import com.galvedex.android.streeteasy.flagship.models.realtime.PubNubMessage
import com.galvedex.android.streeteasy.utils.ZLog

import java.time.Instant
import java.util.Date

import kotlinx.coroutines.b0_2
import kotlinx.coroutines.flow.b_2
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.p_2
import kotlinx.coroutines.i_2

object PubNubClient {
    private var pubNub: PubNub? = null

    // Dates arrive as ISO-8601 strings
    private val gson = d_2().g(
        Date::class.java, g_2 { json, _, _ ->
            json?.A()?.let { date ->
                Instant.parse(date)?.let { parsed ->
                    return@g_2 Date.from(parsed)
                }
            }
        },
    )
        .b()

    private const val PREFIX_USER_ID = "se_user_id-"
    private const val PREFIX_CHANNEL_NAME = "streeteasy.$PREFIX_USER_ID"
    /**
     * Emits never suspend for want of a collector: up to 64 messages buffer, and with no
     * collectors they are dropped.
     */
    private val messageSharedFlow: j_2<PubNubMessage> = p_2.b(extraBufferCapacity = 64)
    private fun handleConversationMessage(userId: String, pNMessageResult: PNMessageResult) {
        // Only JSON objects are parsed; arrays and primitives are ignored.
        if (pNMessageResult.message.F()) {
            // Null unless event_type is "post_message_add" and message.sender.userid exists, so
            // other events are never emitted.
            val receivedUserId = pNMessageResult.message.o()
                .R("event_type")
                ?.let { eventType ->
                    if (eventType.A() == "post_message_add") {
                        pNMessageResult.message.o()
                            .T("message")?.T("sender")
                            ?.R("userid")
                            ?.A()
                    } else {
                        null
                    }
                }
            // Skip messages sent by the current user
            receivedUserId?.takeUnless { it == userId }?.also {
                // Uses the custom gson so ISO-8601 date strings become Date fields.
                val message = gson.j(pNMessageResult.message, PubNubMessage::class.java)
                messageSharedFlow.a(message)
                ZLog.d("$LOG_PREFIX_PUB_NUB message: ${pNMessageResult.message}")
            }
        }
    }

    private var conversationSubscription: Subscription? = null
    /**
     * Only builds the subscription; nothing is received until subscribeToConversationSubscription
     * is called.
     */
    private fun setupConversationSubscription(userId: String, channelName: String) {
        val channel = pubNub?.channel(channelName)
        val options = EmptyOptions
        conversationSubscription = channel?.subscription(options)
        conversationSubscription?.apply {
            onMessage = { result ->
                handleConversationMessage(userId, result)
            }
        }
        ZLog.d("$LOG_PREFIX_PUB_NUB setupConversationSubscription")
    }

    /**
     * Must run before subscribing; calling it again replaces the client without destroying the
     * previous one.
     */
    suspend fun initialize(
        userId: String,
        subscribeKey: String,
    ) = i_2.g(b0_2.b()) {
        val pnConfiguration = PNConfiguration.builder(
            userId = UserId(PREFIX_USER_ID + userId),
            subscribeKey = subscribeKey,
        ).build()
        pubNub = PubNub.create(pnConfiguration)
        // Example: user "42" listens on "streeteasy.se_user_id-42" and connects as
        // "se_user_id-42".
        val channelName = PREFIX_CHANNEL_NAME + userId
        setupConversationSubscription(userId, channelName)
        ZLog.d("$LOG_PREFIX_PUB_NUB initialize, userId: ${pnConfiguration.userId.value}")
    }

    suspend fun destroy() = i_2.g(b0_2.b()) {
        // Unsubscribe before destroy so the client stops its channels first.
        pubNub?.unsubscribeAll()
        pubNub?.destroy()
        pubNub = null
        conversationSubscription = null
        // Clears the replay cache; existing collectors stay attached to the same flow.
        messageSharedFlow.i()
        ZLog.d("$LOG_PREFIX_PUB_NUB destroy")
    }

    internal fun observeMessage(): b_2<PubNubMessage> {
        return messageSharedFlow
    }

    suspend fun subscribeToConversationSubscription() = i_2.g(b0_2.b()) {
        conversationSubscription?.subscribe()
        ZLog.d("$LOG_PREFIX_PUB_NUB subscribeToConversationSubscription to $conversationSubscription")
    }

    suspend fun unsubscribeFromConversationSubscription() = i_2.g(b0_2.b()) {
        conversationSubscription?.unsubscribe()
        ZLog.d("$LOG_PREFIX_PUB_NUB unsubscribeFromConversationSubscription from $conversationSubscription")
    }
}
