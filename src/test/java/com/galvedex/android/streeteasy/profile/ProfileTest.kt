/*
 * Drives the profile flow end to end under Robolectric: sign in, tap the Profile tab, build the
 * profile screen, open its edit screen, change the name and search type, save, and read the stored
 * user back from StubServer. Robolectric records started activities instead of launching them.
 * Each screen is therefore built by hand from the intent the previous one started, so the clicks
 * and builds must run in this order. The StubServerRule supplies the server the app signs in to
 * and saves against.
 */
package com.galvedex.android.streeteasy.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.profile.editprofile.EditProfileActivity
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Job 29, profile: the Profile tab shows jane; editing her name and what she looks for saves it on the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theProfileShowsJaneAndHerEditIsSaved() {
        val home = launchAndSignIn()
        home.findViewById<View>(R.id.profile).performClick()
        // nextStartedActivity hands back the intent of the screen the tab asked for, and it is
        // null if nothing was started, hence the safe calls.
        val tab: Intent? = shadowOf(home).nextStartedActivity
        assertEquals(ProfileView::class.java.name, tab?.component?.className)
        val profile = Robolectric.buildActivity(ProfileView::class.java, tab).setup().get()
        assertEquals("Profile", profile.findViewById<Toolbar>(R.id.toolbar).title.toString())
        // Runs the work posted to the main looper, so the loaded name and email reach their views
        // before they are read.
        ShadowLooper.idleMainLooper()
        assertEquals("Jane Doe", profile.findViewById<TextView>(R.id.profileName).text.toString())
        assertEquals("jane.doe@example.com", profile.findViewById<TextView>(R.id.profileEmail).text.toString())

        // The edit button is a design-system component, so the click has to reach its inner
        // system_button view.
        profile.findViewById<View>(R.id.editProfile).findViewById<View>(R.id.system_button).performClick()
        val next: Intent = shadowOf(profile).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, next.component?.className)

        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, next).setup().get()
        edit.findViewById<DesignSystemField>(R.id.nameEntry).text = "Jane Q. Doe"
        // Switches the search type; the saved profile must then hold search_type "rent".
        edit.findViewById<View>(R.id.rentToggle).performClick()
        shadowOf(edit).clickMenuItem(R.id.editProfileSave)
        // waitFor polls until the edit screen finishes, so the server's copy is read only after
        // the save has run.
        waitFor { edit.isFinishing }

        assertTrue(edit.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // The server keeps the user as a map of API field names, with the profile nested as its
        // own map; !! fails the test if no user has that email.
        val saved = StubServer.data.user("jane.doe@example.com")!!
        assertEquals("Jane Q. Doe", saved["name"])
        assertEquals("rent", (saved["profile"] as Map<*, *>)["search_type"])
    }
}
