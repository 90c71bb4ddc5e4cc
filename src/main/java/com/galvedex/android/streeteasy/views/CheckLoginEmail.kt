/*
 * Asks the server, asynchronously, which login step an email needs and reports the outcome through
 * the listener from Apollo's callback.
 */
package com.galvedex.android.streeteasy.views

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.galvedex.android.streeteasy.graphql.CheckLoginEmailMutation
import com.galvedex.android.streeteasy.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.remote.graphql.Listener
import com.galvedex.android.streeteasy.repository.UserRepository

/**
 * The email lookup the save-email sheet calls (CheckLoginEmail on the legacy GraphQL endpoint):
 * true when the server asks for the account's password, false for any other answer; GraphQL or
 * transport errors reach onError.
 */
fun UserRepository.checkLoginEmail(email: String, listener: Listener<Boolean>) {
    GraphqlClient.apolloClient.mutate(CheckLoginEmailMutation(email))
        .enqueue(object : ApolloCall.Callback<CheckLoginEmailMutation.Data>() {
            override fun onResponse(response: Response<CheckLoginEmailMutation.Data>) {
                // Any GraphQL error wins over data: each is wrapped in GraphqlError and onUpdate
                // is not called; otherwise null data or any route_login type but
                // AsPasswordRequested yields false.
                if (response.hasErrors()) listener.onError(response.errors.orEmpty().map { GraphqlError(it) })
                else listener.onUpdate(response.data?.route_login() is CheckLoginEmailMutation.AsPasswordRequested)
            }

            // Network or parsing failures land here; a null message becomes an empty string.
            override fun onFailure(e: ApolloException) {
                listener.onError(listOf(GraphqlError(e.message ?: "")))
            }
        })
}
