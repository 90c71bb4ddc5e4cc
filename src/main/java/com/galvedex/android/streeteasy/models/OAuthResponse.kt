/*
 * Holds the four fields of an OAuth token response, parsed from JSON.
 */
package com.galvedex.android.streeteasy.models

import org.json.JSONObject

data class OAuthResponse(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Int,
    val refreshToken: String
) {
    /**
     * Strict getters: a missing key, or a non-numeric expires_in, throws JSONException.
     */
    constructor(jsonObject: JSONObject): this(
        accessToken = jsonObject.getString("access_token"),
        tokenType = jsonObject.getString("token_type"),
        expiresIn = jsonObject.getInt("expires_in"),
        refreshToken = jsonObject.getString("refresh_token")
    )
}
