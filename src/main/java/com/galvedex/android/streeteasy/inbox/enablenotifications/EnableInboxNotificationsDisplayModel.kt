/*
 * Holds the description text and the participant names to highlight.
 */
package com.galvedex.android.streeteasy.inbox.enablenotifications

import com.galvedex.android.streeteasy.utils.StringResource

data class EnableInboxNotificationsDisplayModel(
    val description: StringResource,
    val participantNamesToHighlight: List<String>,
)
