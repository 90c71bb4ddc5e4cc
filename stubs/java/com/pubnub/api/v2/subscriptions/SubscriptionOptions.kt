/* Stand-in for com.pubnub.api.v2.subscriptions.SubscriptionOptions and EmptyOptions (pubnub-kotlin, not served here). */
package com.pubnub.api.v2.subscriptions

open class SubscriptionOptions

object EmptyOptions : SubscriptionOptions()
