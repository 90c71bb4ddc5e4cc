/* Stand-in for com.pubnub.api.UserId (pubnub-kotlin, not served here): the id a client connects as. */
package com.pubnub.api

/**
 * There is no blank check here, unlike the SDK.
 */
data class UserId(val value: String)
