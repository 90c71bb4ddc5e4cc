package com.galvedex.android.streeteasy.agenttools

import android.content.Intent
import android.widget.TextView
import com.galvedex.android.streeteasy.IndustryProfessional
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.User
import com.galvedex.android.streeteasy.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 33, agent tools: an agent with the tools is sent to the listing tools app (the store while it isn't installed); others may write to support. */
@RunWith(RobolectricTestRunner::class)
class AgentToolsViewTest {
    @After
    fun signOut() {
        UserManager.currentUser = User()
    }

    @Test
    fun anAgentGetsTheAppOthersTheSupportEmail() {
        UserManager.currentUser = User(id = 5, name = "Ann", industryProfessional = IndustryProfessional(id = 5, hasAgentTools = true, isAgent = true))
        val migration = Robolectric.buildActivity(AgentToolsView::class.java).setup().get()
        assertEquals(migration.getString(R.string.at_migration_title, "Ann"), migration.findViewById<TextView>(R.id.migrationTitle).text.toString())
        val link = migration.findViewById<TextView>(R.id.agent_tools_app_link)
        assertEquals(migration.getString(R.string.at_migration_cta_1), link.text.toString())
        link.performClick()
        val store = shadowOf(migration).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(migration.getString(R.string.url_lt_app_store), store.dataString)

        UserManager.currentUser = User(id = 6, name = "Bo")
        val restricted = Robolectric.buildActivity(AgentToolsView::class.java).setup().get()
        restricted.findViewById<TextView>(R.id.restrictedButton).performClick()
        val chooser = shadowOf(restricted).nextStartedActivity
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(restricted.getString(R.string.at_information_request_subject), email.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
