/*
 * Shows RentalFormChooseDialogFragment in a bare themed FragmentActivity and checks its hand-off.
 * The dialog joins address and unit into one line of text. A tour click sets showRentalFormEvent
 * on the activity-scoped RentalFormChooserViewModel to the listing id paired with
 * FormType.REQUEST_TOUR, then the dialog dismisses itself. The test fetches the view model from
 * ViewModelProvider on the activity, the same scope in which it expects the dialog to have written
 * the event.
 */
package com.galvedex.android.streeteasy.contactform.rentalform

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowRentalFormChooserArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The rental form chooser: the rental's address, then a tour request or a question handed to the host's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RentalFormChooserTest {

    @Test
    fun choosingATourHandsTheRentalToTheHostAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val chooser = RentalFormChooseDialogFragment.newInstance(ShowRentalFormChooserArgs("2001", "100 Main St", "4B"))
        chooser.show(activity.supportFragmentManager, "chooser")
        // show commits its fragment transaction asynchronously; idling the looper creates the
        // dialog's view before requireView reads it.
        ShadowLooper.idleMainLooper()

        val view = chooser.requireView()
        assertEquals("100 Main St 4B", view.findViewById<TextView>(R.id.address).text.toString())
        view.findViewById<android.view.View>(R.id.requestTourCta).findViewById<android.view.View>(R.id.system_button).performClick()
        // Runs the click's posted work, so the event is set and the dismissal done before the
        // checks.
        ShadowLooper.idleMainLooper()

        val hostViewModel = ViewModelProvider(activity)[RentalFormChooserViewModel::class.java]
        assertEquals("2001" to FormType.REQUEST_TOUR, hostViewModel.showRentalFormEvent.value)
        assertFalse(chooser.isAdded)
    }
}
