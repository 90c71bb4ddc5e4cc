/*
 * Click listener that ignores which view was tapped and always calls
 * SERouter.presentAgentToolsApp.
 */
package com.galvedex.android.streeteasy.agenttools

import android.view.View

import com.galvedex.android.streeteasy.SERouter

internal class AgentToolsAppOpener : View.OnClickListener {
    companion object {
        /**
         * It holds no state, so every view can share this one instance.
         */
        val instance = AgentToolsAppOpener()
    }

    override fun onClick(v: View) {
        SERouter.presentAgentToolsApp()
    }
}
