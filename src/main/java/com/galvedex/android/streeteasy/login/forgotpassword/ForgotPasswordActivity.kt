/*
 * Runs the password-reset screen, where the user enters an email and asks for a reset link. The
 * view model gets the email from the launching intent and prefills the field with it. The send
 * button passes the field's current text to the view model, and the screen observes three LiveData
 * streams: prefill, success and error. Success shows a dialog whose button closes the screen, and
 * errors show the message in a dialog.
 */
package com.galvedex.android.streeteasy.login.forgotpassword

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivityForgotPasswordBinding
import com.galvedex.android.streeteasy.repository.UserRepository
import kotlin.LazyThreadSafetyMode
import androidx.lifecycle.viewmodel.initializer

class ForgotPasswordActivity : SETrackingActivity() {

    companion object {
        const val EXTRA_EMAIL = "EXTRA_EMAIL"
    }

    /**
     * The factory passes the intent's email extra, which may be null, and a new UserRepository. It
     * runs only when no view model is kept for this activity, so a recreated activity reuses the
     * first instance.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels {
        viewModelFactory {
            initializer {
                ForgotPasswordViewModel(
                    email = intent.getStringExtra(EXTRA_EMAIL),
                    userApi = UserRepository(),
                )
            }
        }
    }

    /**
     * Inflated on first access, which is setContentView in onCreate, so later uses reach the same
     * views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
        }

        binding.sendEmailCta.setOnClickListener {
            // Reads the text at click time, so the user's edits are sent rather than the prefilled
            // extra.
            viewModel.resetPassword(binding.email.text.toString())
        }

        // LiveData redelivers its latest value to each new observer, so a recreated activity
        // writes the initial email into the field again.
        viewModel.initialEmail.observe(this) { email ->
            binding.email.setText(email)
        }
        viewModel.showSuccessEvent.observe(this) {
            showSuccessDialog()
        }
        viewModel.showErrorsEvent.observe(this) { errors ->
            showErrorDialog(errors)
        }
    }

    // endregion

    // region Content

    private fun showSuccessDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.reset_password_success_title)
            .setMessage(R.string.reset_password_success_body)
            .setPositiveButton(R.string.got_it) { _, _ -> finish() }
            .show()
    }

    private fun showErrorDialog(message: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.error)
            .setMessage(message)
            .show()
    }

    // endregion

    // region Back

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar close icon through the dispatcher, so registered back callbacks run
        // before the default handling.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    // endregion
}
