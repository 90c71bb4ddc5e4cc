/*
 * Sends the agent profile route through agentIntent in ContactNavigation.kt. The agent page
 * therefore gets a User holding only the agent's numeric id, with a null name, an empty origin
 * label and the dwelling key when one is given.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import com.galvedex.android.streeteasy.agentprofile.AgentProfileData

// The newer contact forms' route to an agent's profile, started as SERouter.presentAgentDetails
// starts it.

/** [defaultContactId] is the agent's id; [key] the DwellingStore key of the dwelling asked about. */
data class ShowAgentProfileArgs(
    val defaultContactId: String,
    val key: String? = null,
    val data: AgentProfileData? = null,
    val agentProfileData: AgentProfileData? = data,
)

fun presentAgentProfile(activity: Activity, args: ShowAgentProfileArgs) {
    activity.startActivity(activity.agentIntent(args.defaultContactId, null, "", args.key))
}
