/*
 * Declares settings loading as a single suspending call that returns a nullable string.
 */
package com.galvedex.android.streeteasy.repository

interface ZettingzApi {
    suspend fun loadSettings(): String?
}
