/*
 * Stand-in for com.pubnub.api.PubNub (pubnub-kotlin, not served here). There is no PubNub network to
 * reach from here, so no message is ever delivered; channels, subscriptions, subscribe and unsubscribe
 * work, and the client keeps the set of channels it is subscribed to.
 */
package com.pubnub.api

import com.pubnub.api.v2.PNConfiguration
import com.pubnub.api.v2.entities.Channel

class PubNub private constructor(val configuration: PNConfiguration) {

    internal val subscribedChannels = mutableSetOf<String>()

    fun channel(name: String) = Channel(this, name)

    fun unsubscribeAll() = synchronized(subscribedChannels) { subscribedChannels.clear() }

    fun destroy() = unsubscribeAll()

    companion object {
        fun create(configuration: PNConfiguration) = PubNub(configuration)
    }
}
