/*
 * Shows a full-screen marketing dialog to an agent once. displayExclusiveMarketingModalForAgent
 * checks the current user's industry profile and a shared-preferences flag, and only when both
 * allow it calls showModal. showModal records the flag, builds the dialog from a layout and wires
 * its call-to-action view to close it.
 */
package com.galvedex.android.streeteasy.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.galvedex.android.streeteasy.IndustryProfessional
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.UserManager

object AgentToolsFeatureFlags {

    private fun showModal(context: Activity) {
        // The seen flag is set before the dialog is built, so the modal counts as seen whether or
        // not the button is tapped.
        SharedPrefsHelper.setAgentHasSeenExclusiveMarketingAgentToolsModal()
        val exclusiveMarketingDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(
                context,
                R.style.SETheme_Dialog_FullScreen
            )
        val exclusiveMarketingDialogView: View = LayoutInflater.from(context)
            .inflate(R.layout.exclusive_marketing_dialog, null)
        exclusiveMarketingDialogBuilder.setView(exclusiveMarketingDialogView)
        val exclusiveMarketingDialog: AlertDialog =
            exclusiveMarketingDialogBuilder.create()
        // The listener needs the created dialog, so it is attached after create() and before
        // show().
        exclusiveMarketingDialogView.findViewById<View>(R.id.cta)
            .setOnClickListener(DismissDialogClickListener(exclusiveMarketingDialog))
        exclusiveMarketingDialog.show()
    }

    fun displayExclusiveMarketingModalForAgent(context: Activity) {
        val industryProfessional: IndustryProfessional? = UserManager.getCurrentUser().industryProfessional
        // A null industry profile or a non-agent skips the modal, and the stored flag limits it to
        // one showing.
        if (industryProfessional?.isAgent == true && !SharedPrefsHelper.agentHasSeenExclusiveMarketingAgentToolsModal) {
            showModal(context)
        }
    }
}
