/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type SbcPubNubAuthResponse through a
 * companion property.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.ObjectType


class SbcPubNubAuthResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SbcPubNubAuthResponse").build()
    }
}
