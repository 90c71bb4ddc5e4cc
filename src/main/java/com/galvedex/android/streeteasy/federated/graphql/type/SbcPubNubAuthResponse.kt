package com.galvedex.android.streeteasy.federated.graphql.type

import Q1.U_2

class SbcPubNubAuthResponse {
    companion object {
        /**
         * Holds only the schema type name "SbcPubNubAuthResponse"; it has no fields of its own
         * here.
         */
        val type: U_2 = U_2.a_2("SbcPubNubAuthResponse").a()
    }
}
