/* Stand-in for com.pubnub.api.models.consumer.pubsub.PNMessageResult (pubnub-kotlin, not served here): one received message. */
package com.pubnub.api.models.consumer.pubsub

import com.google.gson.JsonElement

/**
 * This holds the message only, with no channel or timetoken.
 */
class PNMessageResult(val message: JsonElement)
