/*
 * Keeps one process-wide PubNub client that listens on a per-user channel and republishes chat
 * messages from other users as a Flow. initialize creates the client and a subscription whose
 * onMessage handler filters messages, decodes them and emits them into a shared flow that
 * observeMessage exposes. subscribeToConversationSubscription has to follow initialize, because
 * before initialize, or after destroy, the subscription is null and the subscribe and unsubscribe
 * calls do nothing.
 */
package com.galvedex.android.streeteasy.flagship.remote.realtime

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

object PubNubClient {
    private var pubNub: PubNub? = null

    // Dates arrive as ISO-8601 strings
    private val gson = GsonBuilder().registerTypeAdapter(
        Date::class.java, JsonDeserializer { json, _, _ ->
            json?.asString?.let { date ->
                Instant.parse(date)?.let { parsed ->
                    return@JsonDeserializer Date.from(parsed)
                }
            }
        },
    )
        .create()

    private const val PREFIX_USER_ID = "se_user_id-"
    /**
     * For userId "42", the PubNub user id is "se_user_id-42" and the channel is
     * "streeteasy.se_user_id-42".
     */
    private const val PREFIX_CHANNEL_NAME = "streeteasy.$PREFIX_USER_ID"
    /**
     * With no replay, messages emitted while nobody collects are lost; when 64 buffered messages
     * are still waiting on slow collectors, tryEmit returns false and the new message is dropped.
     */
    private val messageSharedFlow: MutableSharedFlow<PubNubMessage> = MutableSharedFlow(extraBufferCapacity = 64)
    /**
     * Only JSON-object payloads whose event_type is "post_message_add" and whose
     * message.sender.userid is present are considered; userId here is the raw id, without the
     * se_user_id- prefix.
     */
    private fun handleConversationMessage(userId: String, pNMessageResult: PNMessageResult) {
        if (pNMessageResult.message.isJsonObject) {
            val receivedUserId = pNMessageResult.message.asJsonObject
                .get("event_type")
                ?.let { eventType ->
                    if (eventType.asString == "post_message_add") {
                        pNMessageResult.message.asJsonObject
                            .getAsJsonObject("message")?.getAsJsonObject("sender")
                            ?.get("userid")
                            ?.asString
                    } else {
                        null
                    }
                }
            // Skip messages sent by the current user
            receivedUserId?.takeUnless { it == userId }?.also {
                // The whole payload, not just the inner message object, is decoded into
                // PubNubMessage.
                val message = gson.fromJson(pNMessageResult.message, PubNubMessage::class.java)
                messageSharedFlow.tryEmit(message)
                ZLog.d("$LOG_PREFIX_PUB_NUB message: ${pNMessageResult.message}")
            }
        }
    }

    private var conversationSubscription: Subscription? = null
    private fun setupConversationSubscription(userId: String, channelName: String) {
        val channel = pubNub?.channel(channelName)
        val options = EmptyOptions
        // Setting onMessage only wires the handler; nothing is received until subscribe() is
        // called in subscribeToConversationSubscription.
        conversationSubscription = channel?.subscription(options)
        conversationSubscription?.apply {
            onMessage = { result ->
                handleConversationMessage(userId, result)
            }
        }
        ZLog.d("$LOG_PREFIX_PUB_NUB setupConversationSubscription")
    }

    suspend fun initialize(
        userId: String,
        subscribeKey: String,
    ) = withContext(Dispatchers.IO) {
        val pnConfiguration = PNConfiguration.builder(
            userId = UserId(PREFIX_USER_ID + userId),
            subscribeKey = subscribeKey,
        ).build()
        pubNub = PubNub.create(pnConfiguration)
        val channelName = PREFIX_CHANNEL_NAME + userId
        setupConversationSubscription(userId, channelName)
        ZLog.d("$LOG_PREFIX_PUB_NUB initialize, userId: ${pnConfiguration.userId.value}")
    }

    suspend fun destroy() = withContext(Dispatchers.IO) {
        pubNub?.unsubscribeAll()
        pubNub?.destroy()
        // The object also drops its references to the client and the subscription, so nothing from
        // the old session stays reachable and a later initialize builds both anew.
        pubNub = null
        conversationSubscription = null
        messageSharedFlow.resetReplayCache()
        ZLog.d("$LOG_PREFIX_PUB_NUB destroy")
    }

    internal fun observeMessage(): Flow<PubNubMessage> {
        return messageSharedFlow
    }

    suspend fun subscribeToConversationSubscription() = withContext(Dispatchers.IO) {
        conversationSubscription?.subscribe()
        ZLog.d("$LOG_PREFIX_PUB_NUB subscribeToConversationSubscription to $conversationSubscription")
    }

    suspend fun unsubscribeFromConversationSubscription() = withContext(Dispatchers.IO) {
        conversationSubscription?.unsubscribe()
        ZLog.d("$LOG_PREFIX_PUB_NUB unsubscribeFromConversationSubscription from $conversationSubscription")
    }
}
