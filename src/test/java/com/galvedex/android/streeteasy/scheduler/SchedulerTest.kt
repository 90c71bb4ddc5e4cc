/*
 * Runs the showing scheduler fragment inside a bare FragmentActivity against a local stub server.
 * The test picks morning and evening on the third day, checks the sentence the fragment writes,
 * and submits twice: the first submit asks for an email and the second posts a single contact
 * request. SEApi.uriBase points at the stub server for each test and is put back afterwards, so
 * later tests see the base they had before. waitFor drains the main looper between checks, because
 * the listing load and the post finish off the test thread.
 */
package com.galvedex.android.streeteasy.scheduler

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.SEApi
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Job 16, schedule a showing: the listing page's scheduler sends the picked times to the listing's agents, asking for an email first. */
@RunWith(RobolectricTestRunner::class)
class SchedulerTest {
    /**
     * Read when the test instance is built, before startServer replaces it, so stopServer can
     * restore it.
     */
    private val base = SEApi.uriBase

    /**
     * The stub server's address is stored without a trailing slash.
     */
    @Before fun startServer() { SEApi.uriBase = StubServer.start().trimEnd('/') }
    @After fun stopServer() { StubServer.stop(); SEApi.uriBase = base }

    /**
     * Drains the main looper and re-checks condition every 20 ms for up to ten seconds. It returns
     * quietly on timeout, so the assertion that follows is what reports a failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // One drain before the first check lets work that is already posted count toward the
        // condition.
        ShadowLooper.idleMainLooper()
        while (!condition() && System.currentTimeMillis() < deadline) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
    }

    @Test
    fun thePickedTimesGoToTheListingsAgentsOnceAnEmailIsGiven() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // The fragment gets its listing through the "dwelling_store" key, and the test waits below
        // for DwellingStore to hold that same key.
        val scheduler = SchedulerFragment().apply { arguments = bundleOf("dwelling_store" to "rental-2001", "origin_label" to "hdp") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, scheduler).commitNow()
        val view = scheduler.requireView()
        val day3 = view.findViewById<View>(R.id.scheduler_day3)
        val submit = view.findViewById<TextView>(R.id.scheduler_submit)
        waitFor { DwellingStore["rental-2001"] != null }
        // Once the listing has loaded, but before any slot is picked, the submit button is still
        // hidden.
        assertEquals(View.GONE, submit.visibility)

        day3.findViewById<ToggleButton>(R.id.schedule_morning_button).performClick()
        day3.findViewById<ToggleButton>(R.id.schedule_evening_button).performClick()
        ShadowLooper.idleMainLooper()
        val date = day3.findViewById<TextView>(R.id.schedule_label).text.toString()
        // The sentence names only the text before the first comma of the day label. The full label
        // comes back later in the sent schedule.
        val day = date.split(",").first()
        assertEquals("I'm available $day in the morning and evening.", view.findViewById<TextView>(R.id.scheduler_adlib).text.toString())

        // While no email is known, the first submit changes the title to the email step instead of
        // sending anything.
        submit.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Your email", view.findViewById<TextView>(R.id.scheduler_title).text.toString())
        view.findViewById<AutoCompleteTextView>(R.id.contact_agent_email).setText("sam@example.com")
        submit.performClick()
        // The second submit sends the request, and the stub server records it in
        // StubServer.data.requests.
        waitFor { StubServer.data.requests.isNotEmpty() }

        val sent = StubServer.data.requests.single()
        // agent_ids arrives as a list of strings, and item_id is the listing's number from its
        // store key.
        assertEquals(listOf("contact_agents", "sam@example.com", "2001", listOf("505")), listOf(sent["kind"], sent["email"], sent["item_id"], sent["agent_ids"]))
        // schedule is a JSON string. The third day's slots go under option_three, with the two
        // picks joined by "or".
        assertEquals("$date during the morning or evening", JSONObject(sent["schedule"] as String).getString("option_three"))
    }
}
