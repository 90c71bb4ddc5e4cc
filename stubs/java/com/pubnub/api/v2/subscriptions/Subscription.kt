/*
 * Stand-in for com.pubnub.api.v2.subscriptions.Subscription (pubnub-kotlin, not served here): subscribing
 * adds its channel to the client's subscribed set; with no network no message reaches onMessage.
 */
package com.pubnub.api.v2.subscriptions

import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult

class Subscription internal constructor(private val pubNub: PubNub, private val channelName: String) {

    var onMessage: ((PNMessageResult) -> Unit)? = null

    fun subscribe() {
        synchronized(pubNub.subscribedChannels) { pubNub.subscribedChannels.add(channelName) }
    }

    fun unsubscribe() {
        synchronized(pubNub.subscribedChannels) { pubNub.subscribedChannels.remove(channelName) }
    }
}
