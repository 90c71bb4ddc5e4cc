/*
 * Fetches the signed-in account from the legacy GraphQL endpoint using a token passed in by the
 * caller rather than the app's default authentication. A suspend call, a blocking call and an
 * Apollo 2 callback call share this job. The first two build their request through
 * getAccountQuery. The callback form builds its own client. Every call makes a fresh client that
 * carries the token in its Authorization header.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import com.galvedex.android.streeteasy.graphql.AccountQuery
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.legacy.graphql.GetAccountDetailsQuery
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class AccountsRepository : AccountsApi {
  private fun getAccountQuery(token: String): ApolloCall<GetAccountDetailsQuery.Data> {
    // Swap the default authentication interceptor for one that sends the given token
    val okHttpClient = GraphqlClient.okHttpClient.newBuilder()
      .apply {
        // filterIsInstance returns a new list, so removing from the builder's live interceptors()
        // while looping over that copy does not modify the list being iterated.
        interceptors()
          .filterIsInstance<GraphqlClient.AuthenticationInterceptor>()
          .forEach { interceptors().remove(it) }
        // The token becomes the Authorization value as is, with no scheme prefix added.
        addInterceptor { chain ->
          chain.proceed(
            chain.request().newBuilder()
              .addHeader("Authorization", token)
              .build()
          )
        }
      }
      .build()
    // A new OkHttp and Apollo client is built on each call, and newBuilder leaves the shared
    // GraphqlClient.okHttpClient unchanged, so the token only travels on this request.
    val apolloClient = ApolloClient.Builder().serverUrl(SEApi.legacyGraphqlEndpoint)
    return apolloClient.okHttpClient(okHttpClient)
      .build().query(GetAccountDetailsQuery())
  }

  override suspend fun getAccount(token: String): ApiResult<AccountsApi.Account> {
    // NetworkOnly always goes to the server. The lambda wraps a missing data or viewer as
    // Success(null) rather than as an error.
    return getAccountQuery(token).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { data ->
      ApiResult.Success(data?.viewer?.let { account -> AccountsApi.Account(account) })
    }
  }

  /**
   * runBlocking keeps the calling thread waiting until the query finishes on the IO dispatcher.
   */
  override fun getAccountSync(token: String): GetAccountDetailsQuery.Viewer? = runBlocking {
    withContext(Dispatchers.IO) {
      try {
        getAccountQuery(token).execute().data?.viewer
      } catch (exception: Exception) {
        null
      }
    }
  }

  companion object {
    /**
     * The Apollo 2 form the older account screens call: the account of the given token (sent as
     * the raw Authorization value) reaches onUpdate, GraphQL or transport errors reach onError.
     */
    @JvmStatic
    fun getAccount(token: String, listener: Listener<AccountQuery.Viewer>) {
      // header() replaces any Authorization value already on the request rather than adding a
      // second one.
      val okHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build()) }
        .build()
      com.apollographql.apollo.ApolloClient.builder().serverUrl(SEApi.getLegacyGraphqlEndpoint()).okHttpClient(okHttpClient).build()
        .query(AccountQuery.builder().build())
        .enqueue(object : com.apollographql.apollo.ApolloCall.Callback<AccountQuery.Data>() {
          override fun onResponse(response: com.apollographql.apollo.api.Response<AccountQuery.Data>) {
            // Errors take precedence. A response that has both data and errors reaches only
            // onError. Otherwise onUpdate may receive null when viewer is absent.
            if (response.hasErrors()) listener.onError(response.errors.orEmpty().map { GraphqlError(it) })
            else listener.onUpdate(response.data?.viewer())
          }

          override fun onFailure(e: com.apollographql.apollo.exception.ApolloException) {
            // A transport failure is reported as a single GraphqlError, with an empty message when
            // the exception has none.
            listener.onError(listOf(GraphqlError(e.message ?: "")))
          }
        })
    }
  }
}
