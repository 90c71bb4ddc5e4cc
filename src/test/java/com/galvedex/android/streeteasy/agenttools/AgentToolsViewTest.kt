/*
 * Tests the Agent tools tab. A signed-in agent is sent to AgentToolsView, where the migration
 * screen links to the store. A user without the tools gets the restricted screen, whose button
 * opens a chooser for a support email. The signed-in user lives in the static UserManager, so
 * every test signs out afterwards.
 */
package com.galvedex.android.streeteasy.agenttools

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.User
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.signIn
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 33, agent tools (the bottom navigation's Agent tools tab): an agent with the tools is sent to the listing tools app (the store while it isn't installed); others may write to support. */
@RunWith(RobolectricTestRunner::class)
class AgentToolsViewTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * currentUser is static and survives between tests. Resetting it to a blank User keeps the
     * agent session from leaking into later tests.
     */
    @After
    fun signOut() {
        UserManager.currentUser = User()
    }

    @Test
    fun anAgentGetsTheAppOthersTheSupportEmail() {
        val home = launchApp().also { signIn("tom.walsh@example.com") }
        val tab = home.findViewById<View>(R.id.agentTools)
        waitFor { tab.isShown } // the tab shows once the app knows Tom is an agent, signed in with a v5 token
        assertTrue(tab.isShown)
        tab.performClick()
        val toTools = shadowOf(home).nextStartedActivity
        assertEquals(AgentToolsView::class.java.name, toTools?.component?.className)
        // The activity is built from the started intent, so it sees what the tab passed.
        val migration = Robolectric.buildActivity(AgentToolsView::class.java, toTools).setup().get()
        assertEquals("Agent tools", migration.findViewById<Toolbar>(R.id.toolbar).title.toString())
        // The migration title is formatted with the signed-in agent's name.
        assertEquals(migration.getString(R.string.at_migration_title, "Tom Walsh"), migration.findViewById<TextView>(R.id.migrationTitle).text.toString())
        val link = migration.findViewById<TextView>(R.id.agent_tools_app_link)
        assertEquals(migration.getString(R.string.at_migration_cta_1), link.text.toString())
        link.performClick()
        val store = shadowOf(migration).nextStartedActivity
        // The link opens the store page with a plain VIEW intent whose data is the store URL.
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(migration.getString(R.string.url_lt_app_store), store.dataString)

        // The stand-in gives every agent the tools, so no user reaches the restricted screen through the tab.
        UserManager.currentUser = User(id = 6, name = "Bo")
        // Built without an intent. With a user that has no tools, the screen shows its restricted
        // state.
        val restricted = Robolectric.buildActivity(AgentToolsView::class.java).setup().get()
        assertEquals("Agent tools", restricted.findViewById<Toolbar>(R.id.toolbar).title.toString())
        restricted.findViewById<TextView>(R.id.restrictedButton).performClick()
        val chooser = shadowOf(restricted).nextStartedActivity
        // The chooser wraps the email intent in EXTRA_INTENT, so the subject is read from the
        // inner intent.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(restricted.getString(R.string.at_information_request_subject), email.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
