/*
 * Holds two visibility flags; fade defaults to false, so callers may pass hide alone.
 */
package com.galvedex.android.streeteasy.details

data class MyAgentFABDisplayModel(
    val hide: Boolean,
    val fade: Boolean = false
)
