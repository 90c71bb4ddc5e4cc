/*
 * Lets each request through and steps in only when the answer is 401 and the stored refresh token
 * is not empty. It then posts a refresh-token grant as JSON to the OAuth path, stores both new
 * tokens in shared preferences and the GraphQL client, and sends the original request once more
 * with the new access token. If the grant fails, it returns a buffered copy of the first 401
 * instead.
 */
package com.galvedex.android.streeteasy.remote

import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.models.CLIENT_ID_KEY
import com.galvedex.android.streeteasy.models.GRANT_TYPE_KEY
import com.galvedex.android.streeteasy.models.GrantType
import com.galvedex.android.streeteasy.models.OAuthResponse
import com.galvedex.android.streeteasy.models.REFRESH_TOKEN_KEY
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.shared.remote.rest.RestClient
import com.galvedex.android.streeteasy.util.api.SEApi
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Response
import org.json.JSONObject

/**
 * When a request is refused as unauthorized and a refresh token is stored, trades that token for
 * new ones at the API's OAuth endpoint, keeps them, and sends the request once more with the new
 * access token. Without a stored refresh token, or when the trade fails, the refusal stands.
 */
class TokenRefreshInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Being lazy, the preferences are only read when the first check lets a 401 through.
        val refreshToken by lazy { SharedPrefsHelper.getRefreshToken() } // read on a refusal only
        if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED || refreshToken.isEmpty()) {
            return response
        }
        val body = JSONObject()
            .put(GRANT_TYPE_KEY, GrantType.REFRESH_TOKEN.type)
            .put(CLIENT_ID_KEY, RestClient.CLIENT_ID)
            .put(REFRESH_TOKEN_KEY, refreshToken)
        // A body can only be read once, so it is copied into memory now; this copy stays readable
        // even after the original response is closed below.
        val refused = response.newBuilder().body(response.body?.let { b -> b.bytes().toResponseBody(b.contentType()) }).build()
        // The token request goes out through the same chain, so the interceptors after this one
        // also apply to it.
        val tokens = chain.proceed(
            Request.Builder().url(SEApi.getApiUriBase() + RestClient.OAUTH_PATH)
                .post(body.toString().toRequestBody(RestClient.JSON.toMediaType())).build()
        ).use { answer ->
            answer.body?.string()?.takeIf { answer.isSuccessful }?.let { runCatching { OAuthResponse(JSONObject(it)) }.getOrNull() }
        } ?: return refused
        // The first response has to be closed before the retry, or its connection would stay held.
        response.close()
        // Both tokens are replaced, because the old refresh token is not used again after this
        // exchange.
        SharedPrefsHelper.setAccessToken(tokens.accessToken)
        SharedPrefsHelper.setRefreshToken(tokens.refreshToken)
        GraphqlClient.authToken = tokens.accessToken
        // There is a single retry: whatever comes back, even another 401, goes to the caller
        // unchanged.
        return chain.proceed(
            chain.request().newBuilder().header(GraphqlClient.AuthenticationInterceptor.AUTH_HEADER_KEY, tokens.accessToken).build()
        )
    }
}
