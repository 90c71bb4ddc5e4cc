/*
 * Shows a screen with two cards, one for emails and one for pushes, and sends each card's button
 * tap to the matching toggle method on the view model. Everything the screen shows comes from
 * LiveData observed in onCreate. The view state switches between the loading indicator and the
 * card container. Card observers fill in each card's icon and text, and the loading observers put
 * each button into a busy state. One-time events open the reason survey dialog or an error alert.
 * Both back and the toolbar's up arrow finish the activity with RESULT_OK.
 */
package com.galvedex.android.streeteasy.settings.notifications.unsubscribeall

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivityUnsubscribeAllBinding

class UnsubscribeAllActivity : SETrackingActivity() {
    /**
     * Built by a factory with no arguments and scoped to this activity, so it outlives
     * configuration changes and the observers below reattach to the same instance.
     */
    private val viewModel: UnsubscribeAllViewModel by viewModels { viewModelFactory { initializer { UnsubscribeAllViewModel() } } }
    /**
     * Inflated once, on first access. There is no synchronization, because it is only read from
     * lifecycle callbacks and view listeners.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityUnsubscribeAllBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.unsubscribeEmailsContainer.cta.setOnClickListener {
            viewModel.toggleUnsubscribeEmail()
        }

        binding.unsubscribePushesContainer.cta.setOnClickListener {
            viewModel.toggleUnsubscribePush()
        }

        // Tied to this activity's lifecycle, so it is removed on destroy. It is enabled from the
        // start, so it handles every back press.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // RESULT_OK is set on every back exit, whether or not either toggle ran.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            },
        )

        viewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                ViewState.Loading -> {
                    binding.container.visibility = View.GONE
                    binding.loadingIndicator.visibility = View.VISIBLE
                }
                // Hides both the content and the spinner, which leaves the screen blank apart from
                // the toolbar.
                ViewState.Error -> {
                    binding.container.visibility = View.GONE
                    binding.loadingIndicator.visibility = View.GONE
                }
                ViewState.Success -> {
                    binding.container.visibility = View.VISIBLE
                    binding.loadingIndicator.visibility = View.GONE
                }
            }
        }

        // Draws the icon at the start of the title at its intrinsic size, and the zeros leave the
        // other three sides empty. Each text is resolved against the activity as context.
        viewModel.unsubscribeEmailsCard.observe(this) { card ->
            binding.unsubscribeEmailsContainer.title.setCompoundDrawablesWithIntrinsicBounds(
                card.icon,
                0,
                0,
                0,
            )
            binding.unsubscribeEmailsContainer.apply {
                title.text = card.title.resolve(this@UnsubscribeAllActivity)
                disclaimer.text = card.disclaimer.resolve(this@UnsubscribeAllActivity)
                cta.text = card.cta.resolve(this@UnsubscribeAllActivity)
            }
        }

        viewModel.unsubscribePushesCard.observe(this) { card ->
            binding.unsubscribePushesContainer.title.setCompoundDrawablesWithIntrinsicBounds(
                card.icon,
                0,
                0,
                0,
            )
            binding.unsubscribePushesContainer.apply {
                title.text = card.title.resolve(this@UnsubscribeAllActivity)
                disclaimer.text = card.disclaimer.resolve(this@UnsubscribeAllActivity)
                cta.text = card.cta.resolve(this@UnsubscribeAllActivity)
            }
        }

        viewModel.showEmailCtaLoading.observe(this) { isLoading ->
            binding.unsubscribeEmailsContainer.cta.setLoading(isLoading)
        }

        viewModel.showPushCtaLoading.observe(this) { isLoading ->
            binding.unsubscribePushesContainer.cta.setLoading(isLoading)
        }

        // The fragment's class name is used as the tag in the fragment manager.
        viewModel.showSurveyEvent.observe(this) { args ->
            UnsubscribeAllReasonDialogFragment.newInstance(args.mediumTypeRes, args.id)
                .show(supportFragmentManager, UnsubscribeAllReasonDialogFragment::class.java.name)
        }

        // A null listener on the positive button means tapping it only dismisses the alert.
        viewModel.showErrorDialogEvent.observe(this) { message ->
            MaterialAlertDialogBuilder(this).setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(R.string.okay, null)
                .show()
        }
    }

    /**
     * Sends the up arrow through the dispatcher so it runs the same callback as back, which sets
     * RESULT_OK and finishes. Returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
