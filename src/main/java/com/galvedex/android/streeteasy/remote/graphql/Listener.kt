/*
 * Callback receiving either a value of type T or a list of GraphQL errors.
 */
package com.galvedex.android.streeteasy.remote.graphql

interface Listener<T : Any> {
    fun onUpdate(value: T)
    fun onError(errors: List<GraphqlError>)
}
