/*
 * Looks up an industry professional by agent SHA with one asynchronous Apollo query and reports
 * the outcome through a Listener instead of a return value. The query is enqueued, so the method
 * returns at once and the listener is called later from Apollo's callback. The object holds no
 * state between calls.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.galvedex.android.streeteasy.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.SearchIndustryProfessionalQuery

object SearchIndustryProfessionalRepository {
    // getIndustryProfessionalFromSHA gets an IndustryProfessional from their agent_SHA
    // Updates listener with a IndustryProfessionalContact or errors
    fun getIndustryProfessionalFromSHA (
        agentSHA: String,
        listener: Listener<in SearchIndustryProfessionalQuery.IndustryProfessionalContact>
    ) {
        GraphqlClient.apolloClient.query(
            SearchIndustryProfessionalQuery.builder().agentSHA(agentSHA).build()
        )
            .enqueue(object : ApolloCall.Callback<SearchIndustryProfessionalQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    // A transport or parsing failure becomes a single GraphqlError built from the
                    // exception's string form.
                    listener.onError(listOf(GraphqlError(e.toString())))
                }

                override fun onResponse(response: Response<SearchIndustryProfessionalQuery.Data>) {
                    // When response.hasErrors() is true, the data is never read and only onError
                    // fires.
                    if (response.hasErrors()) {
                        val errors = response
                            .errors()
                            ?.map { error -> GraphqlError(error) }
                            ?: emptyList()
                        listener.onError(errors)
                    } else {
                        // Any missing link in this chain makes agent null, and onUpdate then
                        // receives null instead of onError being called.
                        val agent = response
                            .data()
                            ?.search_industry_professional()
                            ?.industryProfessionalContact()
                        listener.onUpdate(agent)
                    }
                }
            })
    }
}
