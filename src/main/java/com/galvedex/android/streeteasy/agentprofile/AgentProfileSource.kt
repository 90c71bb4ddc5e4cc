package com.galvedex.android.streeteasy.agentprofile

/** Which form an agent's profile was opened from. */
enum class AgentProfileSource { BAM, CONTACT_EXPERT }
