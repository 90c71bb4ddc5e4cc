package com.galvedex.android.streeteasy.feedback

import java.io.Serializable

/**
 * The listing, building or community a problem report is about.
 */
data class FeedbackData(
    val dwellingTitle: String = "",
    val dwellingType: String = "",
    val dwellingUrl: String = "",
) : Serializable
