/*
 * Backs an agent details screen: it reads an agent, an origin label and an optional dwelling key
 * from the launch extras, fetches the agent's details, and rebuilds a list of adapter items
 * whenever state changes. Contact fields start from stored hints or the current user, and
 * sendMessage overwrites them, so later rebuilds echo what was typed. Contact and save requests
 * report through callbacks that post events for success, errors, the save dialog, listing details
 * and the call dialog. updateDisplay is the only place the display model is built, and it posts
 * nothing while the agent is null.
 */
package com.galvedex.android.streeteasy.agentdetails

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactType
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.util.EmailHelper
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.User
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.views.smallcards.SmallPaddedListingCardViewHolder
import com.galvedex.android.util.Logger
import org.json.JSONObject

/**
 * With null extras, or with no User under EXTRA_KEY_AGENT, the agent stays null and no display
 * model is ever posted.
 */
class AgentDetailsViewModel(extras: Bundle?, application: Application) : AndroidViewModel(application) {

    companion object {
        const val EXTRA_KEY_AGENT = "EXTRA_KEY_AGENT"
    }

    private var agent: User? = null
    /**
     * Falls back to "unknown" when the extra is missing, and is sent with every contact request.
     */
    private var originLabel: String
    private var dwelling: Dwelling? = null

    private val userProfile = UserProfile.readProfile()

    /**
     * Stays true until the agent-details request completes; while it is true, the list shows a
     * loading row in place of listings.
     */
    private var loading: Boolean = true

    private val platform = application.getString(R.string.platform)

    private var name = SharedPrefsHelper.getUserNameHint()
    /**
     * The signed-in user's email is used only when it is valid; otherwise the stored hint is used.
     */
    private var email = if (UserManager.hasValidEmail()) {
        UserManager.getCurrentUser().email
    } else {
        SharedPrefsHelper.getUserEmailHint()
    }
    private var phone = if (userProfile.phone.isNotEmpty()) {
        userProfile.phone
    } else {
        SharedPrefsHelper.getUserPhoneHint()
    }
    private var message = ""
    /**
     * Read once at construction. When false, marketing consent is both sent and displayed as true.
     */
    private val isCanadian = SEApi.getIsCanadianIp()
    private var copySelf = false
    private var allowMarketing = false

    /**
     * Each of these is set with postValue, so API callbacks can update them from any thread.
     */
    val displayModel = MutableLiveData<AgentDetailsDisplayModel>()
    val showSuccessMessageEvent = LiveEvent<String>()
    val showErrorMessageEvent = LiveEvent<String>()
    val showSaveEmailDialogEvent = LiveEvent<Dwelling>()
    val showListingDetailsEvent = LiveEvent<Listing>()
    val showCallDialog = LiveEvent<ShowCallDialogArgs>()

    init {
        agent = extras?.getSerializable(EXTRA_KEY_AGENT) as? User
        originLabel = extras?.getString("origin_label") ?: "unknown"
        extras?.getString("dwelling_store")?.let {
            // When this callback runs, it fills in dwelling and, for a Listing, replaces the empty
            // message with a text that names the listing title.
            DwellingStore.get(it) { d ->
                dwelling = d
                when (dwelling) {
                    is Listing -> message = getRes().getString(R.string.contact_agent_message, (dwelling as Listing).title)
                }
            }
        }

        agent?.let {
            SEApi.getAgentDetails(it, object : SEApi.SEApiCallbackListener {
                override fun apiCompleted(callType: SEApi.ApiCallType?, data: Any?) {
                    // Any completion, including an error, clears loading. The data is ignored, and
                    // updateDisplay reads the same agent object.
                    loading = false
                    updateDisplay()
                }

                override fun apiRequestStarted() {}
                override fun apiRequestEnded() {}
            })
        }
        // Posts an initial model with the loading row, without waiting for the request.
        updateDisplay()
    }

    private fun contactAgents(type: ContactType) {
        // The origin "seller_agent_profile_be" is sent as "seller_agent_profile_exp", and every
        // other label passes through unchanged. The contact mode is 1 for Email and 2 for any
        // other type.
        val params: JSONObject = SEApi.jsonParamsForContactAgents(
                dwelling,
                if (originLabel == "seller_agent_profile_be") "seller_agent_profile_exp" else originLabel,
                email,
                "",
                message,
                null,
                name,
                phone,
                copySelf,
                if (isCanadian) allowMarketing else true,
                if (type == ContactType.Email) 1 else 2,
                platform)

        SEApi.contactAgents(listOf(agent), params, object : SEApi.SEApiCallbackListener {
            override fun apiCompleted(callType: SEApi.ApiCallType?, data: Any?) {
                // Kept in a lambda so that email tracking runs only on success.
                val postEmail = {
                    if (type == ContactType.Email) {
                        SETracker.trackAgentSuccessfulEmailSentToAgent()
                        dwelling?.let {
                            SETracker.trackAgentPALeakageMail(agent?.userId ?: -1, it)
                        }
                    }
                }

                when {
                    // An SEApi.Error result only shows its message, and nothing is saved.
                    data is SEApi.Error -> {
                        showErrorMessageEvent.postValue(data.message)
                    }
                    else -> {
                        postEmail()
                        // A null dwelling yields null rather than false, so the save is skipped.
                        // Only an unsaved dwelling gets saved.
                        if (dwelling?.isSaved() == false) {
                            dwelling?.let { saveDwelling(it) }
                        }
                        agent?.also { showSuccessMessageEvent.postValue(it.name ?: "") }
                    }
                }
            }

            override fun apiRequestStarted() {}
            override fun apiRequestEnded() {}
        })
    }

    /**
     * Sales come first, then rentals, and a null list counts as empty. Callers use find, so when
     * ids are duplicated the first match wins.
     */
    private fun getListings() = (agent?.activeSales
            ?: emptyList()) + (agent?.activeRentals ?: emptyList())

    private fun getRes() = getApplication<StreetEasyApplication>().resources

    /**
     * Toggles the saved state: a saved dwelling is unsaved, and any other dwelling is saved to the
     * selected folder. With no selected folder, no request is made and no dialog is posted.
     */
    private fun saveDwelling(dwelling: Dwelling) {
        val listener = object : SEApi.SEApiCallbackListener {
            override fun apiCompleted(callType: SEApi.ApiCallType?, data: Any?) {
                // Errors are logged and shown as a generic folder message. The display is
                // refreshed whether or not an error occurred.
                val error = data as? SEApi.Error
                error?.let {
                    Logger.error(error.message)
                    showErrorMessageEvent.postValue(getRes().getString(R.string.folder_error_save_message))
                }

                updateDisplay()
            }

            override fun apiRequestStarted() {}
            override fun apiRequestEnded() {}
        }

        when {
            dwelling.isSaved() -> {
                SaveItemHelper.unsaveDwelling(dwelling, listener)
            }
            else -> {
                UserManager.getSelectedFolder()?.let {
                    SaveItemHelper.saveDwellingToFolder(dwelling, it, listener)
                    // Posted right after the save call, not from its callback.
                    showSaveEmailDialogEvent.postValue(dwelling)
                }
            }
        }
    }

    /**
     * An unknown id does nothing except refresh. Unsaving here passes no listener, so its errors
     * are never shown and the refresh below does not wait for the request.
     */
    fun saveClick(id: Int) {
        getListings().find { it.id == id }
                ?.let {
                    when {
                        it.isSaved() -> {
                            SaveItemHelper.unsaveDwelling(it, null)
                        }
                        else -> {
                            saveDwelling(it)
                        }
                    }
                }
        updateDisplay()
    }

    /**
     * The form is copied into the fields first, so that later rebuilds keep the user's input.
     */
    fun sendMessage(form: ContactForm, type: ContactType) {
        name = form.name
        email = form.email
        phone = form.phone
        message = form.message
        copySelf = form.copySelf
        allowMarketing = form.messagingOptedIn

        // Call tracking runs before any validation, whatever the email.
        if (type == ContactType.Phone) {
            SETracker.trackAgentCallForAgent()
            dwelling?.let {
                SETracker.trackAgentPALeakageCall(agent?.userId ?: -1, it)
            }
        }

        val validEmail = EmailHelper.isValidEmail(email)
        // Branches are checked in order. An Email contact with a bad address shows an error. Any
        // valid email, for either type, sends the request. A Phone contact with an invalid email,
        // such as "x", sends nothing and only saves an unsaved dwelling.
        when {
            (type == ContactType.Email) && !validEmail -> {
                showErrorMessageEvent.postValue(getRes().getString(R.string.error_invalid_email_message))
            }
            validEmail -> {
                contactAgents(type)
            }
            type == ContactType.Phone -> {
                if ((dwelling?.isSaved() == false)) {
                    // The check above already rules out null, so the elvis return only satisfies
                    // the type.
                    saveDwelling(dwelling ?: return)
                }
            }
        }
    }

    /**
     * Falls back to an empty number when the agent has none.
     */
    fun showCallDialog(form: ContactForm) {
        showCallDialog.postValue(ShowCallDialogArgs(agent?.phone ?: "", form))
    }

    /**
     * Ids that are not among the agent's active sales or rentals are ignored.
     */
    fun showListingDetails(id: Int) {
        getListings().find { it.id == id }?.let {
            showListingDetailsEvent.postValue(it)
        }
    }

    fun updateDisplay() {
        agent?.also { agent ->
            val newDisplayModel = ArrayList<AdapterItem>()

            // The opt-in is shown only for Canadian IPs. Copy-to-self is shown only to industry
            // professionals, and the terms only to everyone else.
            val contactForm = ContactForm(
                    name,
                    phone,
                    email,
                    message,
                    isCanadian,
                    if (isCanadian) allowMarketing else true,
                    UserManager.getCurrentUser().industryProfessional != null,
                    copySelf,
                    UserManager.getCurrentUser().industryProfessional == null)

            // The license badge shows only when the license text is non-empty.
            val licenseType = agent.displayLicenseType
            newDisplayModel.add(AdapterItem.ContactModel(
                    agent.smallImageUri,
                    agent.name,
                    licenseType,
                    !licenseType.isNullOrEmpty(),
                    agent.isPro,
                    agent.sourceGroup,
                    !agent.phone.isNullOrEmpty(),
                    contactForm))

            // After loading, each non-empty group gets a header with its count followed by its
            // rows. For example, 3 sales and 0 rentals give one sales header with 3, then three
            // listing rows.
            if (loading) {
                newDisplayModel.add(AdapterItem.LoadingMore)
            } else {
                val context = getApplication<Application>()

                agent.activeSales?.takeIf { it.isNotEmpty() }?.let {
                    newDisplayModel.add(AdapterItem.Header(R.plurals.sales, it.size))
                    newDisplayModel.addAll(it.map { AdapterItem.ListingItem(it.id, SmallPaddedListingCardViewHolder.fromListing(context, it)) })
                }

                agent.activeRentals?.takeIf { it.isNotEmpty() }?.let {
                    newDisplayModel.add(AdapterItem.Header(R.plurals.rentals, it.size))
                    newDisplayModel.addAll(it.map { AdapterItem.ListingItem(it.id, SmallPaddedListingCardViewHolder.fromListing(context, it)) })
                }
            }
            displayModel.postValue(AgentDetailsDisplayModel(newDisplayModel))
        }
    }
}
