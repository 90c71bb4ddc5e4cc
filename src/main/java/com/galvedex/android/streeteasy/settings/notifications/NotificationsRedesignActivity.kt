/*
 * Shows the notification settings menu, sends each row tap to a sub-screen, and shows or hides
 * rows and an unsubscribed banner from state held in NotificationsRedesignViewModel. Clicks go one
 * way: rows open other screens, and the two resubscribe buttons call the view model directly.
 * State comes back the other way through LiveData observers set up in onCreate, which only set
 * visibility, text and loading flags. The unsubscribe status is reloaded on every onResume and
 * again when the unsubscribe screen returns RESULT_OK, so changes made elsewhere appear when the
 * user comes back.
 */
package com.galvedex.android.streeteasy.settings.notifications

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivityNotificationsRedesignBinding
import com.galvedex.android.streeteasy.presentNotificationPage
import com.galvedex.android.streeteasy.presentNotificationsRedesign
import com.galvedex.android.streeteasy.presentSmsOptIn
import com.galvedex.android.streeteasy.presentUnsubscribeAll
import com.galvedex.android.streeteasy.settings.notifications.notificationpage.PageType

class NotificationsRedesignActivity : SETrackingActivity() {
    companion object {
        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"
    }

    /**
     * The factory builds the view model with a SavedStateHandle. For an activity this handle is
     * seeded from the intent extras, so the view model can read launch arguments and keep state
     * across process death.
     */
    private val viewModel: NotificationsRedesignViewModel by viewModels {
        viewModelFactory {
            initializer {
                NotificationsRedesignViewModel(
                    createSavedStateHandle(),
                )
            }
        }
    }
    /**
     * The binding is built lazily with no locking because it is only touched on the main thread.
     * Its first use, in setContentView in onCreate, inflates the layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNotificationsRedesignBinding.inflate(layoutInflater)
    }

    // Refreshes the unsubscribe state once the unsubscribe screen returns successfully
    private val unsubscribeResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Coming back from the unsubscribe screen also runs onResume, so a successful
                // return refreshes the status twice.
                viewModel.refreshUnsubscribeStatus()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Each row has a Legacy twin that opens the same screen, so taps work whichever set of
        // category rows the display model makes visible.
        binding.let { b ->
            b.inbox.setOnClickListener { presentNotificationPage(PageType.INBOX) }
            b.homeSearch.setOnClickListener { presentNotificationsRedesign(Category.HOME_SEARCH) }
            b.homeSearchLegacy.setOnClickListener { presentNotificationsRedesign(Category.HOME_SEARCH) }
            b.seNews.setOnClickListener { presentNotificationsRedesign(Category.SE_NEWS) }
            b.seNewsLegacy.setOnClickListener { presentNotificationsRedesign(Category.SE_NEWS) }
            b.accountLegacy.setOnClickListener { presentNotificationsRedesign(Category.ACCOUNT) }
            b.savedHomes.setOnClickListener { presentNotificationPage(PageType.SAVED_HOMES) }
            b.savedHomesLegacy.setOnClickListener { presentNotificationPage(PageType.SAVED_HOMES) }
            b.savedBuildings.setOnClickListener { presentNotificationPage(PageType.SAVED_BUILDINGS) }
            b.savedBuildingsLegacy.setOnClickListener { presentNotificationPage(PageType.SAVED_BUILDINGS) }
            b.savedSearches.setOnClickListener { presentNotificationPage(PageType.SAVED_SEARCHES) }
            b.savedSearchesLegacy.setOnClickListener { presentNotificationPage(PageType.SAVED_SEARCHES) }
            b.recentSearches.setOnClickListener { presentNotificationPage(PageType.RECENT_SEARCHES) }
            b.recentSearchesLegacy.setOnClickListener { presentNotificationPage(PageType.RECENT_SEARCHES) }
            b.recommendedHomes.setOnClickListener { presentNotificationPage(PageType.RECOMMENDED_HOMES) }
            b.recommendedHomesLegacy.setOnClickListener { presentNotificationPage(PageType.RECOMMENDED_HOMES) }
            b.tips.setOnClickListener { presentNotificationPage(PageType.TIPS) }
            b.tipsLegacy.setOnClickListener { presentNotificationPage(PageType.TIPS) }
            b.newsletters.setOnClickListener { presentNotificationPage(PageType.NEWSLETTERS) }
            b.newslettersLegacy.setOnClickListener { presentNotificationPage(PageType.NEWSLETTERS) }
            b.productNews.setOnClickListener { presentNotificationPage(PageType.PRODUCT_NEWS) }
            b.productNewsLegacy.setOnClickListener { presentNotificationPage(PageType.PRODUCT_NEWS) }
            b.smsOptIn.setOnClickListener { presentSmsOptIn() }
            b.smsOptInLegacy.setOnClickListener { presentSmsOptIn() }
            // The launcher is passed so the unsubscribe screen's result is delivered to
            // unsubscribeResultLauncher.
            b.unsubscribe.setOnClickListener { presentUnsubscribeAll(unsubscribeResultLauncher) }
            b.unsubscribeLegacy.setOnClickListener { presentUnsubscribeAll(unsubscribeResultLauncher) }
            b.unsubscribeAllLegacy.setOnClickListener { presentUnsubscribeAll(unsubscribeResultLauncher) }
            // The resubscribe buttons act in place through the view model rather than opening a
            // screen; their progress is shown by the loading observers below.
            b.notificationsUnsubscribedBanner.resubscribeEmail.setOnClickListener {
                viewModel.resubscribeEmails()
            }
            b.notificationsUnsubscribedBanner.resubscribePush.setOnClickListener {
                viewModel.resubscribePushes()
            }
        }

        // Observing with the activity as lifecycle owner applies updates only while it is started
        // and drops the observer when it is destroyed.
        viewModel.displayModel.observe(this) { model ->
            setTitle(model.title)
            with(binding) {
                // isGone is set to the negated flag, so a false flag hides the group with GONE and
                // it takes no layout space.
                homeCategories.isGone = !model.showHome
                homeSearchCategories.isGone = !model.showHomeSearch
                seNewsCategories.isGone = !model.showSeNews
                homeCategoriesLegacy.isGone = !model.showHomeLegacy
                homeSearchCategoriesLegacy.isGone = !model.showHomeSearchLegacy
                seNewsCategoriesLegacy.isGone = !model.showSeNewsLegacy
                accountCategoriesLegacy.isGone = !model.showAccountLegacy
            }
        }
        // Text is resolved against this activity's context, so the view model can hold text
        // without a context.
        viewModel.unsubscribeAllText.observe(this) { display ->
            binding.unsubscribeAllLegacy.text = display.text.resolve(this)
            binding.unsubscribeAllLegacy.isGone = !display.isVisible
        }
        viewModel.unsubscribeBanner.observe(this) { banner ->
            binding.notificationsUnsubscribedBanner.let {
                it.unsubscribedHeader.text = banner.title.text.resolve(this)
                it.unsubscribedHeader.isGone = !banner.title.isVisible
                it.unsubscribedCaption.text = banner.caption.text.resolve(this)
                it.unsubscribedCaption.isGone = !banner.caption.isVisible
                it.resubscribeEmail.isGone = !banner.showResubscribeEmail
                it.resubscribePush.isGone = !banner.showResubscribePush
                it.resubscribedEmail.isGone = !banner.showEmailResubscribed
                it.resubscribedPush.isGone = !banner.showPushResubscribed
                // The root is hidden whenever banner.isVisible is false, whatever the child flags
                // say, so the whole banner disappears.
                it.root.isGone = !banner.isVisible
            }
        }

        // The email button's loading state follows the view model flag each time it changes.
        viewModel.showEmailCtaLoading.observe(this) {
            binding.notificationsUnsubscribedBanner.resubscribeEmail.setLoading(it)
        }
        viewModel.showPushCtaLoading.observe(this) {
            binding.notificationsUnsubscribedBanner.resubscribePush.setLoading(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up unsubscribe changes made on any screen the user
        // returns from.
        viewModel.refreshUnsubscribeStatus()
    }

    /**
     * Up is handled the same way as back, by closing this screen instead of launching a parent
     * activity. Returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
