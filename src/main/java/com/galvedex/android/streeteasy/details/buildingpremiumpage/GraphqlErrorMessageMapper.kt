package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.remote.graphql.GraphqlError

/**
 * Converts a raw [GraphqlError] to its message.
 */
object GraphqlErrorMessageMapper : (GraphqlError) -> CharSequence {
    /**
     * Only the message text is kept; any other fields of the error are dropped.
     */
    override fun invoke(graphqlError: GraphqlError): CharSequence {
        return graphqlError.message
    }
}
