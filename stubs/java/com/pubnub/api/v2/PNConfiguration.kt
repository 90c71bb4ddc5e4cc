/* Stand-in for com.pubnub.api.v2.PNConfiguration (pubnub-kotlin, not served here): who connects, with which key. */
package com.pubnub.api.v2

import com.pubnub.api.UserId

class PNConfiguration private constructor(val userId: UserId, val subscribeKey: String) {

    /**
     * There are no settings beyond the user id and the subscribe key.
     */
    class Builder internal constructor(private val userId: UserId, private val subscribeKey: String) {
        fun build() = PNConfiguration(userId, subscribeKey)
    }

    companion object {
        fun builder(userId: UserId, subscribeKey: String) = Builder(userId, subscribeKey)
    }
}
