/*
 * Opens the app's screens, external apps and dialogs from whichever activity is held in
 * currentActivity, which this object reads but never assigns. Callers hand over models; most
 * detail screens get a dwelling by key: the object is written to DwellingStore first and the key
 * travels under the dwelling_store extra. Screens started with startActivityForResult report back
 * to the held activity's onActivityResult, or to the fragment in the fragment overload, under the
 * request code used here. currentActivity must be set before a call: when it is null almost every
 * method does nothing, while presentHomeWithDeeplink and the fragment overload of
 * presentListingStatusActivity use the context they are given instead.
 */
package com.galvedex.android.streeteasy

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.MediaStore
import android.provider.Settings
import com.galvedex.android.streeteasy.agentdeals.AgentDealsActivity
import com.galvedex.android.streeteasy.agentdetails.AgentDetailsActivity
import com.galvedex.android.streeteasy.agenttools.AgentToolsView
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView
import com.galvedex.android.streeteasy.buildingnotifications.BuildingNotificationsActivity
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.contact.rentalform.RentalFormActivity
import com.galvedex.android.streeteasy.details.buildingdetails.BuildingDetailsActivity
import com.galvedex.android.streeteasy.details.communitydetails.CommunityDetailsActivity
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.details.buildinglistings.BuildingListingsActivity
import com.galvedex.android.streeteasy.details.claimdeals.ClaimDealDialogFragment
import com.galvedex.android.streeteasy.details.tour.BookTourActivity
import com.galvedex.android.streeteasy.details.tour.BookTourInitialModel
import com.galvedex.android.streeteasy.discover.DiscoverView
import com.galvedex.android.streeteasy.feedback.FeedbackActivity
import com.galvedex.android.streeteasy.filter.areaselection.AreaSelectionActivity
import com.galvedex.android.streeteasy.filter.basicfilters.BasicFiltersActivity
import com.galvedex.android.streeteasy.filter.searchfilters.SearchFiltersActivity
import com.galvedex.android.streeteasy.graphql.GraphqlClient
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.hiddenitems.HiddenItemsActivity
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.inquiredlistings.InquiredListingsView
import com.galvedex.android.streeteasy.login.LoginActivity
import com.galvedex.android.streeteasy.login.forgotpassword.ForgotPasswordActivity
import com.galvedex.android.streeteasy.login.splash.LoginSplashActivity
import com.galvedex.android.streeteasy.login.sso.SSOLoginActivity
import com.galvedex.android.streeteasy.map.MapActivity
import com.galvedex.android.streeteasy.mortgagecalculator.MortgageCalculatorView
import com.galvedex.android.streeteasy.onboarding.OnboardingActivity
import com.galvedex.android.streeteasy.pdfviewer.PdfViewerActivity
import com.galvedex.android.streeteasy.profile.ProfileView
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoView
import com.galvedex.android.streeteasy.profile.addphoto.PhotoPreviewActivity
import com.galvedex.android.streeteasy.profile.editprofile.EditProfileActivity
import com.galvedex.android.streeteasy.profile.entities.ProfileField
import com.galvedex.android.streeteasy.recenthistory.RecentHistoryActivity
import com.galvedex.android.streeteasy.saveditems.SavedItemsActivity
import com.galvedex.android.streeteasy.saveditems.listings.MyActivityFragment
import com.galvedex.android.streeteasy.search.refactor.SearchActivity
import com.galvedex.android.streeteasy.settings.SettingsActivity
import com.galvedex.android.streeteasy.settings.accounts.AccountsActivity
import com.galvedex.android.streeteasy.settings.notifications.NotificationsActivity
import com.galvedex.android.streeteasy.status.ListingStatusActivity
import com.galvedex.android.streeteasy.ui.FlooredActivity
import com.galvedex.android.streeteasy.ui.ImagePagerActivity
import com.galvedex.android.streeteasy.ui.SEImagePager
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.EmailHelper
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Community
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.Search
import com.galvedex.android.streeteasy.util.api.User
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.zettingz.ZettingzActivity
import com.galvedex.android.streeteasy.zettingz.experiments.ExperimentsActivity
import com.galvedex.android.util.Logger
import java.io.File

/**
 * A single shared instance, so every caller launches from the same currentActivity; two screens
 * racing to set it decide which one opens the next screen and receives its result.
 */
object SERouter {
    @JvmStatic
    var currentActivity : SETrackingActivity? = null

    /**
     * Finishes the held activity; when it is a bottom-navigation activity with the bar showing,
     * the empty animation is set for both directions so leaving a tab does not slide.
     */
    @JvmStatic
    fun dismiss() {
        currentActivity?.let {
            it.finish()
            // overridePendingTransition called right after finish applies to that finish
            // transition, so it has to come after the finish call.
            if (it is SEBottomNavigationView.BottomNavigationActivity && it.isBottomNavigationViewVisible()) {
                it.overridePendingTransition(R.anim.empty_anim, R.anim.empty_anim)
            }
        }
    }

    /**
     * The result must be set before finish, because a result set after the activity finishes never
     * reaches the caller's onActivityResult.
     */
    @JvmStatic
    fun dismissWithResult(result: Int, data: Intent?) {
        currentActivity?.let {
            it.setResult(result, data)
            it.finish()
            if (it is SEBottomNavigationView.BottomNavigationActivity && it.isBottomNavigationViewVisible()) {
                it.overridePendingTransition(R.anim.empty_anim, R.anim.empty_anim)
            }
        }
    }

    /**
     * Reads the address from the url_terms_of_use string resource and hands it to the activity's
     * own redirectToWeb.
     */
    @JvmStatic
    fun displayTermsOfUse() {
        currentActivity?.let {
            val uri = Uri.parse(it.getString(R.string.url_terms_of_use))
            it.redirectToWeb(uri)
        }
    }

    /**
     * The result comes back to the held activity under the literal request code 447, so its
     * onActivityResult has to check that same number.
     */
    @JvmStatic
    fun presentAddProfilePhoto() {
        currentActivity?.let {
            val intent = Intent(it, AddProfilePhotoView::class.java)
            it.startActivityForResult(intent, 447)
        }
    }

    @JvmStatic
    fun presentAgentDetails(agent: User, originLabel: String = "", dwelling: Dwelling? = null) {
        currentActivity?.let {
            val intent = Intent(it, AgentDetailsActivity::class.java)
            // The agent object goes into the intent whole, while the dwelling below goes only as a
            // store key.
            intent.putExtra("EXTRA_KEY_AGENT", agent)
            intent.putExtra("origin_label", originLabel)
            // Stored before the key is attached so the opened screen can look the dwelling up as
            // soon as it starts; with no dwelling the dwelling_store extra is simply absent.
            dwelling?.let { d ->
                DwellingStore.put(d)
                intent.putExtra("dwelling_store", d.key())
            }
            it.startActivity(intent)
        }
    }

    /**
     * The also block runs whether or not let ran; it re-checks currentActivity and suppresses the
     * enter animation of the screen just started.
     */
    @JvmStatic
    fun presentAgentTools() {
        currentActivity?.let {
            val intent = Intent(it, AgentToolsView::class.java)
            it.startActivity(intent)
        }.also {
            currentActivity?.overridePendingTransition(R.anim.empty_anim, R.anim.empty_anim)
        }
    }

    /**
     * A null callback picks the displayMessage overload without a dismiss listener; otherwise the
     * listener is passed on.
     */
    @JvmStatic
    fun presentAlertDialog(title: String, message: String, callback: DialogInterface.OnDismissListener? = null) {
        currentActivity?.let {
            when (callback) {
                null -> StreetEasyApplication.displayMessage(it, title, message)
                else -> StreetEasyApplication.displayMessage(it, title, message, callback)
            }
        }
    }

    /**
     * path goes through Uri.parse, so it must already be in URI form; the camera app writes the
     * full picture there instead of returning a thumbnail.
     */
    @JvmStatic
    fun presentAndroidCamera(requestCode: Int, path: String) {
        currentActivity?.let {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(path))
            // Without an app that handles image capture the intent is dropped, avoiding
            // ActivityNotFoundException, and no result arrives for requestCode.
            if (intent.resolveActivity(it.packageManager) != null) {
                it.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * ACTION_GET_CONTENT with an image type lets the user pick from any app that provides images;
     * with allowMultiple true the picker may return several items in one result.
     */
    @JvmStatic
    fun presentAndroidImagesGallery(requestCode: Int, allowMultiple: Boolean) {
        currentActivity?.let {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            it.startActivityForResult(intent, requestCode)
        }
    }

    @JvmStatic
    fun presentApiError(error: SEApi.Error, label: String) {
        currentActivity?.let {
            // Error display is left to the application-wide handler; label is passed through
            // unchanged.
            StreetEasyApplication.handleApiError(it, error, label)
        }
    }

    @JvmStatic
    fun presentAppSettings() {
        currentActivity?.let {
            // Builds a package URI from this app's own package name so the system opens the
            // details page of this app rather than a settings list.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", it.packageName, null)
            intent.data = uri
            it.startActivity(intent)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun presentAreaSelector(searchCriteria: SearchCriteria?, performSearch: Boolean, enableTextSearch: Boolean, enableRecent: Boolean, overrideCtaLabel: String? = null) {
        currentActivity?.let {
            val intent = Intent(it, AreaSelectionActivity::class.java)
            intent.putExtra("EXTRA_PERFORM_SEARCH", performSearch)
            intent.putExtra("EXTRA_ENABLE_TEXT_SEARCH", enableTextSearch)
            intent.putExtra("EXTRA_ENABLE_RECENT", enableRecent)
            intent.putExtra("EXTRA_CTA_LABEL", overrideCtaLabel)
            // Criteria are attached only when they carry a search context; for example, criteria
            // whose searchContext is null open the selector without any criteria extra.
            searchCriteria?.also { sc ->
                sc.searchContext?.let {
                    intent.putExtra("seSearchCriteriaWrapper", SearchCriteriaWrapper.fromSearchCriteria(sc))
                }
            }
            it.startActivityForResult(intent, AreaSelectionActivity.REQUEST_CODE_AREA_SELECTION)
        }
    }

    /**
     * key must already be in DwellingStore, because this method only forwards it; the form type
     * extra is the only difference from presentRequestTour.
     */
    @JvmStatic
    fun presentAskQuestion(key: String, originLabel: String = "") {
        currentActivity?.let {
            val intent = Intent(it, RentalFormActivity::class.java)
            intent.putExtra("origin_label", originLabel)
            intent.putExtra("dwelling_store", key)
            intent.putExtra("RENTAL_FORM_TYPE", "FORM_TYPE_ASK_QUESTION")
            it.startActivityForResult(intent, RentalFormActivity.REQUEST_CODE_RENTAL_FORM_ACTIVITY)
        }
    }

    @JvmStatic
    fun presentBasicFilters(searchCriteria: SearchCriteria?) {
        currentActivity?.let {
            val intent = Intent(it, BasicFiltersActivity::class.java)
            // With null criteria neither the criteria nor the title extra is added, leaving the
            // screen to its own defaults.
            searchCriteria?.also { sc ->
                intent.putExtra("seSearchCriteriaWrapper", SearchCriteriaWrapper.fromSearchCriteria(sc))
                // Only the Rentals context gets the rentals title; Sales, or any other or null
                // context, gets the sales title.
                val titleResId = when (sc.searchContext == SEApi.SearchContext.Rentals) {
                    true   -> R.string.title_basic_filters_rentals
                    false  -> R.string.title_basic_filters_sales
                }
                intent.putExtra(BasicFiltersActivity.EXTRA_TITLE, titleResId)
            }
            it.startActivityForResult(intent, BasicFiltersActivity.REQUEST_CODE_BASIC_FILTERS)
        }
    }

    /**
     * Two stores are written: the full Building goes into DwellingStore, while the key sent under
     * dwelling_store belongs to a CachedBuilding, holding just the id, that is put into the store
     * in the utils package.
     */
    @JvmStatic
    fun presentBuildingDetails(searchString: String?, building: Building, listType: SearchListingViewType?, sourceContext: SETracker.SourceForDetails?) {
        currentActivity?.let {
            val intent = Intent(it, BuildingDetailsActivity::class.java)
            DwellingStore.put(building)
            searchString?.let { intent.putExtra("EXTRA_SEARCH_STRING", searchString) }
            // Inside these let blocks it is the list type or source context, not the activity;
            // both are sent as their string form.
            listType?.let { intent.putExtra("list_type", it.toString()) }
            sourceContext?.let { intent.putExtra("source_context", it.toString()) }
            // For a building with id 12 the cached entry is built with id set to the string 12,
            // and its key is what the opened screen receives.
            intent.putExtra("dwelling_store", com.galvedex.android.streeteasy.models.CachedBuilding(id = building.id.toString()).also { c -> com.galvedex.android.streeteasy.utils.DwellingStore.put(c) }.key)
            it.startActivity(intent)
        }
    }

    @JvmStatic
    fun presentBuildingNotifications(buildingId: Int, folderId: Int, expectedListingsCount: Int) {
        currentActivity?.let {
            val intent = Intent(it, BuildingNotificationsActivity::class.java)
            intent.putExtra("building_id", buildingId)
            intent.putExtra("EXTRA_FOLDER_ID", folderId)
            intent.putExtra("EXTRA_EXPECTED_LISTINGS_COUNT", expectedListingsCount)
            it.startActivity(intent)
        }
    }

    /**
     * Follows the same two-store pattern as presentBuildingDetails, using CachedCommunity for the
     * key sent to the screen.
     */
    @JvmStatic
    fun presentCommunityDetails(searchString: String?, community: Community, listType: SearchListingViewType?, sourceContext: SETracker.SourceForDetails?) {
        currentActivity?.let {
            val intent = Intent(it, CommunityDetailsActivity::class.java)
            DwellingStore.put(community)
            searchString?.let { intent.putExtra("EXTRA_SEARCH_STRING", searchString) }
            listType?.let { intent.putExtra("list_type", it.toString()) }
            sourceContext?.let { intent.putExtra("source_context", it.toString()) }
            intent.putExtra("dwelling_store", com.galvedex.android.streeteasy.models.CachedCommunity(id = community.id.toString()).also { c -> com.galvedex.android.streeteasy.utils.DwellingStore.put(c) }.key)
            it.startActivity(intent)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun presentContact(dwelling: Dwelling, originLabel: String? = null, openHouse: String? = null) {
        (dwelling as? Listing)?.run {
            // Only a Listing that has contacts is stored here; for any other dwelling the key
            // resolves only if the dwelling was stored earlier.
            if (this.hasContacts()) {
                DwellingStore.put(dwelling)
            }
        }
        currentActivity?.let {
            val intent = Intent(it, ContactActivity::class.java)
            intent.putExtra("dwelling_store", dwelling.key())
            originLabel?.let { ol -> intent.putExtra("origin_label", ol) }
            openHouse?.let { oh -> intent.putExtra("open_house_date_time", oh) }
            // The contact screen reports back under its own request code, sent to the held
            // activity.
            it.startActivityForResult(intent, ContactActivity.REQUEST_CODE_SHOW_CONTACT)
        }
    }

    @JvmStatic
    fun presentCustomTab(uri: Uri) {
        currentActivity?.let {
            it.redirectToWeb(uri)
        }
    }

    /**
     * Opens the discover screen with the same no-animation pattern as presentAgentTools.
     */
    @JvmStatic
    fun presentDiscover() {
        currentActivity?.let {
            val intent = Intent(it, DiscoverView::class.java)
            it.startActivity(intent)
        }.also {
            // Don't perform animation
            currentActivity?.overridePendingTransition(R.anim.empty_anim, R.anim.empty_anim)
        }
    }

    /**
     * The field is sent by its string form, or as a null extra when no field is given.
     */
    @JvmStatic
    fun presentEditProfile(scrollToField: ProfileField? = null) {
        currentActivity?.let {
            val intent = Intent(it, EditProfileActivity::class.java)
            intent.putExtra("EXTRA_SCROLL_TO_FIELD", scrollToField?.toString())
            it.startActivityForResult(intent, EditProfileActivity.REQUEST_CODE_SHOW_EDIT_PROFILE)
        }
    }

    /**
     * apiError is typed Any, but only an SEApi.Error is attached; a value of any other type is
     * dropped without notice.
     */
    @JvmStatic
    fun presentFeedback(feedbackType: FeedbackActivity.FeedbackType, apiError: Any? = null, dwelling: Dwelling? = null) {
        currentActivity?.let {
            val intent = Intent(it, FeedbackActivity::class.java)
            intent.putExtra("EXTRA_FEEDBACK_TYPE", feedbackType)
            (apiError as? SEApi.Error)?.let { err -> intent.putExtra("EXTRA_API_ERROR", err) }
            // The dwelling travels whole inside the intent rather than as a DwellingStore key.
            dwelling?.let { dwel -> intent.putExtra("EXTRA_DWELLING", dwel) }
            it.startActivity(intent)
        }
    }

    /**
     * The address goes into the query as given, and whichever app handles the web address, a
     * browser or a maps app, opens it.
     */
    @JvmStatic
    fun presentGoogleMapsDirections(address: String) {
        currentActivity?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?f=d&daddr=$address"))
            it.startActivity(intent)
        }
    }

    /**
     * setPackage limits the intent to the named maps package, so only that app can take the
     * navigation URI.
     */
    @JvmStatic
    fun presentGoogleMapsNavigation(destination: String) {
        currentActivity?.let {
            val uri = Uri.parse("google.navigation:q=$destination")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.google.android.apps.maps")
            it.startActivity(intent)
        }
    }

    @JvmStatic
    fun presentGoogleSignInSplash(emailHint: String?) {
        // The intent is built and started only when an activity exists.
        currentActivity?.let {
            val intent = Intent(it, LoginSplashActivity::class.java)
            // A null hint becomes an empty string, so the screen always finds a string under this
            // key.
            intent.putExtra("EXTRA_EMAIL_HINT", emailHint ?: "")
            it.startActivity(intent)
        }
    }

    /**
     * The Elvis return leaves the method early when there is no activity; the later let reads
     * currentActivity again before starting.
     */
    @JvmStatic
    fun presentHiddenItems() {
        val intent = Intent(currentActivity ?: return, HiddenItemsActivity::class.java)
        currentActivity?.let {
            it.startActivityForResult(intent, HiddenItemsActivity.REQUEST_CODE_HIDDEN_ITEMS)
        }
    }

    /**
     * CLEAR_TOP removes activities above an existing Home in the back stack so the user lands on
     * that Home instead of stacking a new one.
     */
    @JvmStatic
    fun presentHome() {
        currentActivity?.let {
            val intent = Intent(it, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            it.startActivity(intent)
        }
    }

    /**
     * Uses the Context it is given rather than currentActivity, so it can run when no activity is
     * held; the body is an expression, so the method returns what startActivity returns.
     */
    @JvmStatic
    fun presentHomeWithDeeplink(deeplink: String, appContext: Context) = appContext.let {
        val intent = Intent(appContext, HomeActivity::class.java)
        intent.putExtra("uri", deeplink)
        // NEW_TASK is required when starting from a non-activity context, and with CLEAR_TASK the
        // existing task is cleared so Home becomes its only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        it.startActivity(intent)
    }

    @JvmStatic
    fun presentInquiredListings() {
        currentActivity?.let {
            val intent = Intent(it, InquiredListingsView::class.java)
            it.startActivity(intent)
        }
    }

    /**
     * Defaults serve Kotlin callers only; Java must pass all four arguments, listing in second
     * place.
     */
    @JvmStatic
    fun presentListingDetails(searchString: String? = null, listing: Listing, listType: SearchListingViewType? = null, sourceContext: SETracker.SourceForDetails? = null) {
        currentActivity?.let {
            val intent = Intent(it, ListingDetailsActivity::class.java)
            DwellingStore.put(listing)
            searchString?.let { intent.putExtra("EXTRA_SEARCH_STRING", searchString) }
            listType?.let { intent.putExtra("list_type", it.toString()) }
            sourceContext?.let { intent.putExtra("source_context", it.toString()) }
            // The cached entry's type is RENTAL only when listingContext is Rentals; Sales, or any
            // other context, gives SALE, so a sale listing with id 7 yields a SALE entry with id
            // 7.
            intent.putExtra("dwelling_store", com.galvedex.android.streeteasy.models.CachedListing(id = listing.id.toString(), type = if (listing.listingContext == SEApi.ListingContext.Rentals) com.galvedex.android.streeteasy.models.ListingModels.ListingType.RENTAL else com.galvedex.android.streeteasy.models.ListingModels.ListingType.SALE).also { c -> com.galvedex.android.streeteasy.utils.DwellingStore.put(c) }.key)
            it.startActivity(intent)
        }
    }

    @JvmStatic
    fun presentListingFilter(searchCriteria: SearchCriteria?, searchListingViewType: SearchListingViewType) {
        // The filter click is tracked before the activity check, so it is counted even when no
        // screen opens.
        SETracker.trackFilterClick(searchCriteria, searchListingViewType)
        currentActivity?.let {
            val intent = Intent(it, SearchFiltersActivity::class.java)
            searchCriteria?.also { sc ->
                intent.putExtra("seSearchCriteriaWrapper", SearchCriteriaWrapper.fromSearchCriteria(sc))
            }
            it.startActivityForResult(intent, SearchFiltersActivity.REQUEST_CODE_SEARCH_FILTERS)
        }
    }

    /**
     * Launching through the fragment sends the result to that fragment's onActivityResult under
     * the caller's requestCode; requireActivity throws IllegalStateException if the fragment is
     * not attached.
     */
    @JvmStatic
    fun presentListingStatusActivity(fragment: MyActivityFragment, listing: Listing, requestCode: Int) {
        DwellingStore.put(listing)
        val intent = Intent(fragment.requireActivity(), ListingStatusActivity::class.java)
        intent.putExtra("dwelling_store", listing.key())
        // This entry point hides the remove option, while the overload without a fragment shows
        // it.
        intent.putExtra("EXTRA_SHOW_REMOVE_CTA", false)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * The URI and intent are built before the activity check and carry the current GraphQL auth
     * token as a query parameter.
     */
    @JvmStatic
    fun presentListingToolsEdit(context: SEApi.ListingContext, listingId: Int) {
        // The path segment is sale for Sales and rental for any other context, so Sales with id 42
        // gives edit, then sale, then 42.
        val uri = Uri.parse("streeteasy-listing-tools://edit/${if (context == SEApi.ListingContext.Sales) "sale" else "rental"}/$listingId")
                .buildUpon()
                .appendQueryParameter("user_auth_token", GraphqlClient.authToken)
                .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        currentActivity?.let {
            intent.setPackage(it.getString(R.string.listing_tools_package))
            // Checks that the package named in resources can handle the link. If it can't, the
            // store page is opened with that package id and the deep link, without its query, as
            // the url parameter.
            if (intent.resolveActivity(it.packageManager) != null) {
                it.startActivity(intent)
            } else {
                // clearQuery drops the user_auth_token parameter, so the url parameter passed to
                // the store page has the path but no token.
                val url = Uri.parse(it.getString(R.string.play_store_url)).buildUpon()
                        .appendQueryParameter("id", it.getString(R.string.listing_tools_package))
                        .appendQueryParameter("url", uri.buildUpon().clearQuery().build().toString())
                        .build()
                it.startActivity(Intent(Intent.ACTION_VIEW, url))
            }
        }
    }

    /**
     * A second presentLogin takes a Boolean: a call with no arguments picks that one, while a
     * RegistrationReason or null picks this one, which also waits for a result.
     */
    @JvmStatic
    fun presentLogin(reason: SETracker.RegistrationReason?) {
        val intent = Intent(currentActivity ?: return, LoginActivity::class.java)
        // The reason is sent by its string form, or as a null extra when absent.
        intent.putExtra("EXTRA_REASON", reason?.toString())
        currentActivity?.let {
            it.startActivityForResult(intent, LoginActivity.REQUEST_CODE_LOGIN)
        }
    }

    /**
     * Uses the same activity and request code as presentLogin, adding only the flag that skips
     * onboarding.
     */
    @JvmStatic
    fun presentLoginSkipOnboarding() {
        val intent = Intent(currentActivity ?: return, LoginActivity::class.java)
        intent.putExtra("EXTRA_SKIP_ONBOARDING", true)
        currentActivity?.let {
            it.startActivityForResult(intent, LoginActivity.REQUEST_CODE_LOGIN)
        }
    }

    fun presentMap(dwelling: Dwelling, streetView: Boolean = false) {
        val intent = Intent(currentActivity ?: return, MapActivity::class.java)
        intent.putExtra("addrLat", dwelling.addrLat)
        intent.putExtra("addrLng", dwelling.addrLng)
        intent.putExtra("dwelling_store", dwelling.key())
        // Street view is requested by setting mapview to false; when streetView is false the extra
        // is left out entirely.
        if (streetView) {
            intent.putExtra("mapview", false)
        }
        // Stored only after the early return, so with no activity the dwelling is not written to
        // the store.
        DwellingStore.put(dwelling)
        currentActivity?.let {
            it.startActivityForResult(intent, MapActivity.REQUEST_CODE_SHOW_MAP_SCREEN)
        }
    }

    @JvmStatic
    fun presentMortgageCalculator(listing: Listing) {
        // Stored before the activity check, unlike presentMap, so the store is written even when
        // nothing opens.
        DwellingStore.put(listing)
        val intent = Intent(currentActivity ?: return, MortgageCalculatorView::class.java)
        intent.putExtra("dwelling_store", listing.key())
        currentActivity?.let {
            it.startActivityForResult(intent, MortgageCalculatorView.REQUEST_CODE_SHOW_MORTGAGE_CALC)
        }
    }



    fun presentNotifications(folderId: Int? = null) {
        currentActivity?.let {
            val intent = Intent(it, NotificationsActivity::class.java)
            folderId?.let {
                intent.putExtra("EXTRA_FOLDER_ID", folderId)
            }
            it.startActivity(intent)
        }
    }

    @JvmStatic
    fun presentPdfViewer(pdfLink: String) {
        currentActivity?.let {
            val intent = Intent(it, PdfViewerActivity::class.java)
            // The link is passed as given under the full-path key; nothing is downloaded or
            // checked here.
            intent.putExtra("EXTRA_KEY_FULL_PATH", pdfLink)
            it.startActivity(intent)
        }
    }

    /**
     * The result comes back under the literal request code 446, which the held activity must
     * match.
     */
    @JvmStatic
    fun presentPhotoPreview(photoPath : String) {
        currentActivity?.let {
            val intent = Intent(it, PhotoPreviewActivity::class.java)
            intent.putExtra("EXTRA_PHOTO_PATH", photoPath)
            it.startActivityForResult(intent, 446)
        }
    }

    /**
     * Despite the name, any URL is opened with a plain ACTION_VIEW; presentAgentToolsApp uses it
     * for the store address from resources.
     */
    @JvmStatic
    fun presentPlayStorePage(url: String) {
        currentActivity?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(url)
            intent.setData(uri)
            it.startActivity(intent)
        }
    }

    /**
     * Opens the profile screen with the empty animation, like presentDiscover.
     */
    @JvmStatic
    fun presentProfile() {
        currentActivity?.let {
            val intent = Intent(it, ProfileView::class.java)
            it.startActivity(intent)
        }.also {
            // Don't perform animation
            currentActivity?.overridePendingTransition(R.anim.empty_anim, R.anim.empty_anim)
        }
    }

    @JvmStatic
    fun presentRecentHistory() {
        val intent = Intent(currentActivity ?: return, RecentHistoryActivity::class.java)
        currentActivity?.let {
            it.startActivityForResult(intent, RecentHistoryActivity.REQUEST_CODE_RECENT_HISTORY)
        }
    }

    /**
     * The list is copied into an ArrayList so it matches the Serializable putExtra overload; each
     * Search must be serializable for the intent to be written.
     */
    @JvmStatic
    fun presentRecentSearches(recent: List<Search>) {
        currentActivity?.let {
            val intent = Intent(it, RecentSearchesActivity::class.java)
            val list = ArrayList<Search>()
            recent.toCollection(list)
            intent.putExtra("seRecentSearchCriteria", list)
            it.startActivityForResult(intent, RecentSearchesActivity.REQUEST_CODE_RECENT_SEARCHES)
        }
    }

    /**
     * Same form screen as presentAskQuestion; only the form type extra differs, so both report
     * under one request code.
     */
    @JvmStatic
    fun presentRequestTour(key: String, originLabel: String = "") {
        currentActivity?.let {
            val intent = Intent(it, RentalFormActivity::class.java)
            intent.putExtra("origin_label", originLabel)
            intent.putExtra("dwelling_store", key)
            intent.putExtra("RENTAL_FORM_TYPE", "FORM_TYPE_REQUEST_TOUR")
            it.startActivityForResult(intent, RentalFormActivity.REQUEST_CODE_RENTAL_FORM_ACTIVITY)
        }
    }

    @JvmStatic
    fun presentSSOLogin(email: String) {
        currentActivity?.let {
            val intent = Intent(it, SSOLoginActivity::class.java)
            // The email is passed on unchanged; the screen reports back under its own request
            // code.
            intent.putExtra("email", email)
            it.startActivityForResult(intent, SSOLoginActivity.REQUEST_CODE_SHOW_SSO_LOGIN_SCREEN)
        }
    }

    /**
     * The tab extra is set only when an index is given; the no-animation step runs after let
     * whether or not it ran.
     */
    @JvmStatic
    fun presentSavedItems(defaultTabIndex: Int? = null) {
        currentActivity?.let {
            val intent = Intent(it, SavedItemsActivity::class.java)
            defaultTabIndex?.let {
                intent.putExtra("EXTRA_KEY_DEFAULT_TAB", defaultTabIndex)
            }
            it.startActivity(intent)
        }.also {
            // Don't perform animation
            currentActivity?.overridePendingTransition(R.anim.empty_anim, R.anim.empty_anim)
        }
    }

    @JvmStatic
    fun presentSearch(searchCriteria: SearchCriteria?, showBottomNav: Boolean = false, showFilters: Boolean = false) {
        // The refactored search screen opens only when the experiment variant equals the string
        // true; any other value, or no variant, uses the older screen.
        val searchActivityClass =
                if (TestMediator.isVariant("srp_refactor_enabled", "true")) {
                    SearchActivity::class.java
                } else {
                    com.galvedex.android.streeteasy.search.SearchActivity::class.java
                }
        currentActivity?.let {
            val intent = Intent(it, searchActivityClass)
            searchCriteria?.also { sc ->
                intent.putExtra("seSearchCriteriaWrapper", SearchCriteriaWrapper.fromSearchCriteria(sc))
            }
            intent.putExtra("show_bottom_nav", showBottomNav)
            intent.putExtra("show_filters", showFilters)
            // Both variants use the request code declared on the older SearchActivity, so callers
            // check a single constant whichever screen opened.
            it.startActivityForResult(intent, com.galvedex.android.streeteasy.search.SearchActivity.REQUEST_CODE_SHOW_SEARCH_SCREEN)
        }.also {
            // The animation is suppressed only when the bottom navigation is shown; otherwise the
            // default transition plays.
            if (showBottomNav) {
                // Don't perform animation
                currentActivity?.overridePendingTransition(R.anim.empty_anim, R.anim.empty_anim)
            }
        }
    }

    /**
     * Same early-return pattern as presentHiddenItems, but no result is expected.
     */
    @JvmStatic
    fun presentSettings() {
        val intent = Intent(currentActivity ?: return, SettingsActivity::class.java)
        currentActivity?.let {
            it.startActivity(intent)
        }
    }

    @JvmStatic
    fun presentZettingz() {
        val intent = Intent(currentActivity ?: return, ZettingzActivity::class.java)
        currentActivity?.let {
            it.startActivity(intent)
        }
    }

    fun openEmail(mailType: String = "", requestCode: Int = 0, to: String, body: String = "", subject: String, files: Array<File> = arrayOf()) {
        currentActivity?.let {
            EmailHelper.openEmail(it, mailType, requestCode, to, body, subject, files)
        }
    }

    /**
     * Shares the image pager's request code with presentPhotosGallery, so results from both arrive
     * under the same number.
     */
    fun present3DModel(url: String) {
        currentActivity?.let {
            val intent = Intent(it, FlooredActivity::class.java)
            intent.putExtra(FlooredActivity.EXTRA_URL, url)
            it.startActivityForResult(intent, ImagePagerActivity.REQUEST_CODE_SHOW_IMAGE_PAGER)
        }
    }

    /**
     * Early return when no activity; the accounts screen reports back under its own request code.
     */
    fun presentAccounts() {
        val intent = Intent(currentActivity ?: return, AccountsActivity::class.java)
        currentActivity?.let {
            it.startActivityForResult(intent, AccountsActivity.REQUEST_CODE_ACCOUNTS)
        }
    }

    /**
     * Opens the login screen with an email hint and the same request code as presentLogin, so the
     * caller handles both results in one place.
     */
    fun presentAddAccount(emailHint: String = "") {
        currentActivity?.let {
            val intent = Intent(it, LoginActivity::class.java)
            intent.putExtra("EXTRA_EMAIL_HINT", emailHint)
            it.startActivityForResult(intent, LoginActivity.REQUEST_CODE_LOGIN)
        }
    }

    fun presentAgentDeals(buildingId: String, contactId: String, segment: ExpertSegment) {
        currentActivity?.let {
            val intent = Intent(it, AgentDealsActivity::class.java)
            intent.putExtra("EXTRA_BUILDING_ID", buildingId)
            intent.putExtra("EXTRA_CONTACT_ID", contactId)
            // The segment value travels as an intent extra, not as a store key.
            intent.putExtra("EXTRA_SEGMENT", segment)
            it.startActivity(intent)
        }
    }

    /**
     * The deep link carries no path; NEW_TASK starts the other app in its own task.
     */
    fun presentAgentToolsApp() {
        currentActivity?.let {
            val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse("streeteasy-listing-tools://"))
            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // resolveActivity decides between opening the installed app and the store page, so
            // startActivity is never called with nothing to handle the link.
            if (deepLinkIntent.resolveActivity(it.packageManager) != null) {
                it.startActivity(deepLinkIntent)
            } else {
                // if agent tools app is not installed, go to Play Store to install
                presentPlayStorePage(it.getString(R.string.url_lt_app_store))
            }
        }
    }

    /**
     * The whole initial model goes into the intent; the booking screen replies under its own
     * request code.
     */
    fun presentBookTour(bookTourInitialModel: BookTourInitialModel) {
        currentActivity?.let {
            val intent = Intent(it, BookTourActivity::class.java)
            intent.putExtra("Extra:BookTourModel", bookTourInitialModel)
            it.startActivityForResult(intent, BookTourActivity.REQUEST_CODE_BOOK_TOUR_ACTIVITY)
        }
    }

    fun presentBuildingListings(searchString: String?, buildingId: Array<String>, context: SEApi.ListingContext) {
        currentActivity?.let {
            val intent = Intent(it, BuildingListingsActivity::class.java)
            // Inside this let it is the search string, and once the block ends it is the activity
            // again, which starts the screen below.
            searchString?.let {
                intent.putExtra("EXTRA_SEARCH_STRING", searchString)
            }
            intent.putExtra("EXTRA_BUILDING_IDS", buildingId)
            intent.putExtra("EXTRA_LISTINGS_CONTEXT", context)

            it.startActivity(intent)
            // Called right after startActivity so the slide animations replace the default enter
            // and exit transition of this start.
            it.overridePendingTransition(R.anim.slide_left, R.anim.slight_slide_left)
        }
    }

    /**
     * ACTION_INSERT on the events URI asks a calendar app to show a prefilled new event; the begin
     * and end times are millisecond timestamps.
     */
    fun presentCalendar(startMillis: Long, endMillis: Long, title: String, description: String, location: String) {
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
            putExtra(CalendarContract.Events.TITLE, title)
            putExtra(CalendarContract.Events.DESCRIPTION, description)
            putExtra(CalendarContract.Events.EVENT_LOCATION, location)
        }
        // IllegalStateException and the ActivityNotFoundException when no calendar app exists are
        // caught and logged.
        try {
            currentActivity?.let {
                it.startActivity(intent)
            }
        } catch (exc: IllegalStateException) {
            Logger.logException(exc)
        } catch (exc: ActivityNotFoundException) {
            Logger.logException(exc)
        }
    }

    /**
     * Key goes into fragment arguments, which the system restores when the dialog is recreated;
     * the class simple name is the tag, so one tag is shared by every such dialog.
     */
    fun presentClaimDealDialog(listingKey: String) {
        currentActivity?.let {
            val dialog = ClaimDealDialogFragment()
            dialog.arguments = Bundle().apply {
                putString("dwelling_store", listingKey)
            }
            // show commits a fragment transaction on the activity's support manager, so the
            // activity has to be in a state that still allows commits.
            dialog.show(it.supportFragmentManager, ClaimDealDialogFragment::class.java.simpleName)
        }
    }

    fun presentExperiments() {
        currentActivity?.let {
            val intent = Intent(it, ExperimentsActivity::class.java)
            it.startActivity(intent)
        }
    }

    /**
     * The email is sent unchanged for the screen to use.
     */
    fun presentForgotPassword(email: String) {
        currentActivity?.let {
            val intent = Intent(it, ForgotPasswordActivity::class.java)
            intent.putExtra("EXTRA_EMAIL", email)
            it.startActivity(intent)
        }
    }

    fun presentOnboarding() {
        currentActivity?.let {
            // Started without extras or a request code, so nothing comes back.
            it.startActivity(Intent(it, OnboardingActivity::class.java))
        }
    }

    /**
     * Stored before the activity check; every image URL is sent as an array, and circular_pager is
     * set to true.
     */
    fun presentPhotosGallery(dwelling: Dwelling, imageIndex: Int, hasContacts: Boolean) {
        DwellingStore.put(dwelling)
        currentActivity?.let {
            val imagePagerIntent = Intent(it, SEImagePager::class.java).apply {
                putExtra("EXTRA_HAS_CONTACTS", hasContacts)
                putExtra("extra_image_urls", dwelling.allImages.toTypedArray())
                putExtra("app_icon_id", R.drawable.ic_close_x)
                putExtra("dwelling_store", dwelling.key())
                // imageIndex is the page shown first; nothing here checks it against the number of
                // images.
                putExtra("extra_page_index", imageIndex)
                putExtra("circular_pager", true)
            }
            it.startActivityForResult(imagePagerIntent, ImagePagerActivity.REQUEST_CODE_SHOW_IMAGE_PAGER)
        }
    }

    /**
     * Goes through the application's redirectToWeb with the privacy policy address from resources.
     */
    fun presentSettingsPrivacyPolicy() {
        currentActivity?.let {
            StreetEasyApplication.redirectToWeb(it, Uri.parse(it.getString(R.string.url_privacy_policy)))
        }
    }

    /**
     * Same terms address as displayTermsOfUse, opened through the application's redirectToWeb
     * instead of the activity's.
     */
    fun presentSettingsTermsOfService() {
        currentActivity?.let {
            StreetEasyApplication.redirectToWeb(it, Uri.parse(it.getString(R.string.url_terms_of_use)))
        }
    }

    /**
     * Started with startActivity, so unlike the reason overload no login result comes back to the
     * caller.
     */
    @JvmStatic
    fun presentLogin(fromInvalidToken: Boolean = false) {
        val intent = Intent(currentActivity ?: return, LoginActivity::class.java)
        intent.putExtra("EXTRA_FROM_INVALID_TOKEN", fromInvalidToken)
        currentActivity?.let {
            it.startActivity(intent)
        }
    }

    /**
     * Only String, Int and Boolean values are copied into the intent; for example mapOf with a to
     * 1 and b to 2L keeps a, while the Long 2L is logged as unsupported and skipped.
     */
    @JvmStatic
    fun dismissWithResult(result: Int, data: Map<String, Any>) {
        val intent = Intent()
        for ((key, value) in data) {
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                else -> {Logger.logWarning("Value type unsupported")}
            }
        }
        // Hands the built intent to the Intent overload, which sets the result and finishes the
        // held activity, or does nothing when none is held.
        dismissWithResult(result, intent)
    }

    /**
     * Launched from the held activity with request code 0 and the remove option shown, unlike the
     * fragment overload that hides it and uses the caller's code.
     */
    fun presentListingStatusActivity(listing: Listing) {
        DwellingStore.put(listing)
        currentActivity?.let {
            val intent = Intent(it, ListingStatusActivity::class.java)
            intent.putExtra("dwelling_store", listing.key())
            intent.putExtra("EXTRA_SHOW_REMOVE_CTA", true)
            it.startActivityForResult(intent, 0)
        }
    }

}
