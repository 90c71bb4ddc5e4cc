package com.galvedex.android.streeteasy.contactform.saleform

import android.app.Application
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contactform.ContactOriginLabel
import com.galvedex.android.streeteasy.models.CachedCommunity
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.utils.DwellingStore
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The sale contact form of a dwelling page: who it writes to, and the fields it checks before sending. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaleContactFormTest {

    private fun open(key: String): Pair<ContactFormFragment, ContactFormBridgeViewModel> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val form = ContactFormFragment.newInstance(key, "listing", ContactOriginLabel.PROPERTY, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, form).commitNow()
        ShadowLooper.idleMainLooper()
        return form to ViewModelProvider(activity)[ContactFormBridgeViewModel::class.java]
    }

    @Test
    fun aSaleWithAgentsShowsTheFormAndChecksItsFieldsBeforeSending() {
        val sale = CachedListing(id = "5001", type = ListingModels.ListingType.SALE,
            contacts = listOf(ListingModels.Contact(id = "71"), ListingModels.Contact(id = "72")))
        DwellingStore.put(sale)
        val (form, bridge) = open(sale.key)

        assertEquals(ViewState.Success(ContactFormDisplay.ListingAgents(listOf("71", "72"), "5001", "sale")),
            bridge.contactFormDisplayViewState.value)
        val view = form.requireView()
        assertTrue(view.isShown)

        view.findViewById<DesignSystemField>(R.id.saleFormEmail).text = "jane.doe"
        view.findViewById<View>(R.id.saleFormSend).findViewById<View>(R.id.system_button).performClick()
        ShadowLooper.idleMainLooper()
        assertNotNull(view.findViewById<DesignSystemField>(R.id.saleFormName).error)
        assertNotNull(view.findViewById<DesignSystemField>(R.id.saleFormEmail).error)
        assertNotNull(view.findViewById<CheckBox>(R.id.saleFormTerms).error)
        assertTrue(bridge.contactFormDisplayViewState.value is ViewState.Success)

    }

    @Test
    fun aDwellingWithNobodyToWriteToHidesTheForm() {
        val community = CachedCommunity(id = "901")
        DwellingStore.put(community)
        val (form, bridge) = open(community.key)

        assertEquals(ViewState.HideExpertsForm(""), bridge.contactFormDisplayViewState.value)
        assertEquals(View.GONE, form.requireView().visibility)
    }
}
