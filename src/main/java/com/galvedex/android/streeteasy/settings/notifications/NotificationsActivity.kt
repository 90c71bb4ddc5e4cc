/*
 * Shows the user's notification preferences and lets them turn each one on or off. Each row's
 * click is debounced and forwarded to a toggle method on the view model. The view model then sends
 * display models through LiveData, and the observers registered in onCreate use them to set each
 * row's visibility and checked state. The view model is built once with a folder id taken from the
 * launching intent. Errors reported by the view model appear in an alert dialog.
 */
package com.galvedex.android.streeteasy.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.galvedex.android.streeteasy.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivityNotificationsBinding
import com.galvedex.android.streeteasy.databinding.NotificationSettingItemBinding
import com.galvedex.android.streeteasy.utils.extensions.debounceClick
import kotlin.LazyThreadSafetyMode

class NotificationsActivity : SETrackingActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     * Synchronization is skipped because the binding is only touched from main-thread lifecycle
     * and observer callbacks.
     */
    private val binding: ActivityNotificationsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNotificationsBinding.inflate(layoutInflater)
    }

    private val viewModel: NotificationsViewModel by viewModels(
        factoryProducer = {
            viewModelFactory {
                // This runs only when no view model exists yet for this activity's store, so the
                // folder id is read once per view model and kept across configuration changes. The
                // extra is read untyped and converted with toString, so a numeric extra such as 42
                // becomes "42".
                initializer {
                    // Falls back to "-1" when no folder id was passed
                    val folderId = intent.extras?.get(
                        EXTRA_FOLDER_ID,
                    )?.toString() ?: "-1"
                    NotificationsViewModel(folderId)
                }
            }
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)

        // Clicks only ask the view model to toggle; the checked state shown comes from the next
        // emission handled by the observer below, which overwrites isChecked.
        binding.inboxPush.debounceClick(lifecycleScope = lifecycleScope) {
            viewModel.toggleInboxPush()
        }

        binding.inboxEmail.debounceClick(lifecycleScope = lifecycleScope) {
            viewModel.toggleInboxEmail()
        }

        binding.recentSearchUpdates.debounceClick(lifecycleScope = lifecycleScope) {
            viewModel.toggleRecentSearches()
        }

        binding.savedListings.debounceClick(lifecycleScope = lifecycleScope) {
            viewModel.toggleSavedListings()
        }

        binding.savedBuildings.debounceClick(lifecycleScope = lifecycleScope) {
            viewModel.toggleSavedBuildings()
        }

        binding.marketingTips.debounceClick(lifecycleScope = lifecycleScope) {
            viewModel.toggleMarketingTips()
        }

        binding.recommendedSales.debounceClick(lifecycleScope = lifecycleScope) {
            viewModel.toggleRecommendedSalesPushNotification()
        }

        binding.recommendedRentals.debounceClick(lifecycleScope = lifecycleScope) {
            viewModel.toggleRecommendedRentalsPushNotification()
        }

        viewModel.title.observe(this) { t ->
            title = t
        }

        viewModel.generalNotificationsDisplayModel.observe(this) { model ->
            model.apply {
                // The inbox header and both inbox rows follow the same flag, so they appear or
                // disappear together.
                binding.inboxNotificationsHeader.visibility =
                    if (showInbox) View.VISIBLE else View.GONE
                binding.inboxPush.visibility =
                    if (showInbox) View.VISIBLE else View.GONE
                binding.inboxEmail.visibility =
                    if (showInbox) View.VISIBLE else View.GONE

                // Checked states are set on every emission, including rows that are currently
                // hidden.
                binding.inboxPush.isChecked = inboxPush
                binding.inboxEmail.isChecked = inboxEmail
                binding.savedListings.isChecked = savedListings
                binding.savedBuildings.isChecked = savedBuildings
                binding.marketingTips.isChecked = marketingTips
                binding.recentSearchUpdates.isChecked = recentSearchUpdates
                binding.recommendedRentals.isChecked = recommendedRentals
                binding.recommendedSales.isChecked = recommendedSales

                if (showSavedListingAndBuildings) {
                    binding.savedListings.visibility = View.VISIBLE
                    binding.savedBuildings.visibility = View.VISIBLE
                } else {
                    binding.savedListings.visibility = View.GONE
                    binding.savedBuildings.visibility =
                        View.GONE
                }
                binding.marketingTips.visibility =
                    if (showMarketing) View.VISIBLE else View.GONE

                // The shared header stays visible while either section under it is shown. For
                // example, with showMarketing false and showSavedListingAndBuildings true, the
                // header is still VISIBLE.
                binding.generalNotificationsHeader.visibility =
                    if (showMarketing || showSavedListingAndBuildings) View.VISIBLE else View.GONE
            }
        }

        viewModel.savedSearchesNotificationsDisplayModel.observe(this) { model ->
            model.apply {
                if (showSavedSearches) {
                    // Clearing the container first means each emission replaces the saved-search
                    // rows instead of appending a duplicate set.
                    binding.savedSearchesNotifications.removeAllViews()
                    savedSearches.forEach { savedSearch ->
                        binding.savedSearchesNotifications.addView(
                            NotificationSettingItemBinding.inflate(
                                LayoutInflater.from(
                                    this@NotificationsActivity,
                                ),
                            ).apply {
                                notificationSettingTitle.text = savedSearch.name
                                notificationSettingCheckbox.isChecked = savedSearch.checked
                                // The whole row is the click target, and it toggles by entryId,
                                // not by the position in the list. The checkbox only updates when
                                // the view model emits again.
                                root.setOnClickListener {
                                    viewModel.toggleSavedSearch(savedSearch.entryId)
                                }
                            }.root,
                        )
                    }
                } else {
                    // This branch changes only the header's visibility.
                    binding.savedSearchesNotificationsHeader.visibility = View.GONE
                }
            }
        }

        // The emitted value is used directly as the dialog message. The OK button has no listener,
        // so tapping it just dismisses the dialog.
        viewModel.errorEvent.observe(this) { e ->
            MaterialAlertDialogBuilder(
                this@NotificationsActivity,
            ).setTitle(R.string.error).setMessage(e).setPositiveButton(R.string.okay, null).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The up arrow is enabled here, when the options menu is created, rather than in onCreate.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is routed through the back dispatcher, so any registered back callbacks also handle
        // it.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        /**
         * The key read by the view model initializer when building the folder id.
         */
        const val EXTRA_FOLDER_ID = "EXTRA_FOLDER_ID"
    }
}
