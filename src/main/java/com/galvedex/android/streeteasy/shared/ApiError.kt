package com.galvedex.android.streeteasy.shared

/** The errors of the newer code are the app's GraphqlError (message, type, errorCode). */
typealias ApiError = com.galvedex.android.streeteasy.remote.graphql.GraphqlError
