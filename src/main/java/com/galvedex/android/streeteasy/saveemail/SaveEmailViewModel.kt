/*
 * Drives a prompt that asks the user for an email about a listing or building. Companion mappers
 * turn a listing, card or building into SaveEmailArgs with a list of eligible PromptType names.
 * The constructor takes those values back, and init picks one prompt at random to fill
 * displayModel. checkUserEmail validates the input and then registers the email; the register
 * callback switches the display to a completed state and stores the email in the local profile.
 * Register errors arrive through a listener that init subscribes to UserManager and onCleared
 * unsubscribes.
 */
package com.galvedex.android.streeteasy.saveemail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.extensions.isValidEmail
import com.galvedex.android.streeteasy.models.ListingModels.LargeListingCard
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.models.ListingModels.ListingDetails
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing
import com.galvedex.android.streeteasy.flagship.repositories.UserProfileRepository
import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.login.register
import com.galvedex.android.streeteasy.shared.ApiError
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.emit
import java.security.SecureRandom
import java.util.Date
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch

/**
 * The defaults stand for missing data: daysOnMarket -1 falls outside the new-listing range, and
 * amenity stays empty unless ListingDetails found one.
 */
class SaveEmailViewModel(
    private val image: String,
    private val address: String,
    private val eligiblePromptsString: List<String>,
    private val daysOnMarket: Int = -1,
    private val lastPriceChangeAmount: Int = 0,
    private val amenity: String = "",
    private val userManager: UserManager = UserManager(),
    private val userProfileRepository: UserProfileRepository = UserProfileRepository()
) : ViewModel() {
    /**
     * Holds the current screen state; init sets it first and the register callback replaces it.
     */
    val displayModel = MutableLiveData<SaveEmailDisplayModel>()
    /**
     * One-shot events for the view: an invalid-email message, joined error text, a loading flag
     * around registration, and an auth request when the email is already taken.
     */
    val showEmailErrorEvent = LiveEvent<StringResource>()
    val showErrorEvent = LiveEvent<String>()
    val showLoadingEvent = LiveEvent<Boolean>()
    val showAuthEvent = LiveEvent<Unit>()

    private val userLoginListener = object : UserLoginListener {
        override fun onUserLogin(value: Unit) = Unit

        override fun onUserLogout(value: Unit) = Unit

        override fun onUserProfileUpdate() {
            super.onUserProfileUpdate()
        }

        // Because forEach is inline, the return leaves onError itself, so a matching REGISTER
        // error emits showAuthEvent and suppresses the generic error. Any other case joins all
        // messages with the default ", " separator, so ["A", "B"] becomes "A, B".
        override fun onError(errors: List<ApiError>, type: ErrorType) {
            if (type == ErrorType.REGISTER && errors.isNotEmpty()) {
                errors.forEach { error ->
                    if (error.message == WRONG_PASSWORD_MESSAGE) {
                        showAuthEvent.emit()
                        return
                    }
                }
            }

            showErrorEvent.value = errors.joinToString { error ->
                error.message
            }
        }
    }

    /**
     * Subscribes through UserManager's companion rather than the injected instance, so onCleared
     * must undo it; the display model is filled here so it already holds a value when the view
     * starts observing.
     */
    init {
        UserManager.subscribe(userLoginListener)
        fillInitDisplayModel()
    }

    private fun checkUserExisting(email: String) {
        // The loading flag is raised and lowered around the register call in one coroutine. The
        // password is a random Int's absolute value cut to PASSWORD_LENGTH digits, so 1234567890
        // gives "12345678" while 4321 stays "4321".
        viewModelScope.launch {
            showLoadingEvent.value = true
            // Registers the account with a generated numeric password
            userManager.register(email, SecureRandom().nextInt().absoluteValue.toString().take(PASSWORD_LENGTH), "") { showCompletedPrompt(this@SaveEmailViewModel, email) }
            showLoadingEvent.value = false
        }
    }

    /**
     * Runs as the register callback with the ViewModel passed in explicitly; it hides the input,
     * shows the checkmark, then saves the email locally.
     */
    private fun showCompletedPrompt(model: SaveEmailViewModel, email: String) {
        model.displayModel.value = SaveEmailDisplayModel(
            model.image,
            model.address,
            StringResource(R.string.save_email_prompt_completed_title),
            StringResource(R.string.save_email_prompt_completed_body),
            isEmailInputGroupVisible = false,
            isCheckmarkVisible = true,
            isContinueSearching = true
        )
        model.updateProfile(email)
    }

    private fun fillInitDisplayModel() {
        // Each string must be an exact PromptType name or valueOf throws, and an empty list makes
        // nextInt(0) throw; with two names the index is 0 or 1.
        val promptTypes = eligiblePromptsString.map {
            PromptType.valueOf(it)
        }

        val index = SecureRandom().nextInt(promptTypes.size)

        val (prompt, body) = when (promptTypes[index]) {
            PromptType.NUMBER_OF_SAVES -> {
                StringResource(R.string.save_email_prompt_number_of_saves_title) to StringResource(R.string.save_email_prompt_number_of_saves_body)
            }
            PromptType.NUMBER_OF_VIEWS -> {
                StringResource(R.string.save_email_prompt_number_of_views_title) to StringResource(R.string.save_email_prompt_number_of_views_body)
            }
            PromptType.PRICE_CHANGE -> {
                // The amount is shown unsigned, so a change of -25000 renders as 25000.
                StringResource(R.string.save_email_prompt_price_related_title) to StringResource(R.string.save_email_prompt_price_related_body, abs(lastPriceChangeAmount))
            }
            PromptType.NEW_LISTING -> {
                StringResource(R.string.save_email_prompt_new_listing_title) to StringResource(R.string.save_email_prompt_new_listing_body, daysOnMarket)
            }
            PromptType.AMENITIES -> {
                // Here the amenity label fills the title, not the body.
                StringResource(R.string.save_email_prompt_amenities_focused_title, amenity) to StringResource(R.string.save_email_prompt_amenities_focused_body)
            }
            PromptType.BUILDING -> {
                StringResource(R.string.save_email_prompt_popular_building_title) to StringResource(R.string.save_email_prompt_popular_building_body)
            }
        }

        displayModel.value = SaveEmailDisplayModel(
            image,
            address,
            prompt,
            body,
            isEmailInputGroupVisible = true,
            isCheckmarkVisible = false,
            isContinueSearching = false
        )
    }

    private fun updateProfile(newEmail: String) {
        viewModelScope.launch {
            userProfileRepository.saveUserGeneralDataLocal(email = newEmail)
        }
    }

    companion object {
        // The plain forms the screens call (SaveEmailViewModel.toSaveEmailArgs(listing)).
        @JvmName("argsOf") fun toSaveEmailArgs(x: ListingDetails) = x.toSaveEmailArgs()
        @JvmName("argsOf") fun toSaveEmailArgs(x: PartialListing) = x.toSaveEmailArgs()
        @JvmName("argsOf") fun toSaveEmailArgs(x: LargeListingCard) = x.toSaveEmailArgs()
        @JvmName("argsOf") fun toSaveEmailArgs(x: PartialBuilding) = x.toSaveEmailArgs()
        private const val PASSWORD_LENGTH = 8

        /**
         * Each check adds a prompt on its own, so a listing can qualify for several;
         * NUMBER_OF_SAVES is added only when none apply.
         */
        fun ListingDetails.toSaveEmailArgs(): SaveEmailArgs {
            val eligiblePrompts = mutableListOf<PromptType>()

            // Covers 0 to 6 days; the -1 default and listings of 7 days or more are excluded.
            if (daysOnMarket in 0 until NEW_LISTING_DAYS) {
                eligiblePrompts.add(PromptType.NEW_LISTING)
            }

            // Only a negative delta, meaning a price drop, qualifies; 0 and increases do not.
            if (interestingPriceDelta < 0) {
                eligiblePrompts.add(PromptType.PRICE_CHANGE)
            }

            var doorman = false
            var washer = false

            // Scans every amenity group; any feature id merely containing "washer" or "doorman"
            // sets its flag, and the flag stays set.
            amenities.values.forEach { features ->
                if (features.any { feature -> feature.id.contains("washer") }) {
                    washer = true
                }

                if (features.any { feature -> feature.id.contains("doorman") }) {
                    doorman = true
                }
            }

            val amenity = when {
                doorman && washer -> "Laundry & Doorman"
                doorman && !washer -> "Doorman"
                !doorman && washer -> "Laundry"
                else -> ""
            }

            if (amenity.isNotEmpty()) {
                eligiblePrompts.add(PromptType.AMENITIES)
            }

            if (eligiblePrompts.isEmpty()) {
                eligiblePrompts.add(PromptType.NUMBER_OF_SAVES)
            }

            // The price delta goes in as lastPriceChangeAmount and the label as amenity.
            return SaveEmailArgs(mediumImageUri, address.getFullAddressWithoutZip(), eligiblePrompts.map { it.name }, daysOnMarket, interestingPriceDelta, amenity)
        }

        fun PartialListing.toSaveEmailArgs(): SaveEmailArgs {
            val eligiblePrompts = mutableListOf<PromptType>()

            if (daysOnMarket in 0 until NEW_LISTING_DAYS) {
                eligiblePrompts.add(PromptType.NEW_LISTING)
            }

            // Here recency decides instead of sign: a change dated within the last
            // WEEK_IN_MILLISECONDS (7 × 24 × 3600 × 1000) qualifies, and a null date skips the
            // check.
            lastPriceChangeDate?.let {
                if (it.after(Date(System.currentTimeMillis() - WEEK_IN_MILLISECONDS))) {
                    eligiblePrompts.add(PromptType.PRICE_CHANGE)
                }
            }

            if (eligiblePrompts.isEmpty()) {
                eligiblePrompts.add(PromptType.NUMBER_OF_SAVES)
            }

            // No amenity is passed, so this mapper never yields the AMENITIES prompt.
            return SaveEmailArgs(mediumImageUri, address.getFullAddressWithoutZip(), eligiblePrompts.map { it.name }, daysOnMarket, interestingPriceDelta)
        }

        fun LargeListingCard.toSaveEmailArgs(): SaveEmailArgs =
            PartialListing(this).toSaveEmailArgs()

        fun PartialBuilding.toSaveEmailArgs() =
            SaveEmailArgs(mediumImageUri, address.getFullAddressWithoutZip(), listOf("BUILDING"))

        private const val WEEK_IN_MILLISECONDS = 604800000
        private const val NEW_LISTING_DAYS = 7

        private const val WRONG_PASSWORD_MESSAGE = "Email is already in use by another account"
    }

    /**
     * Invalid input only posts the error resource and starts no registration.
     */
    fun checkUserEmail(email: String) {
        if (email.isValidEmail()) {
            checkUserExisting(email)
        } else {
            showEmailErrorEvent.value = StringResource(R.string.save_email_error)
        }
    }

    /**
     * Removes the listener added in init so that the companion-level registry no longer references
     * this ViewModel.
     */
    override fun onCleared() {
        UserManager.unsubscribe(userLoginListener)
        super.onCleared()
    }
}
