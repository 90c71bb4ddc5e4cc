/* Stand-in for com.pubnub.api.v2.entities.Channel (pubnub-kotlin, not served here): one named channel. */
package com.pubnub.api.v2.entities

import com.pubnub.api.PubNub
import com.pubnub.api.v2.subscriptions.EmptyOptions
import com.pubnub.api.v2.subscriptions.Subscription
import com.pubnub.api.v2.subscriptions.SubscriptionOptions

class Channel internal constructor(private val pubNub: PubNub, private val name: String) {
    /**
     * The options are ignored, whereas the SDK applies them.
     */
    fun subscription(options: SubscriptionOptions = EmptyOptions) = Subscription(pubNub, name)
}
