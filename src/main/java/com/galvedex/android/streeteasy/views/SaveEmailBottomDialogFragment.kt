/*
 * Shows a bottom sheet that asks for an email address, with a teaser chosen from the given
 * dwelling, then branches on whether the address has an account. A valid email goes to
 * UserRepository with a CheckEmailListener. Its callbacks post NewUserRunnable or
 * UserStatusRunnable, which call setViewForNewUser or setViewForReturningUser. A returning user
 * enters a password, and login runs through userManager. The sheet reacts to the outcome through
 * userLoginListener, which is subscribed between onStart and onStop. Views are found by id on
 * every use, so each method needs the view to exist.
 */
package com.galvedex.android.streeteasy.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SEIterableTracker
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.repository.UserRepository
import com.galvedex.android.streeteasy.util.EmailHelper
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.Listing
import java.util.Date
import java.util.Random

class SaveEmailBottomDialogFragment : BottomSheetDialogFragment() {

    enum class PromptType {
        NumberOfSaves, NumberOfViews, PriceChange, NewListing, Amenities, Building
    }

    companion object {
        /**
         * A listing counts as new while daysOnMarket is below this value, so from 0 through 6
         * days.
         */
        const val NEW_LISTING_DAYS = 7
        /**
         * Seven days of 86,400,000 ms each. It tests whether the last price change falls within
         * the past week.
         */
        const val WEEK_IN_MILLISECONDS = 604800000
        /**
         * The dwelling is set on a plain field, not in the arguments Bundle. A fragment recreated
         * by the system therefore has a null dwelling, and onViewCreated takes the no-dwelling
         * path.
         */
        @JvmStatic
        fun newInstance(dwelling: Dwelling): SaveEmailBottomDialogFragment {
            val bottomDialogFragment = SaveEmailBottomDialogFragment()
            bottomDialogFragment.dwelling = dwelling
            return bottomDialogFragment
        }
    }

    private var dwelling: Dwelling? = null

    /**
     * Each sheet builds its own UserManager over new repositories, and only login uses it.
     */
    private val userManager = UserManager(UserRepository(), UserProfileRepository())

    /**
     * The listener carries the fragment, dwelling, label and email, so its callbacks can update
     * this sheet and report tracking.
     */
    private fun checkUserEmail(email: String, dwelling: Dwelling? = null, gaEventLabel: String? = null) {
        UserRepository().checkLoginEmail(email, CheckEmailListener(this, dwelling, gaEventLabel, email))
    }

    /**
     * Fills the sheet for h: shows its address and a circle-cropped image, collects the prompt
     * types h qualifies for, picks one at random, sets the title and body from it, and wires the
     * save button.
     */
    private fun promptListing(h: Dwelling) {
        requireView().findViewById<TextView>(R.id.listing_address).text = h.address
        Glide.with(this)
                .load(h.mediumImageUri)
                .apply(RequestOptions().circleCrop())
                .into(requireView().findViewById<ImageView>(R.id.save_email_listing_image))


        // Each qualifying type is added once, and the pick is uniform among them. For example, a
        // 3-day-old listing with a price change 2 days ago and a washer yields three types, each
        // chosen with chance 1/3.
        val promptsList = mutableListOf<PromptType>()
        var washerAndDoormanTitle = ""
        var promptType: PromptType
        if (h is Listing) {
            if (h.daysOnMarket < NEW_LISTING_DAYS) {
                promptType = PromptType.NewListing
                promptsList.add(promptType)
            }
            val lastPriceChangeDate = h.lastPriceChangeDate
            if (lastPriceChangeDate != null &&
                    lastPriceChangeDate.after(Date(System.currentTimeMillis() - WEEK_IN_MILLISECONDS))) {
                promptType = PromptType.PriceChange
                promptsList.add(promptType)
            }
            var hasWasherDryer = false
            var hasDoorman = false
            // Amenity names in every group are checked with a case-sensitive substring match, so
            // only lower-case "washer" or "doorman" counts.
            for (list in h.amenities.values) {
                if (list.any { it.name.contains("washer") }) {
                    hasWasherDryer = true
                }
                if (list.any { it.name.contains("doorman") }) {
                    hasDoorman = true
                }
            }
            // This title is inserted into the amenities prompt's title. An empty title means the
            // Amenities prompt is not offered.
            washerAndDoormanTitle = if (hasWasherDryer && hasDoorman) { "Laundry & Doorman" }
            else if (hasWasherDryer) { "Laundry" }
            else if (hasDoorman) { "Doorman" }
            else { "" }
            if (washerAndDoormanTitle.isNotEmpty()) {
                promptsList.add(PromptType.Amenities)
            }
        } else if (h is Building) {
            promptType = PromptType.Building
            promptsList.add(promptType)
        }
        // When nothing qualifies, the number-of-saves prompt is the fallback.
        if (promptsList.isEmpty()) {
            promptType = PromptType.NumberOfSaves
        } else {
            promptType = promptsList[Random().nextInt(promptsList.size)]
        }
        var promptTitle = ""
        var promptBody = ""
        // The label is sent with the prompt-shown event and is also captured by the save button
        // for the later save tracking.
        var gaEventLabel = ""
        when(promptType) {
            PromptType.NumberOfSaves -> {
                promptTitle = this.getString(R.string.save_email_prompt_number_of_saves_title)
                promptBody = getString(R.string.save_email_prompt_number_of_saves_body)
                gaEventLabel = "number_of_saves"
            }
            PromptType.NumberOfViews -> {
                promptTitle = this.getString(R.string.save_email_prompt_number_of_views_title)
                promptBody = getString(R.string.save_email_prompt_number_of_views_body)
                gaEventLabel = "number_of_views"
            }
            PromptType.PriceChange -> {
                promptTitle = this.getString(R.string.save_email_prompt_price_related_title)
                promptBody =
                        getString(R.string.save_email_prompt_price_related_body, if (h is Listing) {
                            // The body shows the size of the change, so a change of -25000 is
                            // formatted as 25000.
                            Math.abs(h.lastPriceChangeAmount)
                        } else {
                            null
                        })
                gaEventLabel = "price_change"
            }
            PromptType.NewListing -> {
                promptTitle = this.getString(R.string.save_email_prompt_new_listing_title)
                promptBody =
                        getString(R.string.save_email_prompt_new_listing_body, (if (h is Listing) {
                            h.daysOnMarket
                        } else {
                            null
                        }))
                gaEventLabel = "new_in_market"
            }
            PromptType.Amenities -> {
                promptTitle = this.getString(R.string.save_email_prompt_amenities_focused_title, washerAndDoormanTitle)
                promptBody = getString(R.string.save_email_prompt_amenities_focused_body)
                gaEventLabel = "amenities_based"
            }
            PromptType.Building -> {
                promptTitle = this.getString(R.string.save_email_prompt_popular_building_title)
                promptBody = getString(R.string.save_email_prompt_popular_building_body)
                gaEventLabel = "building_page"
            }
        }
        requireView().findViewById<TextView>(R.id.save_email_title).text = promptTitle
        requireView().findViewById<TextView>(R.id.save_email_prompt_body).text = promptBody
        // The listener captures h and gaEventLabel. An invalid address shows an inline error and
        // makes no lookup.
        requireView().findViewById<Button>(R.id.save_email).setOnClickListener {
            val email = requireView().findViewById<EditText>(R.id.input_email).text.toString()
            if (EmailHelper.isValidEmail(email)) { // valid
                checkUserEmail(email, h, gaEventLabel);
            } else { // invalid
                showEmailError();
            }
        }
        // Tracked as soon as the prompt is filled, before the user enters anything.
        SETracker.trackSaveEmailPromptShow(h, gaEventLabel)
    }

    /**
     * Called on the UI thread when a lookup finds no account or fails. It stores the email in the
     * saved profile, hides the email input, and shows the completed message with a continue button
     * that closes the sheet.
     */
    internal fun setViewForNewUser(newEmail: String) {
        val userProfile = UserProfile.readProfile()
        userProfile.email = newEmail
        UserProfile.writeProfile(userProfile)

        requireView().findViewById<Group>(R.id.email_input_group).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.save_email_title).text =
                getString(R.string.save_email_prompt_completed_title)
        requireView().findViewById<Group>(R.id.checkmark_group).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.save_email_prompt_body).text =
                getString(R.string.save_email_prompt_completed_body)
        requireView().findViewById<Button>(R.id.continue_searching).visibility = View.VISIBLE

        requireView().findViewById<Button>(R.id.continue_searching).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Called on the UI thread for a known account. It stores the email in the profile and as the
     * email hint and calls SEIterableTracker.updateUser. It then shows the returning-user group,
     * whose password field the next button submits.
     */
    internal fun setViewForReturningUser(email: String) {
        val userProfile = UserProfile.readProfile()
        userProfile.email = email
        UserProfile.writeProfile(userProfile)

        SharedPrefsHelper.saveUserEmailHint(email)

        SEIterableTracker.updateUser()

        requireView().findViewById<Group>(R.id.email_input_group).visibility = View.GONE
        requireView().findViewById<Group>(R.id.main_content_group).visibility = View.GONE
        requireView().findViewById<Group>(R.id.returning_user_group).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.save_email_title).text =
                getString(R.string.save_email_prompt_completed_title)
        requireView().findViewById<Group>(R.id.checkmark_group).visibility = View.VISIBLE
        requireView().findViewById<FloatingActionButton>(R.id.next_button).setOnClickListener {
            // The overlay is shown and the button disabled before login, so repeated taps cannot
            // start a second attempt. userLoginListener resets both.
            requireView().findViewById<View>(R.id.loginLoadingOverlay).visibility = View.VISIBLE
            requireView().findViewById<FloatingActionButton>(R.id.next_button).isEnabled = false
            login(email, requireView().findViewById<TextInputEditText>(R.id.input_password_edit).text.toString())
        }
        // Password reset is offered for the email that was already checked.
        requireView().findViewById<TextView>(R.id.forgot_password)
                .setOnClickListener(ForgotPasswordClickListener(email))
    }

    private fun showEmailError() {
        val errorText = getString(R.string.save_email_error)
        requireView().findViewById<ErrorOverlay>(R.id.email_error_overlay).error = errorText
    }

    private fun showPasswordError() {
        val errorText = getString(R.string.save_email_password_error)
        requireView().findViewById<ErrorOverlay>(R.id.password_error_overlay).error = errorText
    }

    /**
     * Both callbacks first clear the loading overlay and re-enable the next button. A login closes
     * the sheet, while a logout is treated as a failed attempt and shows the password error.
     */
    private val userLoginListener = object : UserLoginListener {
        override fun onUserLogin(value: Unit) {
            requireView().findViewById<View>(R.id.loginLoadingOverlay).visibility = View.GONE
            requireView().findViewById<FloatingActionButton>(R.id.next_button).isEnabled = true
            dismiss()
        }
        override fun onUserLogout(value: Unit) {
            requireView().findViewById<View>(R.id.loginLoadingOverlay).visibility = View.GONE
            requireView().findViewById<FloatingActionButton>(R.id.next_button).isEnabled = true
            showPasswordError()
        }
    }

    /**
     * Passes the push registration id and a "sandbox" or "production" environment chosen by build
     * flavor. The work is tied to lifecycleScope, and because the completion action is a no-op,
     * the sheet's reaction comes from userLoginListener.
     */
    fun login(email: String, password: String) {
        val streetEasyApplication = StreetEasyApplication
        userManager.login(
            email, password,
            streetEasyApplication.pushRegistrationId,
            if (streetEasyApplication.isFlavorDev()) "sandbox" else "production",
            lifecycleScope,
            LoginCompletionAction
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as fragments require. Every id looked up
        // later comes from this layout.
        return inflater.inflate(R.layout.save_email_bottom_dialog_fragment, container,
                false)
    }

    /**
     * Subscribing here and unsubscribing in onStop keeps the listener registered only while the
     * fragment is started, when requireView in its callbacks has a view.
     */
    override fun onStart() {
        super.onStart()

        UserManager.subscribe(userLoginListener)
    }

    override fun onStop() {
        UserManager.unsubscribe(userLoginListener)

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button dismisses the sheet whether or not a dwelling is set.
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        // Without a dwelling the sheet keeps the layout defaults and the save button submits the
        // email alone.
        dwelling?.let { promptListing(it) }
        // This handler is installed only when promptListing has not already wired the save button.
        // Lookups made from it carry no dwelling or label.
        if (dwelling == null) {
            requireView().findViewById<Button>(R.id.save_email).setOnClickListener {
                val email = requireView().findViewById<EditText>(R.id.input_email).text.toString()
                if (EmailHelper.isValidEmail(email)) checkUserEmail(email) else showEmailError()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
