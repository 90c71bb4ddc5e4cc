/*
 * Follows the profile photo path through four screens: Home's Profile tab, the profile view, its
 * editor and the photo screen. The photo screen is built from the intent the editor started for a
 * result, so the test can check that screen's own result. A successful return is then delivered to
 * the editor with receiveResult, carrying a path extra, and the editor's save menu item stores the
 * profile. The last check reads the profile back through UserProfile.readProfile.
 */
package com.galvedex.android.streeteasy.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoView
import com.galvedex.android.streeteasy.profile.editprofile.EditProfileActivity
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 29, profile photo: the photo screen opens from the profile editor (Profile tab, Edit), an untouched photo closes it without a result, a saved photo's path is kept with the profile. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun thePhotoScreenOpensFromTheEditorAndItsPhotoIsKept() {
        val home = launchAndSignIn()
        home.findViewById<View>(R.id.profile).performClick()
        val profile = started<ProfileView>(home)
        profile.findViewById<View>(R.id.editProfile).findViewById<View>(R.id.system_button).performClick()
        val edit = started<EditProfileActivity>(profile)
        edit.findViewById<View>(R.id.photo).performClick()
        // The editor opens the photo screen for a result, so a photo can come back to it.
        val forPhoto = shadowOf(edit).nextStartedActivityForResult
        assertEquals(AddProfilePhotoView::class.java.name, forPhoto.intent.component?.className)

        // Saving with no photo picked closes the photo screen without a result.
        val photo = Robolectric.buildActivity(AddProfilePhotoView::class.java, forPhoto.intent).setup().get()
        // Nothing was picked, so saving just closes the screen.
        photo.findViewById<View>(R.id.addPhotoSave).performClick()
        assertTrue(photo.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(photo).resultCode)

        // A saved photo comes back as its path; saving the profile keeps it.
        val path = "file:///data/profile_photo.jpg"
        // Delivers to the editor the result a saved photo brings back, with the path under
        // EXTRA_PROFILE_PHOTO_PATH.
        shadowOf(edit).receiveResult(forPhoto.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_PROFILE_PHOTO_PATH", path))
        shadowOf(edit).clickMenuItem(R.id.editProfileSave)
        // The profile is read only after the editor's save has finished.
        waitFor { edit.isFinishing }
        // The stored profile's photo is the path that was handed back.
        assertEquals(path, UserProfile.readProfile().photo)
    }
}
