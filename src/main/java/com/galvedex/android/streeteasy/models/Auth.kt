/*
 * Holds the standard OAuth 2.0 parameter names for a refresh-token request.
 */
package com.galvedex.android.streeteasy.models

const val CLIENT_ID_KEY = "client_id"
const val REFRESH_TOKEN_KEY = "refresh_token"
const val GRANT_TYPE_KEY = "grant_type"
