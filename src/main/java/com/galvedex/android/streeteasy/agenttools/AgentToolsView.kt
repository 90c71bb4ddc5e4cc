/*
 * Builds the agent tools screen in one pass inside onCreate, choosing between a migration layout
 * and a restricted layout based on UserManager.hasAgentTools. With access, the title, subtitle and
 * screenshot switch between a general variant and an experts variant, decided by the user's
 * industryProfessional profile and an A/B test. The call-to-action label depends on whether any
 * installed app handles the listing tools URI scheme. Without access, a button opens an email to
 * support instead. Both paths then install the toolbar and record the screen name returned by
 * SETracker.
 */
package com.galvedex.android.streeteasy.agenttools

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView
import com.galvedex.android.streeteasy.ui.SETrackingActivity

class AgentToolsView : SETrackingActivity(), SEBottomNavigationView.BottomNavigationActivity {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (UserManager.hasAgentTools()) {
            val identity = UserManager.currentUser.industryProfessional

            // Eligible only when the user has a professional profile, it is marked expert, and the
            // test is not on its "false" variant; a null profile is never eligible.
            val eligibilityV1 = identity != null && identity.isExpert &&
                    !TestMediator.isVariant("expert_upsell_enabled", "false")

            // Experts eligible for the upsell see the experts variant of the screen
            val hasMigrationAccess = !eligibilityV1

            // Both variants share this layout, so only the text and screenshot set below differ.
            setContentView(R.layout.activity_agent_tools_migration)

            if (hasMigrationAccess) {
                findViewById<TextView>(R.id.migrationTitle).text = getString(R.string.at_migration_title, UserManager.currentUser.name)
                findViewById<TextView>(R.id.migrationSubtitle).text = getString(R.string.at_migration_subtitle)
            } else {
                findViewById<TextView>(R.id.migrationTitle).text = getString(R.string.at_migration_experts_title)
                findViewById<TextView>(R.id.migrationSubtitle).text = getString(R.string.at_migration_experts_subtitle)
            }

            findViewById<ImageView>(R.id.screenshot).setImageResource(if (hasMigrationAccess) R.drawable.listing_tool_upsell else R.drawable.at_experts_screenshot)

            // check if at app is installed
            val pm = packageManager
            val at_uri = Uri.parse("streeteasy-listing-tools://")
            val intent = Intent(Intent.ACTION_VIEW, at_uri)

            // resolveActivity returns null when no activity handles the scheme, which selects
            // at_migration_cta_1; the click handler is the same either way.
            val isAppInstalled = intent.resolveActivity(pm) != null

            findViewById<TextView>(R.id.agent_tools_app_link).text = getString(if (isAppInstalled) R.string.at_migration_cta_2 else R.string.at_migration_cta_1)
            findViewById<TextView>(R.id.agent_tools_app_link).setOnClickListener(AgentToolsAppOpener.instance)
        } else {
            setContentView(R.layout.activity_agent_tools_restricted)
            findViewById<Button>(R.id.restrictedButton).setOnClickListener {
                val supportEmail = getString(R.string.support_email)
                val subject = getString(R.string.at_information_request_subject)
                SERouter.openEmail(to = supportEmail, subject = subject)
            }
        }

        // This runs after either setContentView, so both layouts need a view with the id toolbar.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val screenName = SETracker.trackAgentToolsPageOpen()
        this.screenName = screenName
    }

    override fun onPause() {
        super.onPause()
        // Disables the transition animation
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }
}
