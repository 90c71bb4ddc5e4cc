/*
 * Shows a settings screen whose list is fed by NotificationPageViewModel. User actions on list
 * rows reach the adapter's listener, which forwards each one unchanged to a view model method. The
 * view model's LiveData streams then push back the title, the list items, the loading flag and
 * one-off requests. Those requests open saved items, start the SMS opt-in flow or show alert
 * dialogs. When the opt-in flow returns RESULT_OK, preferences are reloaded.
 */
package com.galvedex.android.streeteasy.settings.notifications.notificationpage

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivityNotificationPageBinding
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.presentSavedItems
import com.galvedex.android.streeteasy.presentSmsOptIn

class NotificationPageActivity : SETrackingActivity() {
    /**
     * A factory is needed because the view model takes constructor arguments. The SavedStateHandle
     * is seeded from the launching intent's extras. The frequency labels are read from resources
     * only when the view model is first created for this activity's store.
     */
    private val viewModel: NotificationPageViewModel by viewModels {
        viewModelFactory {
            initializer {
                NotificationPageViewModel(createSavedStateHandle(), resources.getStringArray(R.array.notification_page_email_frequency))
            }
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNotificationPageBinding.inflate(layoutInflater) }

    /**
     * Registered during construction because registerForActivityResult throws once the activity
     * has reached STARTED.
     */
    private val smsOptInResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reloads so the list shows any change made in the opt-in flow; a cancelled flow
            // leaves the list untouched.
            viewModel.loadNotificationPreferences()
        }
    }

    /**
     * The first argument is evaluated once, when the activity object is created, so a change to
     * the split flag or inbox state only applies after the activity is recreated.
     */
    private val adapter = NotificationPageAdapter(
        TestMediator.isSplitTreatmentEnabled("streeteasy_on_platform_collab_ff_v2") && UserManager.hasInbox,
        object : NotificationPageAdapter.Listener {
            override fun onCaptionLinkClick() {
                viewModel.handleCaptionClick()
            }

            override fun onCardEmailToggle(id: String) {
                viewModel.toggleCardEmailToggle(id)
            }

            override fun onCardFrequencyChangeSelected(id: String, position: Int) {
                viewModel.selectCardFrequency(id, position)
            }

            override fun onCardPushToggle(id: String) {
                viewModel.toggleCardPushToggle(id)
            }

            override fun onDefaultEmailToggle() {
                viewModel.toggleDefaultEmailToggle()
            }

            override fun onDefaultFrequencyChangeSelected(position: Int) {
                viewModel.selectFrequency(position)
            }

            override fun onDefaultPushToggle() {
                viewModel.toggleDefaultPushToggle()
            }

            override fun onDefaultSmsToggle() {
                viewModel.toggleDefaultSmsToggle()
            }

            override fun onRoundupsCheck() {
                viewModel.toggleRoundups()
            }
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.settings.adapter = adapter
        // A zero change duration stops the cross-fade on rebound rows, so flipping a toggle
        // redraws the row in place.
        binding.settings.itemAnimator?.changeDuration = 0

        viewModel.title.observe(this) { setTitle(it) }
        viewModel.items.observe(this) { adapter.submitList(it) }
        viewModel.showLoading.observe(this) { binding.loadingIndicator.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.showMyActivityEvent.observe(this) { args ->
            presentSavedItems(this, args)
        }
        viewModel.showOptInSmsEvent.observe(this) {
            presentSmsOptIn(this, smsOptInResultLauncher)
        }
        viewModel.showRecentSearchesOptInWarningEvent.observe(this) {
            MaterialAlertDialogBuilder(this)
                .setMessage(R.string.notification_page_recent_searches_opt_in_warning)
                .setPositiveButton(R.string.ok, null)
                .show()
        }
        // The opt-in button starts the same launcher as showOptInSmsEvent, so a successful opt-in
        // from here also reloads preferences.
        viewModel.showOptInRequirementDialogEvent.observe(this) {
            MaterialAlertDialogBuilder(this)
                .setMessage(R.string.notification_page_sms_opt_in_requirement_message)
                .setPositiveButton(R.string.notification_page_sms_opt_in_requirement_opt_in) { _, _ ->
                    presentSmsOptIn(this, smsOptInResultLauncher)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /**
     * Routes the toolbar up arrow through the back dispatcher, so up behaves like back, including
     * any registered callbacks; returning true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        /**
         * Public so callers can set this intent extra; intent extras become the view model's
         * SavedStateHandle defaults.
         */
        const val EXTRA_PAGE_TYPE = "EXTRA_PAGE_TYPE"
    }
}
