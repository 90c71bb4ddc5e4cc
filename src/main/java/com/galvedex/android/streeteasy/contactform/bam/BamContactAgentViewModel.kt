/*
 * Drives the contact form that sends a message to a building expert. On creation it fills the form
 * from the stored user profile and builds the agent header from the injected BamDataModel. The
 * view then passes each field through the on*Input methods, which store the text and clear that
 * field's error. sendMessage checks all four fields and calls the contact API in a coroutine only
 * when none fail. It publishes Loading, then on success saves the details to the profile and hints
 * and fires messageSentEvent, or on failure fires errorEvent. showAgent builds navigation
 * arguments from the same data model.
 */
package com.galvedex.android.streeteasy.contactform.bam

import android.telephony.PhoneNumberUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowAgentProfileArgs
import com.galvedex.android.streeteasy.agentprofile.AgentProfileData
import com.galvedex.android.streeteasy.agentprofile.AgentProfileSource
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.legacy.graphql.type.ConnectionRole
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerClass
import com.galvedex.android.streeteasy.legacy.graphql.type.OriginLabel
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.remote.rest.NumberFormat
import com.galvedex.android.streeteasy.remote.rest.api.SEApi
import com.galvedex.android.streeteasy.repository.ContactApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.isValidEmail
import com.galvedex.android.streeteasy.utils.post

import java.util.Locale

import kotlinx.coroutines.launch

class BamContactAgentViewModel(
    private val bamDataModel: BamDataModel,
    private val contactApi: ContactApi
) : ViewModel() {
    /**
     * Holds the header state: it starts as the Success value built in init and becomes Loading
     * while a message is being sent.
     */
    val displayModel = MutableLiveData<ViewState>()
    val initialDisplayModel = MutableLiveData<BamInitialDisplayModel>()
    /**
     * Always receives the same bamErrors instance, so observers see its current mutable contents
     * rather than a snapshot.
     */
    val formErrors = MutableLiveData<BamErrors>()
    val errorEvent = LiveEvent<String>()
    val messageSentEvent = LiveEvent<Unit>()
    val showAgentEvent = LiveEvent<ShowAgentProfileArgs>()

    /**
     * Holds the latest field text from the view, so sendMessage can check and send it without
     * reading the UI.
     */
    private var name = ""
    private var phone = ""
    private var email = ""
    private var message = ""
    private val bamErrors = BamErrors()

    init {
        // Fills the form with whatever the saved profile already holds; the default message is
        // passed as a resource id for the view to resolve.
        UserProfile.readProfile().apply {
            initialDisplayModel.postValue(
                BamInitialDisplayModel(
                    name,
                    email,
                    phone,
                    R.string.contactUsDefaultMessage
                )
            )
        }

        Tracker.trackBuildingExpertImpression(bamDataModel.agentId)

        // Inside with, bare names are read from bamDataModel, so agentName, totalDealsClosed and
        // the rest are the data model's fields.
        with(bamDataModel) {
            displayModel.postValue(
                ViewState.Success(
                    BamContactAgentModel(
                        agentIsPro,
                        agentPhotoUri,
                        StringResource(R.string.bamExpertHeaderIntro, agentName),
                        agentName,
                        HideableText(
                            StringResource(agentLicense ?: ""),
                            agentLicense != null
                        ),
                        agentBroker,
                        StringResource(R.string.bamExpertHeaderDeals, totalDealsClosed),
                        StringResource(
                            R.string.bamExpertHeaderPricePoint,
                            NumberFormat.shortString(medianPricePoint.toDouble())
                        ),
                        StringResource(R.string.bamExpertHeaderTenure, yearsOnSe),
                        makeDealsList(this)
                    )
                )
            )
        }
    }

    /**
     * Builds one or two deal rows. The "where you're looking" row always comes first, then a
     * property-type row if there is one, otherwise a price-point row. For example, when both
     * optional lists are non-null, only the property-type row is added, giving two rows; when both
     * are null, the result has one row.
     */
    private fun makeDealsList(model: BamDataModel): List<BamDeal> {
        val deals = mutableListOf<BamDeal>()
        deals.add(
            BamDeal(
                model.dealsWhereYoureLooking,
                R.string.bam_recent_deals_youre_looking
            )
        )
        if (model.dealsMatchingPropertyType != null) {
            deals.add(
                BamDeal(
                    model.dealsMatchingPropertyType,
                    R.string.bam_recent_deals_property_type
                )
            )
        } else if (model.dealsNearPricePoint != null) {
            deals.add(
                BamDeal(
                    model.dealsNearPricePoint,
                    R.string.bam_recent_deals_price_point
                )
            )
        }

        return deals
    }

    /**
     * Each input handler clears only its own field's error, so an error shown after a failed send
     * disappears as soon as the user edits that field.
     */
    fun onEmailInput(email: String) {
        this.email = email
        bamErrors.emailError = StringResource()
        formErrors.postValue(bamErrors)
    }

    fun onMessageInput(message: String) {
        this.message = message
        bamErrors.messageError = StringResource()
        formErrors.postValue(bamErrors)
    }

    fun onNameInput(name: String) {
        this.name = name
        bamErrors.nameError = StringResource()
        formErrors.postValue(bamErrors)
    }

    fun onPhoneInput(phone: String) {
        this.phone = phone
        bamErrors.phoneError = StringResource()
        formErrors.postValue(bamErrors)
    }

    /**
     * All four checks run before any return, so every invalid field gets its error at once rather
     * than one per attempt.
     */
    fun sendMessage() {
        if (name.isBlank()) {
            bamErrors.nameError = StringResource(R.string.profile_error_first_name)
        }

        // formatNumberToE164 returns null when the number cannot be parsed for the device's
        // region; for example, "2125551234" with country "US" becomes "+12125551234" and passes.
        if (PhoneNumberUtils.formatNumberToE164(phone, Locale.getDefault().country)
                .isNullOrEmpty()
        ) {
            bamErrors.phoneError =
                StringResource(R.string.profile_error_valid_formatted_phone)
        }

        if (!email.isValidEmail()) {
            bamErrors.emailError = StringResource(R.string.emailFieldError)
        }

        if (message.isBlank()) {
            bamErrors.messageError = StringResource(R.string.bamExpertMessageError)
        }

        // Any error set here, or one left from an earlier attempt that no input handler has
        // cleared, stops the send.
        if (bamErrors.hasErrors()) {
            formErrors.postValue(bamErrors)
            return
        }

        // The coroutine is tied to viewModelScope, so a pending request is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            displayModel.postValue(ViewState.Loading)
            // The request marks the sender as a buyer contacting a buyer-agent-match expert from
            // the experts profile origin, under the fixed BAM_SUBJECT.
            val result = contactApi.contactExpert(
                bamDataModel.searchId,
                MessageOwnerClass.search,
                bamDataModel.agentId,
                SEApi.APP_USER,
                ContactApi.MessageDetails(
                    name,
                    email,
                    phone,
                    BAM_SUBJECT,
                    message,
                    bamDataModel.agentUuid,
                    OriginLabel.experts_profile
                ),
                ExpertSegment.buyer_agent_match,
                ConnectionRole.buyer
            )

            when (result) {
                is ApiResult.Success -> {
                    // Save the entered contact details to the profile and the input hints
                    UserProfile.readProfile().apply {
                        // The this@ qualifier is needed because inside apply the bare names would
                        // refer to the profile's own fields.
                        this.name = this@BamContactAgentViewModel.name
                        this.email = this@BamContactAgentViewModel.email
                        this.phone = this@BamContactAgentViewModel.phone
                    }.also {
                        // Inside also, the bare name, email and phone are the ViewModel's fields,
                        // and it is the updated profile that gets written.
                        SharedPrefsHelper.saveUserNameHint(name)
                        SharedPrefsHelper.saveUserEmailHint(email)
                        SharedPrefsHelper.saveUserPhoneHint(phone)
                        UserProfile.writeProfile(it)
                    }

                    // Tracking happens only on success, after the profile and hints have been
                    // saved.
                    Tracker.trackContactBuildingExpert(
                        bamDataModel.agentId,
                        bamDataModel.agentIsPro,
                        bamDataModel.agentUuid.toString()
                    )
                    messageSentEvent.post()
                }

                is ApiResult.Error -> {
                    // Several API errors become one newline-separated string; for errors "A" and
                    // "B" the event carries "A\nB".
                    errorEvent.postValue(result.errors.joinToString("\n") { it.message })
                }
            }
        }
    }

    /**
     * Opens the agent profile with this search as context; a null agentUuid is replaced so bamUuid
     * is never null.
     */
    fun showAgent() {
        showAgentEvent.postValue(
            ShowAgentProfileArgs(
                bamDataModel.agentId,
                agentProfileData = AgentProfileData(
                    originKey = "",
                    searchId = bamDataModel.searchId,
                    messageOwnerClass = MessageOwnerClass.search,
                    source = AgentProfileSource.BAM,
                    bamUuid = bamDataModel.agentUuid ?: ""
                )
            )
        )
    }

    companion object {
        /**
         * Fixed subject line sent with every message from this form.
         */
        private const val BAM_SUBJECT = "Message from BAM contact box"
    }
}
