/*
 * Drives the listing page end to end under Robolectric. Each test opens the page from a Home card
 * or a search row, then reads its views or follows it to the calculator, the contact and tour
 * forms, the status screen, Edit profile, the note dialog and the save-email prompt. Server
 * effects are checked through StubServer.data: its request log, the saved listings and the user's
 * hidden list. Activities are followed with screens.started. A screen started for a result is
 * first peeked, then its result is handed back with receiveResult, because Robolectric does not
 * return it on its own. Folders and the device profile are shared between tests, so @After resets
 * both.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.contact.rentalform.RentalFormActivity
import com.galvedex.android.streeteasy.flagship.models.user.UserProfileData
import com.galvedex.android.streeteasy.flagship.repositories.UserProfileRepository
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.homeCard
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.rows
import com.galvedex.android.streeteasy.login.texts
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.login.savedOnServer
import com.galvedex.android.streeteasy.mortgagecalculator.MortgageCalculatorActivity
import com.galvedex.android.streeteasy.profile.editprofile.EditProfileActivity
import com.galvedex.android.streeteasy.search.SearchActivity
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.status.ListingStatusActivity
import com.galvedex.android.streeteasy.views.ErrorEditTextLayout
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/**
 * Job 7, the listing page: a Home card and a search row open their listing's page, which shows what the server has on it
 * and opens the calculator, the contact forms and the status screen on it; its heart saves and unsaves the listing, its
 * note is Jane's; its menu hides and unhides the listing and opens the note dialog; a save asks for an email.
 */
@RunWith(RobolectricTestRunner::class)
class ListingDetailsTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * A higher order puts this rule inside the server rule, so the server is up for as long as
     * Screens tracks activities.
     */
    @get:Rule(order = 1)
    val screens = Screens()
    // Jane's folders and the profile stored on the device outlive a test as the app keeps them; they go with it.
    @After fun destroyPage() {
        // The folder manager is a singleton, so saves from one test would otherwise show as
        // already saved in the next.
        FolderManager.getInstance().clearFolders()
        runBlocking { UserProfileRepository().saveUserProfileLocal(UserProfileData()) }
    }

    /** Home's filters card searched for rentals or sales, of [beds] bedrooms if given (a tap on that toggle): the results, once their rows show. */
    private fun search(home: HomeActivity, rentals: Boolean, beds: Int? = null): SearchActivity {
        // Picks the rentals or sales tab before searching; the other tab's listings would not
        // match the addresses the tests look for.
        home.findViewById<View>(if (rentals) R.id.basic_filters_rentals else R.id.basic_filters_sales).performClick()
        // Taps the toggle at index beds, so beds = 1 taps the second child of the bedroom group.
        // With null, no bedroom filter is set.
        beds?.let { home.findViewById<ViewGroup>(R.id.basic_filters_beds).getChildAt(it).performClick() }
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        // layOut forces a layout pass so the RecyclerView binds rows; the wait ends once at least
        // one bound row has an address view.
        return screens.started<SearchActivity>(home).also { rows -> waitFor { rows.layOut(); rows.findViewById<View>(R.id.searchResultRecyclerview).findViewById<View>(R.id.address) != null } }
    }

    /** The page that the search row of [address] (the first row, if not given) opens, with the row's address, once it shows that. */
    private fun pageOfARow(rows: SearchActivity, address: String? = null): Pair<ListingDetailsActivity, String> {
        // Only rows that are currently laid out are children of the list, so an address further
        // down that has not been bound cannot be found.
        val list = rows.findViewById<RecyclerView>(R.id.searchResultRecyclerview)
        // first throws NoSuchElementException when no bound row matches the address, which fails
        // the test at once.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { address == null || it.findViewById<TextView>(R.id.address)?.text.toString() == address }
        // The text is read from the row before the tap, so the page can be checked against exactly
        // what the row showed.
        val shown = row.findViewById<TextView>(R.id.address).text.toString()
        row.performClick()
        // Returns the page paired with the address, once the page's texts include it; callers that
        // only need the page take .first.
        return screens.started<ListingDetailsActivity>(rows).also { p -> waitFor { texts(p.window.decorView).contains(shown) } } to shown
    }

    /** The page of 2001, the one-bedroom rental of The Hudson Arms, from a row of Home's search for one-bedroom rentals. */
    private fun pageOf2001(home: HomeActivity) = pageOfARow(search(home, rentals = true, beds = 1), "245 West 107th Street #5B").first

    /** Taps [id] of this page, on its inner button when it is one of the design system's. */
    private fun Activity.tap(id: Int) = findViewById<View>(id).let { it.findViewById<View>(R.id.system_button) ?: it }.performClick()

    /**
     * The Home card opens the sale with id 3001, as the request assertion below expects.
     */
    @Test
    fun aHomeCardOpensItsSalesPageWhoseCalculatorStartsFromItsPriceAndWhoseContactFormWritesToItsAgent() {
        val sale = homeCard(launchApp(), screens)
        assertTrue(texts(sale.window.decorView).contains("410 West 22nd Street #11A"))
        // the gallery counts the photos and the floor plan
        assertEquals("1 of 4", sale.findViewById<TextView>(R.id.photosCounter).text.toString())

        // tap reaches into a design-system button's inner system_button, since a click on its
        // wrapper view would not press it.
        sale.tap(R.id.calculate_payment)
        // The calculator's price field must start as the listing's price with its thousands
        // separators.
        assertEquals("$1,895,000", screens.started<MortgageCalculatorActivity>(sale).findViewById<TextView>(R.id.price).text.toString())

        sale.tap(R.id.contact_agent)
        val contact = screens.started<ContactActivity>(sale)
        // The contact form's button appears after its data loads, so filling the form earlier
        // could write into views that are not there yet.
        waitFor { contact.findViewById<View>(R.id.contact_agent_button)?.isShown == true }
        contact.findViewById<EditText>(R.id.contact_agent_email).setText("jane.doe@example.com")
        contact.findViewById<View>(R.id.contact_agent_button).performClick()
        // The request arrives on the server asynchronously, after the click returns.
        waitFor { StubServer.data.requests.isNotEmpty() }
        // single() also checks that exactly one request was sent. The kind, the listing id and the
        // list of agent ids must all match.
        assertEquals(listOf("contact_agents", "3001", listOf("501")), StubServer.data.requests.single().let { listOf(it["kind"], it["item_id"], it["agent_ids"]) })
    }

    @Test
    fun aSearchRowOpensItsRentalsPageWhoseQuestionAndTourFormsAreAboutItAndSend() {
        // Takes the first row of an unfiltered rentals search, whatever listing it is.
        val (rental, address) = pageOfARow(search(launchApp(), rentals = true))
        // Rebuilds each listing's displayed address from the server data, so street "245 West
        // 107th Street" and unit "5B" give "245 West 107th Street #5B", and matches it with the
        // row's.
        val listing = StubServer.data.listings.first { "${(it["building"] as Map<*, *>)["street"]} #${it["unit"]}" == address }
        // "$%,d" formats a price of 3450 as "$3,450", the form the page shows.
        assertEquals(listOf("Rental", true), listOf(listing["__typename"], texts(rental.window.decorView).contains("$%,d".format(listing["listed_price"]))))
        // The counter counts photos and floor plans together, so 3 photos and 1 floor plan give "1
        // of 4".
        assertEquals("1 of ${(listing["photos"] as List<*>).size + (listing["floorplans"] as List<*>).size}", rental.findViewById<TextView>(R.id.photosCounter).text.toString())

        rental.tap(R.id.request_tour_bottom_cta)
        val tour = screens.started<RentalFormActivity>(rental)
        waitFor { tour.findViewById<TextView>(R.id.rentalAddress).text.isNotEmpty() }
        // The form shows the address without the "#" before the unit.
        assertEquals(address.replace(" #", " "), tour.findViewById<TextView>(R.id.rentalAddress).text.toString())

        rental.tap(R.id.ask_question_bottom_cta)
        // The tour form was started first, and started takes the next started activity, so this is
        // the question form.
        val question = screens.started<RentalFormActivity>(rental)
        waitFor { question.findViewById<TextView>(R.id.rentalAddress).text.isNotEmpty() }
        question.findViewById<ErrorEditTextLayout>(R.id.nameField).text = "Jane Doe"
        question.findViewById<ErrorEditTextLayout>(R.id.emailField).text = "jane.doe@example.com"
        question.findViewById<ErrorEditTextLayout>(R.id.messageField).text = "Are pets allowed?"
        question.findViewById<View>(R.id.rentalFormCTA).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }
        // As in the contact test, single() checks that only the question request reached the
        // server.
        assertEquals(listOf("ask_question", listing["id"]), StubServer.data.requests.single().let { listOf(it["kind"], it["item_id"]) })
    }

    /** The heart: a tap saves the listing to Jane's folder and turns it; a note added then is prefilled with nothing and shows on the page; a second tap opens the status screen, whose removal unsaves the listing. */
    @Test
    fun theHeartSavesTheListingWithItsNoteAndUnsavesItThroughTheStatusScreen() {
        // Signing in gives the save a user folder on the server, which savedOnServer reads.
        val sale = homeCard(launchAndSignIn(), screens)
        val heart = sale.findViewById<DesignSystemButton>(R.id.save)
        // Returns null while listing 3001 is not among the saved listings, which is how both the
        // save and the unsave are detected.
        fun saved() = savedOnServer().firstOrNull { it["id"] == "3001" }
        assertEquals("Save", heart.getText())

        sale.tap(R.id.save)
        // Waits for both the heart's label and the server copy, because they update separately.
        waitFor { heart.getText() == "Saved" && saved() != null }
        assertEquals(listOf("Saved", "Sale"), listOf(heart.getText(), saved()?.get("type")))

        // clickMenuItem calls the page's options-item handling directly, without opening the menu.
        shadowOf(sale).clickMenuItem(R.id.menu_note)
        waitFor { ShadowDialog.getShownDialogs().any { it.findViewById<EditText>(R.id.noteInput) != null } }
        // Other dialogs may be showing, so it takes the latest one that holds the note input.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<EditText>(R.id.noteInput) != null } as AlertDialog
        val input = dialog.findViewById<EditText>(R.id.noteInput)!!
        // The new save has no note yet, so the input must start empty.
        assertEquals("", input.text.toString())
        input.setText("Ask about the terrace")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val note = sale.findViewById<TextView>(R.id.note)
        // The note view stays hidden until a note exists, so being shown with text proves the
        // dialog's save reached the page.
        waitFor { note.isShown && note.text.isNotEmpty() }
        assertEquals(listOf("Ask about the terrace", "Ask about the terrace"), listOf(note.text.toString(), saved()?.get("note")))

        sale.tap(R.id.save)
        // The second tap on a saved heart starts an activity for result instead of unsaving at
        // once.
        waitFor { shadowOf(sale).peekNextStartedActivity() != null }
        // Peeking does not consume the intent, so the same request can be handed back with
        // receiveResult below.
        val request = shadowOf(sale).peekNextStartedActivity()
        val status = screens.started<ListingStatusActivity>(sale)
        status.findViewById<View>(R.id.remove_listing_status).performClick()
        waitFor { status.isFinishing }
        // Delivers the status screen's result code and intent to the page, which is what makes it
        // unsave.
        shadowOf(sale).receiveResult(request, shadowOf(status).resultCode, shadowOf(status).resultIntent)
        waitFor { saved() == null }
        // The heart returns to "Save", and listing 3001 is gone from the server's saved list.
        assertEquals(listOf("Save", null), listOf(heart.getText(), saved()))
    }

    /** Commute: the page's "Add commute address" opens Edit profile; the address picked there and saved gives the page its four times, from the server. */
    @Test
    fun anAddressSavedInEditProfileGivesThePageFourCommuteTimes() {
        // No sign-in: the address is kept in the device profile, which @After clears.
        val sale = homeCard(launchApp(), screens)
        sale.tap(R.id.addCommuteAddress)
        waitFor { shadowOf(sale).peekNextStartedActivity() != null }
        // Kept to pair the profile screen's result with the page's request later.
        val request = shadowOf(sale).peekNextStartedActivity()
        val profile = screens.started<EditProfileActivity>(sale)
        val entry = profile.findViewById<AutoCompleteTextView>(R.id.commuteEntry)
        // Typing part of a street name asks for suggestions, which arrive asynchronously into the
        // adapter.
        entry.setText("107th")
        waitFor { entry.adapter.count > 0 }
        // a tap on the first suggestion
        entry.setText(entry.adapter.getItem(0).toString())
        // The listener gets null parent and view, so it has to find the choice by position alone.
        entry.onItemClickListener.onItemClick(null, null, 0, 0)
        shadowOf(profile).clickMenuItem(R.id.editProfileSave)
        waitFor { profile.isFinishing }
        // Without this hand-back the page would never learn that a commute address was saved.
        shadowOf(sale).receiveResult(request, shadowOf(profile).resultCode, shadowOf(profile).resultIntent)

        val times = listOf(R.id.commuteWalkTime, R.id.commuteTransitTime, R.id.commuteCarTime, R.id.commuteBikeTime).map { sale.findViewById<TextView>(it) }
        // The times arrive asynchronously from the server; a digit in each one separates a real
        // time from a placeholder.
        waitFor { times.all { it.text.any(Char::isDigit) } }
        assertEquals("Times from 245 West 107th Street Edit", sale.findViewById<TextView>(R.id.commuteAddress).text.toString())
        // The message prints all four texts if any mode lacks a time.
        assertTrue(times.map { it.text.toString() }.toString(), times.all { it.text.any(Char::isDigit) })
    }

    /** The page shows the server's price, facts and description; its toolbar's address stands over its neighborhood (no app name beside them), its days on the market stand apart from their label, a rental's facts hold none of a sale's and its similar listings draw their rows. */
    @Test
    fun theListingPageShowsTheServersPriceFactsAndDescription() {
        // Opens the one-bedroom rental at 245 West 107th Street #5B.
        val page = pageOf2001(launchApp())
        // The facts line joins its parts with a bullet padded by two spaces on each side.
        val expected = listOf("$3,450", "1 bed  •  1 bath  •  650 ft²", "245 West 107th Street #5B", "Sunny one-bedroom facing the park, renovated kitchen.")
        waitFor { texts(page.window.decorView).containsAll(expected) }
        // The failure message prints every text on the page, to show what was there instead.
        assertTrue(texts(page.window.decorView).toString(), texts(page.window.decorView).containsAll(expected))

        val (title, subtitle) = listOf(R.id.toolbarTitle, R.id.toolbarSubtitle).map { page.findViewById<TextView>(it) }
        val similar = page.findViewById<RecyclerView>(R.id.similar_listings)
        // Similar listings load after the page, so layout is forced on each check until the list
        // has rows.
        waitFor { page.layOut(6000); similar.rows().isNotEmpty() }
        // Besides the two toolbar texts, the toolbar must not contain "Homes".
        assertEquals(listOf("245 West 107th Street #5B", "Upper West Side", false), listOf(title.text.toString(), subtitle.text.toString(), "Homes" in texts(page.findViewById(R.id.hdp_toolbar))))
        // getLocationOnScreen writes x and y into the array, and index 1 is y. The subtitle's top
        // must be at or below the title's bottom.
        assertTrue("the subtitle stands under the title", IntArray(2).also(subtitle::getLocationOnScreen)[1] >= IntArray(2).also(title::getLocationOnScreen)[1] + title.height)
        val facts = texts(page.findViewById(R.id.hdp_listing_facts))
        // A rental's facts must include "Available on" and no price text or sale-only label.
        assertTrue(facts.toString(), facts.contains("Available on") && facts.none { it.startsWith("$") || it in listOf("Sale", "Monthly rent", "Price") })
        val (days, label) = listOf(R.id.age, R.id.age_suffix).map { page.findViewById<TextView>(it) }
        // label.left > days.right means the label begins to the right of the number without
        // overlapping it.
        assertTrue("the days stand apart from their label", days.isShown && label.text.toString() == "days on the market" && label.left > days.right)
        // single() also checks that exactly one similar listing is drawn.
        assertEquals("245 West 107th Street #9A", similar.rows().single().findViewById<TextView>(R.id.address).text.toString())
        assertEquals("1.5 baths", similar.rows().single().findViewById<TextView>(R.id.baths).text.toString()) // 1 full bath and 1 half bath
    }

    @Test
    fun theMenusHideItemHidesTheListingForTheSignedInUserAndASecondTapUnhidesIt() {
        // The cast is unchecked because the user record's values are untyped.
        @Suppress("UNCHECKED_CAST")
        fun hidden() = synchronized(StubServer) { (StubServer.data.user("jane.doe@example.com")!!["hidden"] as List<Map<String, Any?>>).map { it["type"] to it["id"] } } // read as the stand-in writes, one request at a time
        // A two-bedroom rentals search is used to reach #9A.
        val page = pageOfARow(search(launchAndSignIn(), rentals = true, beds = 2), "245 West 107th Street #9A").first
        // The price shows only once the page's data has loaded, so the menu is used after that.
        waitFor { texts(page.window.decorView).contains("$4,800") }

        shadowOf(page).clickMenuItem(R.id.menu_hide)
        // The user's list already holds one hidden sale, so a size of 2 means the rental was
        // added.
        waitFor { hidden().size == 2 }
        // The new entry is appended after the existing one, and each entry is paired with its
        // type.
        assertEquals(listOf("Sale" to "3003", "Rental" to "2002"), hidden())

        // The same menu item toggles, so the second click removes the rental and leaves only the
        // earlier sale.
        shadowOf(page).clickMenuItem(R.id.menu_hide)
        waitFor { hidden().size == 1 }
        assertEquals(listOf("Sale" to "3003"), hidden())
    }

    @Test
    fun theMenusNoteItemOpensTheNoteDialogWithItsOwnButtons() {
        val page = pageOf2001(launchApp())
        waitFor { texts(page.window.decorView).contains("$3,450") }

        shadowOf(page).clickMenuItem(R.id.menu_note)
        // Runs the main looper's pending tasks so the dialog is shown before getLatestDialog reads
        // it.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Checks the positive and negative buttons' labels, in that order.
        assertEquals(listOf("Save", "Cancel"), listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { dialog.getButton(it).text.toString() })
    }

    @Test
    fun savingAListingWithLaundryAsksForAnEmailNamingIt() {
        val page = pageOfARow(search(launchApp(), rentals = true, beds = 3), "55 Kent Avenue #PH2").first
        waitFor { texts(page.window.decorView).contains("$6,900") }

        // The click goes through inline_CTA_container because the page may hold more than one view
        // with id save, and findViewById returns the first it finds.
        page.findViewById<View>(R.id.inline_CTA_container).findViewById<View>(R.id.save).findViewById<View>(R.id.system_button).performClick()
        // The prompt is a fragment found by tag; its view is non-null only once the fragment has
        // created it.
        waitFor { page.supportFragmentManager.findFragmentByTag("SaveEmailDialogFragment")?.view != null }
        val prompt = page.supportFragmentManager.findFragmentByTag("SaveEmailDialogFragment")!!.requireView()
        // The prompt's title names the listing's features.
        assertEquals("Love the Laundry & Doorman?", prompt.findViewById<TextView>(R.id.saveEmailTitle).text.toString())
        fun saved() = savedOnServer(UserManager.currentUser.email) // a first launch's guest: the save is in their folder
        waitFor { saved().isNotEmpty() }
        // Exactly one listing is saved, so the prompt does not block or repeat the save.
        assertEquals(1, saved().size)
    }
}
