/*
 * Runs a contact form for a dwelling (listing, building or community) and posts its contents and
 * state through LiveData. `refresh`, called from `init`, loads the dwelling from `DwellingStore`.
 * `dwellingUpdated` then starts up to four remote lookups: agent spotlight, my-agent/opaque
 * contact, building-expert segment and exclusive-marketing agent. Each lookup is guarded by a
 * loading flag. `updateStatus` holds back Default posts while any flag is set; otherwise it
 * derives a `ContactMode` from the dwelling and the loaded data, rebuilds the agent list and
 * default message, and posts both models. `sendMessage` copies the form input, validates it with
 * `checkInputs`, and routes it to `contactOpaque`, `checkEmailAndSend`, `contactAgents` or
 * `contactExpert`, whose callbacks report back through `errors` and `updateStatus`.
 */
package com.galvedex.android.streeteasy.contact

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.contact.ContactContracts.AgentModel
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactError
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactErrorType
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactMode
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactModel
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactState
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactType
import com.galvedex.android.streeteasy.contact.ContactContracts.DisplayModel
import com.galvedex.android.streeteasy.contact.ContactContracts.DisplayStateModel
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.SearchIndustryProfessionalQuery
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.graphql.type.MessageOwnerClass
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.ContactApi
import com.galvedex.android.streeteasy.repository.OpaqueContactRepository
import com.galvedex.android.streeteasy.repository.SearchIndustryProfessionalRepository
import com.galvedex.android.streeteasy.util.EmailHelper
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.BuildingExpertDwelling
import com.galvedex.android.streeteasy.util.api.Community
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Folder
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.ManagedBuildingAd
import com.galvedex.android.streeteasy.util.api.OpaqueContact
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.post
import com.galvedex.android.util.Logger
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Also serves as the form's listener and as the tracker's data source; `args` is read by `refresh`
 * for the keys dwelling_store, origin_label and open_house_date_time.
 */
class ContactViewModel(private val args: Bundle?, internal val contactApi: ContactApi, application : Application) : AndroidViewModel(application), ContactContracts.ContactListener, ContactTracker.ContactTrackingDataProvider {
	val context : Context = application.applicationContext
	/**
	 * Both models are set with `postValue`, so the API callbacks below can update them from any
	 * thread.
	 */
	val displayModel : MutableLiveData<DisplayModel> = MutableLiveData()
	val stateModel : MutableLiveData<DisplayStateModel> = MutableLiveData()

	/**
	 * Posted by `setOpaqueContact` only when a non-null contact arrives.
	 */
	val myAgentLoadedEvent = LiveEvent<OpaqueContact>()

	/**
	 * Posted after every completed save request, including one that returned an error.
	 */
	val savedFromContactEvent = LiveEvent<Unit>()
	val showSaveEmailDialogEvent = LiveEvent<Dwelling>()
	val showHelpMessage = LiveEvent<String>()

	/**
	 * Each loading flag is set before its lookup starts and cleared in that lookup's callback;
	 * while any is true, `updateStatus` drops Default posts, so the form stays loading until every
	 * started lookup has answered.
	 */
	private var loadingSpotlight : Boolean = false
	private var loadingMyAgent: Boolean = false
	internal var loadingBuildingExpertDwelling: Boolean = false
	private var loadingExclusiveMarketing : Boolean = false

	private var agentSpotlightId : String? = null

	/**
	 * When true the user's marketing opt-in is sent as chosen; otherwise true is always sent and
	 * shown.
	 */
	private val isCanadian: Boolean = SEApi.getIsCanadianIp()
	private var allowMarketing: Boolean = false
	private var copySelf: Boolean = false
	internal var isAgentEmail: Boolean = false
	/**
	 * Replaced by the origin_label argument in `refresh`; `getOriginLabel` maps it together with
	 * the mode.
	 */
	private var originLabel = "unknown"
	private val platform: String = context.getString(R.string.platform)
	internal var currentMode = ContactMode.Default
	internal var availableAgents : MutableList<AgentModel> = ArrayList()
	/**
	 * Read once here; `dwellingUpdated` may fill in `consumerId` later and write the profile back.
	 */
	internal var userProfile: UserProfile = UserProfile.readProfile()
	/**
	 * A non-empty value makes `defaultMessage` use the open house wording for non-MyAgent modes.
	 */
	private var openHouseDateTime = ""

	override var dwelling : Dwelling? = null
	override var opaqueContact : OpaqueContact? = null
	private var buildingExpertDwelling : BuildingExpertDwelling? = null
	private var exclusiveMarketingAgent : AgentModel? = null

	/**
	 * Prefilled from the profile or the signed-in account when present, else from the hints that
	 * `sendMessage` stores after input passes validation.
	 */
	private var name : String = if (userProfile.name.isNotEmpty()) { userProfile.name } else { SharedPrefsHelper.getUserNameHint() }
	private var email : String = if (UserManager.hasValidEmail()) { UserManager.currentUser.email } else { SharedPrefsHelper.getUserEmailHint() }
	internal var phone : String = if (userProfile.phone.isNotEmpty()) { userProfile.phone } else { SharedPrefsHelper.getUserPhoneHint() }
	private var message : String = ""
	/**
	 * Fixed at construction; for a listing it forces AgentToAgent mode in `updateStatus`.
	 */
	private var isAgent: Boolean = UserManager.currentUser.getIndustryProfessional() != null
	/**
	 * A `LinkedHashSet` keeps insertion order and drops duplicate addresses; it is joined into the
	 * request only in AgentToAgent mode.
	 */
	private val ccList : MutableSet<String> = LinkedHashSet()
	internal var helpMessage : String = ""
	/**
	 * Filled by `updateBuildingContact`; its experts decide BuildingExpert mode, agent slots and
	 * deals links.
	 */
	internal var segment: ContactApi.Segment? = null

	/**
	 * Accumulates until `sendMessage` or `contactAlternate` clears it; the same list instance goes
	 * into every `DisplayModel`.
	 */
	internal var errors : MutableList<ContactError> = mutableListOf()
	internal var expertsAdDisclosure : StringResource = StringResource("")

	init {
		// Posts Loading before the dwelling is known, so the form starts in its loading state.
		refresh()
	}

	/**
	 * Asks the server whether the typed email belongs to an agent; a non-Boolean result counts as
	 * false. For an agent's email, the listing's own agents replace the list, so the message goes
	 * to them. BuildingExpert always continues in `contactAgents`, which decides between expert
	 * and agents itself. Other modes send to agents only for an agent's email and use the opaque
	 * channel otherwise.
	 */
	private fun checkEmailAndSend(model: ContactModel) {
		SEApi.checkEmailAddress(model.email, object : SEApi.SEApiCallbackListener {
			override fun apiCompleted(callType: SEApi.ApiCallType, data: Any?) {
				isAgentEmail = data as? Boolean ?: false
				if (isAgentEmail) {
					val listing = dwelling as? Listing
					listing?.let { setListingAgents(listing) }
				}
				when (currentMode) {
					ContactMode.BuildingExpert -> contactAgents(model.contactType)
					else -> {
						if (isAgentEmail) {
							contactAgents(model.contactType)
						} else {
							contactOpaque()
						}
					}
				}
			}

			override fun apiRequestStarted() {
			}

			override fun apiRequestEnded() {
			}
		})
	}

	/**
	 * The phone must match `Patterns.PHONE` only for email contacts in Opaque or BuildingExpert
	 * mode, and a name is required only in BuildingExpert mode. At most one error is added, and
	 * only for email contacts, checked in order: email and phone, email, name, phone. Example:
	 * BuildingExpert, valid email, empty name, phone "abc" adds only the name error and returns
	 * false.
	 */
	private fun checkInputs(contactType : ContactType) : Boolean {
		val isEmailValid = EmailHelper.isValidEmail(email)
		var isPhoneValid = true
		if ((currentMode == ContactMode.Opaque || currentMode == ContactMode.BuildingExpert) && contactType == ContactType.Email) {
			isPhoneValid = Patterns.PHONE.matcher(phone).matches()
		}
		var isNameValid = true
		if (currentMode == ContactMode.BuildingExpert && name.isEmpty()) {
			isNameValid = false
		}

		if (contactType == ContactType.Email) {
			if (!isEmailValid && !isPhoneValid) {
				if (currentMode == ContactMode.Opaque) {
					SETracker.trackOpaqueContactInvalidEmailAndPhone(dwelling)
				}
				errors.add(ContactError(ContactErrorType.Input, context.getString(R.string.error_invalid_email_and_phone_title), context.getString(R.string.error_invalid_email_and_phone_message)))
			} else if (!isEmailValid) {
				if (currentMode == ContactMode.Opaque) {
					SETracker.trackOpaqueContactInvalidEmail(dwelling)
				} else {
					SETracker.trackContactInvalidEmail(dwelling)
				}
				errors.add(ContactError(ContactErrorType.Input, context.getString(R.string.error_invalid_email_title), context.getString(R.string.error_invalid_email_message)))
			} else if (!isNameValid) {
				errors.add(ContactError(ContactErrorType.Input, context.getString(R.string.error_invalid_name_title), context.getString(R.string.error_invalid_name_message)))
			} else if (!isPhoneValid) {
				if (currentMode == ContactMode.Opaque) {
					SETracker.trackOpaqueContactInvalidPhone(dwelling)
				}
				errors.add(ContactError(ContactErrorType.Input, context.getString(R.string.error_invalid_phone_title), context.getString(R.string.error_invalid_phone_message)))
			}
		}

		// For a phone contact `isPhoneValid` stays true, so the result rests on the email and, in
		// BuildingExpert mode, on the name.
		return isEmailValid && isPhoneValid && isNameValid
	}

	/**
	 * Contact method 1 is sent for email and 2 for any other type. In BuildingExpert mode with a
	 * non-agent email, the first selected agent gets an expert message instead, and the built
	 * params go unused.
	 */
	private fun contactAgents(contactType : ContactType) {
		val cc = if (currentMode == ContactMode.AgentToAgent) { ccList.joinToString(",") } else { "" }
		val params = SEApi.jsonParamsForContactAgents(dwelling, getOriginLabel(), email, cc, message, null, name, phone, copySelf, if (isCanadian) { allowMarketing } else { true }, if (contactType != ContactType.Email) { 2 } else { 1 }, platform)
		if (currentMode == ContactMode.BuildingExpert && !isAgentEmail) {
			availableAgents.find { it.isSelected }?.let { agent ->
				contactExpert(agent)
			}
			return
		}
		// Selection flags were set in `sendMessage` from the model's selected ids.
		val agents = availableAgents.filter { it.isSelected }.map { it.toUser() }
		SEApi.contactAgents(agents, params, object : SEApi.SEApiCallbackListener {
			override fun apiCompleted(callType: SEApi.ApiCallType, data: Any?) {
				val error = data as? SEApi.Error
				if (error == null) {
					Logger.d("Contact Succeeded")
					// The status is posted whether or not the dwelling is saved, since the save is
					// skipped when the user is not logged in or no folder is chosen.
					saveDwelling()
					// Complete makes `updateDisplay` disable the form after an email; a phone
					// contact returns to Default and stays enabled.
					updateStatus(if (contactType == ContactType.Email) { ContactState.Complete } else { ContactState.Default })
					dwelling?.let { dwelling ->
						SETracker.trackSendContactFormMessage(
							dwelling,
							this@ContactViewModel
						)
					}
				} else {
					Logger.e(error.message)
					// A 403 gets the limit text, worded by login state. Otherwise the server's
					// display string becomes the title with an empty body, or a generic error is
					// used.
					if (error.httpCode == 403) {
						errors.add(ContactError(ContactErrorType.Server, context.getString(R.string.error_contact_server_limit_title), context.getString(if (UserManager.isLoggedIn()) { R.string.error_contact_server_limit_message } else { R.string.error_contact_server_limit_unauthenticated_message })))
					} else if (error.displayString?.isNotEmpty() == true) {
						errors.add(ContactError(ContactErrorType.Server, error.displayString, ""))
					} else {
						errors.add(ContactError(ContactErrorType.Server, context.getString(R.string.error_contact_server_limit_title), context.getString(R.string.contact_message_error_toast)))
					}
					// Like every Default post, this is dropped while any lookup is still loading.
					updateStatus(ContactState.Default)
				}
			}

			override fun apiRequestStarted() {
			}

			override fun apiRequestEnded() {
			}
		})
	}

	/**
	 * Nothing is sent, and no status is posted, when `dwelling` or `segment` is null. Listings are
	 * sent as SALE owners and everything else as BUILDING; a segment without a name falls back to
	 * `$UNKNOWN`.
	 */
	private fun contactExpert(agent : AgentModel) {
		dwelling?.let { dwelling ->
			val isListing = dwelling is Listing
			val title : String = when (dwelling) {
				is Listing -> dwelling.title
				is Building -> dwelling.title
				else -> ""
			}
			val details = ContactApi.MessageDetails(name, email, phone, title, message, segment?.getExpertUuid() ?: "")
			segment?.let { segment ->
				contactApi.contactExpert(
					dwelling.id.toString(), if(isListing) { MessageOwnerClass.SALE } else { MessageOwnerClass.BUILDING }, agent.id.toString(), SEApi.APP_USER,
					details, segment.getSegmentName() ?: ExpertSegment.`$UNKNOWN`,
					object : Listener<Boolean> {
						// Any `onUpdate` call, whatever its value, takes the success path: save,
						// Complete and tracking.
						override fun onUpdate(value: Boolean?) {
							Logger.d("Contact Succeeded")
							saveDwelling()
							updateStatus(ContactState.Complete)
							SETracker.trackContactFormExpertMessageSent(dwelling, segment, agent, details, this@ContactViewModel)
						}

						override fun onError(errors: List<GraphqlError>) {
							Logger.e(errors.joinToString { it.message })
							this@ContactViewModel.errors.add(ContactError(ContactErrorType.Server, context.getString(R.string.error_contact_server_limit_title), context.getString(R.string.contact_message_error_toast)))
							updateStatus(ContactState.Default)
						}
					}
				)
			}
		}
	}

	/**
	 * Unlike `contactAgents`, success posts Default rather than Complete, so the form stays
	 * enabled, and the dwelling is not saved. Loading is posted when the request starts; the error
	 * mapping matches `contactAgents`.
	 */
	private fun contactOpaque() {
		dwelling?.let { dwelling ->
			SETracker.trackOpaqueSendMessage(opaqueContact, dwelling, isAgentEmail)
			SEApi.contactOpaque(dwelling, email, phone, message, getOriginLabel(), if (isCanadian) { allowMarketing } else { true }, platform, opaqueContact, userProfile.consumerId, object :
				SEApi.SEApiCallbackListener {
				override fun apiCompleted(callType: SEApi.ApiCallType, data: Any?) {
					val error = data as? SEApi.Error
					if (error == null) {
						Logger.d("Opaque Contact Succeeded")
						updateStatus(ContactState.Default)
					} else {
						Logger.e(error.message)
						when {
							error.httpCode == 403 -> {
								errors.add(ContactError(ContactErrorType.Server, context.getString(R.string.error_contact_server_limit_title), context.getString(if (UserManager.isLoggedIn()) { R.string.error_contact_server_limit_message } else { R.string.error_contact_server_limit_unauthenticated_message })))
							}
							error.displayString?.isNotEmpty() == true -> {
								errors.add(ContactError(ContactErrorType.Server, error.displayString, ""))
							}
							else -> {
								errors.add(ContactError(ContactErrorType.Server, context.getString(R.string.error_contact_server_limit_title), context.getString(R.string.contact_message_error_toast)))
							}
						}
						updateStatus(ContactState.Default)
					}
				}

				override fun apiRequestStarted() {
					updateStatus(ContactState.Loading)
				}

				override fun apiRequestEnded() {
				}
			})
		}
	}

	/**
	 * For MyAgent the first word of the contact's display name is used, e.g. "First Last" gives
	 * "First", along with the email and the listing title. Other modes use the open house text
	 * when a time was passed in, else the listing or building title or the community name. Any
	 * other dwelling gets an empty message.
	 */
	private fun defaultMessage(contactMode: ContactMode) : String {
		return when(contactMode) {
			ContactMode.MyAgent -> {
				context.getString(R.string.contact_agent_message_my_agent, opaqueContact?.displayName?.split(" ")?.first() ?: "", email, (dwelling as? Listing)?.title)
			}
			else -> {
				if (openHouseDateTime.isNotEmpty()) {
					context.getString(R.string.contact_agent_message_open_house, (dwelling as? Listing)?.title ?: "", openHouseDateTime)
				} else {
					when (val dwelling = dwelling) {
						is Listing -> { context.getString(R.string.contact_agent_message, dwelling.title ?: "") }
						is Building -> { context.getString(R.string.contact_agent_message, dwelling.title ?: "") }
						is Community -> { context.getString(R.string.contact_agent_message, dwelling.name ?: "") }
						else -> ""
					}
				}
			}
		}
	}

	/**
	 * All flags are set before any lookup starts, so an early callback's Default post is held
	 * until the others finish. Spotlight and my-agent lookups run only for sales listings viewed
	 * by a non-professional user. Expert lookups run when `showExperts` allows. Exclusive
	 * marketing runs when neither the user nor the typed email is an agent and the listing is
	 * shared by an agent. The final Default post only goes through if nothing was started.
	 */
	private fun dwellingUpdated() {
		val listing = dwelling as? Listing
		if (listing?.listingContext == SEApi.ListingContext.Sales && UserManager.currentUser.getIndustryProfessional() == null) {
			loadingSpotlight = true
			loadingMyAgent = true
		}
		loadingBuildingExpertDwelling = showExperts()
		loadingExclusiveMarketing = !isAgent && !isAgentEmail && (dwelling as? Listing)?.listingSharedByAgent() == true

		if (loadingSpotlight) {
			updateAgentSpotlight()
		}
		if (loadingBuildingExpertDwelling) {
			updateBuildingContact()
		}
		if (loadingMyAgent) {
			// A missing consumer id is fetched by profile email first; a non-empty result is
			// stored and written back. The opaque contact is requested after either outcome.
			if (userProfile.consumerId.isEmpty() && userProfile.email.isNotEmpty()) {
				OpaqueContactRepository.getConsumerId(userProfile.email, object : Listener<String> {
					override fun onUpdate(value: String?) {
						if ((value?.length ?: 0) > 0) {
							userProfile.consumerId = value!!
							UserProfile.writeProfile(userProfile)
						}
						updateOpaqueContact()
					}

					override fun onError(errors: List<GraphqlError>) {
						updateOpaqueContact()
					}
				})
			} else {
				updateOpaqueContact()
			}
		}
		if (loadingExclusiveMarketing) {
			setupExclusiveMarketingListing()
		}
		updateStatus(ContactState.Default)
	}

	private fun displayAlternateContact() : Boolean {
		// `&&` binds tighter than `||`, so the listing condition applies only to BuildingExpert;
		// Opaque and MyAgent always show the alternate contact.
		return currentMode == ContactMode.Opaque || currentMode == ContactMode.MyAgent || currentMode == ContactMode.BuildingExpert && dwelling is Listing
	}

	private fun displayUpsell() : Boolean {
		return when(currentMode) {
			// Only Opaque mode on a sales listing shows the upsell.
			ContactMode.Opaque -> (dwelling as? Listing)?.listingContext == SEApi.ListingContext.Sales
			else -> false
		}
	}

	/**
	 * The first matching case wins. The three explicit incoming labels pass through in any mode;
	 * then the mode decides, then the listing, else the raw label. Example: with "serp", Opaque
	 * gives "pa_serp", while a Default-mode listing that shows the opaque contact gives
	 * "pa_serp_avail".
	 */
	private fun getOriginLabel() : String {
		return when {
			originLabel == "seller_agent_profile" -> originLabel
			originLabel == "seller_agent_profile_serp" -> originLabel
			originLabel == "hdp_schedule_tour" -> originLabel
			currentMode == ContactMode.AgentSpotlight -> "agent_spotlight"
			currentMode == ContactMode.ExclusiveMarketing -> "hdp_shared"
			currentMode == ContactMode.Opaque -> {
				if(originLabel == "serp") {
					"pa_serp"
				} else {
					"pa_hdp"
				}
			}
			// Placed before the plain listing case, which would otherwise match first.
			currentMode == ContactMode.BuildingExpert && (dwelling is Listing) && isAgentEmail -> "experts_intercept"
			currentMode == ContactMode.BuildingExpert && dwelling is Listing -> "experts_hdp"
			currentMode == ContactMode.BuildingExpert && (dwelling is Listing) && (dwelling as Listing).typeStringForApi() != "sale" -> "be_hdp"
			currentMode == ContactMode.BuildingExpert && (dwelling is Listing) && (dwelling as Listing).typeStringForApi() == "sale" -> "experts_hdp"
			currentMode == ContactMode.BuildingExpert && (dwelling is Building) -> "experts_bdp"
			currentMode == ContactMode.ECB -> "managed_buildings"
			(dwelling as? Listing)?.shouldDisplayOpaqueContact() == true -> {
				if(originLabel == "serp") {
					"pa_serp_avail"
				} else {
					"hdp_pa_avail"
				}
			}
			(dwelling as? Listing)?.status == 1 -> "listing"
			else -> originLabel
		}
	}

	/**
	 * Issues a GET to the pixel URL on a new `OkHttpClient`, enqueued through the Firebase
	 * Performance wrapper. The outcome is only logged, and an empty URL sends nothing.
	 */
	private fun requestPixelTracking(pixelUrl: String) {
		if (pixelUrl.isNotEmpty()) {
			Logger.d("Requesting Pixel Tracking via $pixelUrl")
			val client = OkHttpClient()
			val builder = Request.Builder().url(pixelUrl)
			FirebasePerfOkHttpClient.enqueue(client.newCall(builder.build()), object: Callback {
				override fun onFailure(call: Call, e: IOException) {
					Logger.w("Failed to request pixel tracking")
				}

				override fun onResponse(call: Call, response: Response) {
					Logger.d("Received pixel tracking response")
				}
			})
		}
	}

	/**
	 * Saves only for a logged-in user whose folders are loaded and ready. With exactly one folder
	 * that folder is used, otherwise the selected one. With no selection nothing is saved and
	 * `listener` is never called.
	 */
	internal fun saveDwelling(listener : (() -> Unit)? = null) {
		if (UserManager.isLoggedIn()) {
			val saveListener = object : SEApi.SEApiCallbackListener {
				override fun apiCompleted(callType: SEApi.ApiCallType, data: Any?) {
					val error : SEApi.Error? = data as? SEApi.Error
					error?.let { Logger.e(error.message) }
					post(savedFromContactEvent)
					listener?.invoke()
				}

				override fun apiRequestStarted() {
				}

				override fun apiRequestEnded() {
				}
			}
			if (FolderManager.getInstance().hasFolders() && FolderManager.getInstance().isReady()) {
				val allFolders = FolderManager.getInstance().allFolders
				if (allFolders.size == 1) {
					saveDwellingToFolder(allFolders[0], saveListener)
				} else {
					UserManager.getSelectedFolder()?.let {
						saveDwellingToFolder(it, saveListener)
					}
				}
			}
		}
	}

	/**
	 * Called on every accepted status update. It resets `message` to the mode's default and
	 * rebuilds `availableAgents`, so a typed message and the selection flags set in `sendMessage`
	 * are replaced each time. Modes not listed take the listing's agents, or leave the list as is
	 * for non-listings.
	 */
	private fun setCurrentMode(value: ContactMode) {
		currentMode = value
		message = defaultMessage(value)
		when(currentMode) {
			ContactMode.BuildingExpert, ContactMode.ECB -> { updateExpertAvailableAgents() }
			ContactMode.Opaque -> { updateOpaqueAvailableAgents() }
			ContactMode.ExclusiveMarketing -> {
				availableAgents.clear()
				exclusiveMarketingAgent?.let {
					availableAgents.add(it)
				}
			}
			else -> { (dwelling as? Listing)?.let { setListingAgents(it) } }
		}
	}

	/**
	 * Renamed on the JVM because `setDwelling` would clash with the generated setter of the
	 * `dwelling` property.
	 */
	@JvmName("updateDwelling")
	private fun setDwelling(value: Dwelling) {
		dwelling = value
		dwellingUpdated()
	}

	/**
	 * Does nothing when the listing has no contacts. Agents with management-company branding show
	 * the company logo and name; others show their own image and name, with the source group as
	 * the second name. Non-professional users get the listing's `twilioNumber` when it has one;
	 * otherwise the cell is used when non-empty, then the phone, then "". Every entry passes true
	 * as its last argument.
	 */
	private fun setListingAgents(listing: Listing) {
		listing.contacts?.let { contacts ->
			availableAgents.clear()
			availableAgents.addAll(contacts.map { agent ->
				val pro : Boolean = agent.managementCompanyEnabled
				val name = if (pro) { agent.name ?: "" } else { agent.sourceGroup ?: "" }
				val phone : String = if (listing.hasTwilioNumber() && UserManager.currentUser.getIndustryProfessional() == null) { listing.twilioNumber } else { agent.cell.takeIf { !it.isNullOrEmpty() } ?: agent.phone ?: "" }
				AgentModel(agent.id, if (pro) { agent.managementCompanyLogo ?: "" } else { agent.smallImageUri ?: "" }, if (pro) { agent.managementCompany ?: "" } else { agent.name ?: "" }, agent.displayLicenseType ?: "", agent.displayLicenseType.isNullOrEmpty().not(), agent.email ?: "", name, agent.sourceGroupLogo ?: "", name.isNotEmpty(), phone, phone.isNotEmpty(), agent.isPro, pro, "", true)
			})
		}
	}

	/**
	 * Renamed for the same setter clash as `updateDwelling`; a null value clears the contact
	 * without posting an event.
	 */
	@JvmName("updateOpaqueContact")
	private fun setOpaqueContact(value: OpaqueContact?) {
		opaqueContact = value
		opaqueContact?.let { myAgent -> requestPixelTracking(myAgent.pixelUrl); myAgentLoadedEvent.postValue(opaqueContact) }
	}

	/**
	 * An empty SHA is still sent when the listing has none. A null answer leaves
	 * `exclusiveMarketingAgent` null, so `updateStatus` will not choose ExclusiveMarketing. Both
	 * outcomes clear the flag and post Default.
	 */
	private fun setupExclusiveMarketingListing() {
		val agentSHA = (dwelling as? Listing)?.exclusiveMarketingAgentSHA ?: ""
		SearchIndustryProfessionalRepository.getIndustryProfessionalFromSHA(agentSHA,object: Listener<SearchIndustryProfessionalQuery.IndustryProfessionalContact> {
			override fun onUpdate(value: SearchIndustryProfessionalQuery.IndustryProfessionalContact?) {
				value?.let { agent ->
					exclusiveMarketingAgent = AgentModel(agent.id().toInt(), agent.image()?.url() ?: "", agent.display_name(), null, false, agent.email(), agent.business_name() ?: "", agent.business_url() ?: "", !agent.business_name().isNullOrEmpty(), agent.phone() ?: "", !agent.phone().isNullOrEmpty(), false, false, "", true)
				}
				loadingExclusiveMarketing = false
				updateStatus(ContactState.Default)
			}

			override fun onError(errors: List<GraphqlError>) {
				Logger.w(errors.joinToString(transform = GraphqlError::toInfoString))
				loadingExclusiveMarketing = false
				updateStatus(ContactState.Default)
			}
		})
	}

	/**
	 * Buildings qualify unless their unit type is "T", "M" or "H"; only sales listings qualify; a
	 * null or other dwelling does not.
	 */
	private fun showExperts() : Boolean {
		val dwelling = dwelling ?: return false
		return when (dwelling) {
			is Building -> ((dwelling.unitType != "T") && (dwelling.unitType != "M") && (dwelling.unitType != "H"))
			is Listing -> { dwelling.listingContext == SEApi.ListingContext.Sales }
			else -> false
		}
	}

	/**
	 * Community is tested before Building; anything else, including unknown subtypes, maps to
	 * Listing.
	 */
	internal fun type(target: Dwelling) : Dwelling.Type {
		return when (target) {
			is Community -> Dwelling.Type.Community
			is Building -> Dwelling.Type.Building
			else -> Dwelling.Type.Listing
		}
	}

	/**
	 * A non-empty id returned here is what lets `updateStatus` choose AgentSpotlight; an error
	 * keeps the previous id.
	 */
	private fun updateAgentSpotlight() {
		(dwelling as? Listing)?.let { dwelling ->
			if (dwelling.listingContext == SEApi.ListingContext.Sales) {
				loadingSpotlight = true
				OpaqueContactRepository.getAgentSpotlight(dwelling.id,object: Listener<String> {
					override fun onUpdate(value: String?) {
						loadingSpotlight = false
						agentSpotlightId = value
						updateStatus(ContactState.Default)
					}

					override fun onError(errors: List<GraphqlError>) {
						loadingSpotlight = false
						updateStatus(ContactState.Default)
					}
				})
			}
		}
	}

	private fun updateBuildingContact() {
		val dwelling = dwelling
		// A listing is contacted through its building's experts
		val contactDwelling : Dwelling? = if (dwelling is BuildingExpertDwelling) { dwelling } else { (dwelling as? Listing)?.building }
		// The listing's own id is passed only for sales listings; all other cases send "".
		val dwellingId = (dwelling as? Listing)?.takeIf { it.listingContext == SEApi.ListingContext.Sales }?.id?.toString()
		if (contactDwelling != null) {
			buildingExpertDwelling = contactDwelling as? BuildingExpertDwelling
			loadingBuildingExpertDwelling = true
			// Runs in `viewModelScope`, so it is cancelled if the view model is cleared. The flag
			// is cleared only after both the segment and the managed ads have answered.
			viewModelScope.launch {
				segment = SEApi.getBuildingExpertSegment(type(contactDwelling), contactDwelling.id, dwellingId ?: "")
				managedBuildingAds(contactDwelling)
				loadingBuildingExpertDwelling = false
				updateStatus(ContactState.Default)
			}
		} else {
			// No building to ask for experts (a search row's listing carries none): nothing to wait for.
			loadingBuildingExpertDwelling = false
			updateStatus(ContactState.Default)
		}
	}

	/**
	 * Turns the callback into a suspend result. Only a list result is used: its
	 * `ManagedBuildingAd` items are stored on `buildingExpertDwelling`, and true is returned only
	 * when there is at least one. If `apiCompleted` never runs, the caller stays suspended and its
	 * loading flag stays set.
	 */
	internal suspend fun managedBuildingAds(expertDwelling: Dwelling) : Boolean = suspendCoroutine { cont ->
		SEApi.getDwellingContacts(expertDwelling, buildingExpertDwelling?.type, -1, object : SEApi.SEApiCallbackListener {
			override fun apiCompleted(callType: SEApi.ApiCallType, data: Any?) {
				val ads = (data as? List<*>)?.filterIsInstance<ManagedBuildingAd>()
				if (ads != null) {
					buildingExpertDwelling?.managedBuildingAds = ads
				}
				cont.resume(ads?.isNotEmpty() == true)
			}

			override fun apiRequestStarted() {
			}

			override fun apiRequestEnded() {
			}
		})
	}

	fun refresh() {
		// Loading goes first; the `DwellingStore` callback then sets the dwelling, which starts
		// the lookups.
		updateStatus(ContactState.Loading)
		args?.getString("dwelling_store", null)?.let { DwellingStore.get(it) { target -> target?.let { setDwelling(it) } } }
		originLabel = args?.getString("origin_label", null) ?: originLabel
		openHouseDateTime = args?.getString("open_house_date_time", null) ?: ""
		// For professionals the saved CC list is merged in; the set drops repeats if `refresh`
		// runs again.
		if (UserManager.currentUser.getIndustryProfessional() != null) {
			ccList.addAll(SharedPrefsHelper.getEmailCCList())
		}
	}

	fun saveDwellingToFolder(folder: Folder, listener: SEApi.SEApiCallbackListener) {
		dwelling?.let {
			SaveItemHelper.saveDwellingToFolder(it, folder, listener)
			// The dialog event is posted as soon as the save starts, without waiting for its
			// result.
			showSaveEmailDialogEvent.postValue(it)
		}
	}

	override fun getAgentSlot(agent: AgentModel): Int {
		// The expert entry's own id, or -1 when there is no segment or the agent is not among its
		// experts.
		return segment?.getExperts()?.find { it.getContact().getId() == agent.id.toString() }?.getId()?.toInt() ?: -1
	}

	override fun getBuildingExpertId(agent: AgentModel): Int? {
		// Null when the agent is not among the segment's experts.
		return segment?.getExperts()?.find { it.getContact().getId() == agent.id.toString() }?.let { agent.id }
	}

	override fun allowMessaging(optIn: Boolean) {
		// Only read when `isCanadian` is true.
		allowMarketing = optIn
	}

	/**
	 * MyAgent cancels the link to the agent, then reloads the opaque contact with `loadingMyAgent`
	 * set, so the form returns to Default once that answers. Opaque and BuildingExpert open the
	 * profile of the listing's first contact, labelled by origin.
	 */
	override fun contactAlternate() {
		errors.clear()
		when (currentMode) {
			ContactMode.MyAgent -> {
				opaqueContact?.let {  myAgent ->
					dwelling?.let {
						updateStatus(ContactState.Loading)
						OpaqueContactRepository.cancelMyAgent(myAgent.hash, it.id, userProfile.consumerId, object: Listener<Boolean?> {
							override fun onUpdate(value: Boolean?) {
								SETracker.trackOpaqueCancelMyAgent(myAgent, it)
								loadingMyAgent = true
								updateOpaqueContact()
							}

							override fun onError(errors: List<GraphqlError>) {
								this@ContactViewModel.errors.add(ContactError(ContactErrorType.Server, context.getString(R.string.error_contact_server_limit_title), context.getString(R.string.contact_message_error_toast)))
								updateStatus(ContactState.Default)
							}
						})
					}
				}
			}
			ContactMode.Opaque -> {
				(dwelling as? Listing)?.let { listing ->
					if (listing.hasContacts()) {
						SERouter.presentAgentDetails(listing.contacts.first, if(getOriginLabel() == "pa_serp") { "seller_agent_profile_serp" } else { "seller_agent_profile" }, listing)
					}
				}
			}
			ContactMode.BuildingExpert -> {
				(dwelling as? Listing)?.let { listing ->
					if (listing.hasContacts()) {
						SERouter.presentAgentDetails(listing.contacts.first, "seller_agent_profile_be", listing)
					}
				}
			}
			else -> {
				Logger.e("Unexpected alternate contact from $currentMode")
			}
		}
	}

	/**
	 * The item is the listing's building id (-1 without one), the building's own id, or "-1".
	 * Deals open only when the agent is one of the segment's experts and the segment name is
	 * known.
	 */
	override fun viewDeals(agent: AgentModel) {
		dwelling?.let { model ->
			val itemId = when (model) {
				is Listing -> {
					(model.building?.id ?: -1).toString()
				}
				is Building -> {
					model.id.toString()
				}
				else -> {
					"-1"
				}
			}
			segment?.getExperts()?.find {
				agent.id.toString() == it.getContact().getId()
			}?.let {
				segment?.getSegmentName()?.let {
					if (it != ExpertSegment.`$UNKNOWN`) {
						SERouter.presentAgentDeals(itemId, agent.id.toString(), it)
					}
				}
			}
		}
	}

	override fun displayHelpMessage() {
		// Posts `helpMessage` as it currently stands; it is "" unless assigned.
		showHelpMessage.postValue(helpMessage)
	}

	internal fun updateDisplay(isContactEnabled : Boolean) {
		// The marketing flag is shown as true outside Canada, and the button text switches only
		// for ExclusiveMarketing. `errors` is passed as the live list, not a snapshot.
		displayModel.postValue(DisplayModel(name, email, phone, ccList.toList(), message, isCanadian, if (isCanadian) { allowMarketing } else { true }, UserManager.currentUser.getIndustryProfessional() != null, copySelf, availableAgents, (dwelling as? Listing)?.sourceUri ?: "", displayUpsell(), displayAlternateContact(), when(val dwelling = dwelling) { is Listing -> { dwelling.title ?: "" } is Building -> { dwelling.title ?: "" } is Community -> { dwelling.name ?: "" } else -> "" }, errors, context.getString(if (currentMode != ContactMode.ExclusiveMarketing) { R.string.contact_building_expert } else { R.string.contact_exclusive_marketing }), isContactEnabled, expertsAdDisclosure, TestMediator.isVariant("pa_contact_box_advertisement_enabled", "true")))
	}

	/**
	 * Leaves the list untouched when `buildingExpertDwelling` is null. Segment experts take
	 * priority over managed building ads; in both lists only the first entry (`i == 0`) starts
	 * selected. Experts also mark the dwelling as having experts, and the TOWNHOUSE segment gets
	 * townhouse wording for the deals count.
	 */
	private fun updateExpertAvailableAgents() {
		buildingExpertDwelling?.let { target ->
			availableAgents.clear()
			if (segment?.getExperts()?.isNotEmpty() == true) {
					val agents = segment?.getExperts()?.mapIndexed { i, expert ->
						AgentModel(expert.getContact().getId().toInt(), expert.getContact().getPhoto(), expert.getContact().getName(), expert.getContact().getLicense()?.getDisplayType(), expert.getContact().getLicense()?.getDisplayType().isNullOrEmpty().not(), expert.getContact().getEmail(), expert.getContact().getBusinessName(), "", expert.getContact().getBusinessName().isNotEmpty(), "", false, expert.getContact().isPro(), false, context.getString(if (segment?.getSegmentName() == ExpertSegment.TOWNHOUSE) { R.string.townhouse_expert_deals } else { R.string.building_expert_deals }, expert.getRecentDealsCount()), i == 0)
					}
					availableAgents.addAll(agents ?: emptyList())

					dwelling?.hasExperts = true
			} else {
					target.managedBuildingAds?.mapIndexed { i, ad ->
						AgentModel(ad.id, ad.image_uri, ad.building_name, null, false, "", ad.manager_name, "", ad.manager_name.isNullOrEmpty().not(), ad.phone, ad.phone.isNullOrEmpty().not(), false, false, "", i == 0)
					}?.let {
						availableAgents.addAll(it)
					}
			}
		}
	}

	private fun updateOpaqueAvailableAgents() {
		availableAgents.clear()
		opaqueContact?.let {
			// The single entry's id is the contact's `hashCode`, which `sendMessage` must match in
			// `selectedAgents` for it to be selected.
			availableAgents.add(AgentModel(it.hashCode(), it.imageUrl ?: "", it.displayName ?: "", null, false, "", it.businessName ?: "", "", it.businessName.isNullOrEmpty().not(), it.phone ?: "", it.phone.isNullOrEmpty().not(), false, false, "", true))
		}
	}

	/**
	 * Only listings are queried; a null answer clears the stored contact through
	 * `setOpaqueContact`.
	 */
	private fun updateOpaqueContact() {
		(dwelling as? Listing)?.let { listing ->
			loadingMyAgent = true
			OpaqueContactRepository.getOpaqueContact(listing.id, userProfile.consumerId, object:
				Listener<OpaqueContact> {
				override fun onUpdate(value: OpaqueContact?) {
					loadingMyAgent = false
					setOpaqueContact(value)
					updateStatus(ContactState.Default)
				}

				override fun onError(errors: List<GraphqlError>) {
					loadingMyAgent = false
					updateStatus(ContactState.Default)
				}
			})
		}
	}

	internal fun updateStatus(status: ContactState) {
		// Loading and Complete always pass; Default waits until no lookup is pending.
		if ((loadingMyAgent || loadingSpotlight || loadingBuildingExpertDwelling || loadingExclusiveMarketing) && status == ContactState.Default) return
		// The first matching case wins, so order sets priority. For example, a
		// `BuildingExpertDwelling` with managed ads becomes ECB even when the segment has experts,
		// and a non-empty spotlight id outranks experts for a dwelling that reaches that case.
		val contactMode = when {
			// Only the passed-through origin labels can equal these two values, so this test
			// depends on the raw label, not on the previous mode.
			getOriginLabel() == "seller_agent_profile" || getOriginLabel() == "seller_agent_profile_serp" -> ContactMode.AgentProfile
			(dwelling is Listing) && (isAgent || isAgentEmail) -> ContactMode.AgentToAgent
			(dwelling as? Listing)?.listingSharedByAgent() == true && exclusiveMarketingAgent != null -> ContactMode.ExclusiveMarketing
			(dwelling is Building) && !showExperts() -> ContactMode.NoContacts
			(dwelling as? BuildingExpertDwelling)?.managedBuildingAds?.isNullOrEmpty() == false -> ContactMode.ECB
			dwelling is BuildingExpertDwelling && segment?.getExperts()?.isNotEmpty() == true -> {
				ContactMode.BuildingExpert
			}
			dwelling is BuildingExpertDwelling -> ContactMode.NoContacts
			(dwelling as? Listing)?.isByOwner() == true -> ContactMode.ByOwner
			(dwelling as? Listing)?.listingContext == SEApi.ListingContext.Rentals -> ContactMode.Rental
			!agentSpotlightId.isNullOrEmpty() -> ContactMode.AgentSpotlight
			segment?.getExperts()?.isNotEmpty() == true && showExperts() -> {
				ContactMode.BuildingExpert
			}
			opaqueContact?.myAgentInfo != null -> ContactMode.MyAgent
			(dwelling as? Listing)?.shouldDisplayOpaqueContact() == true -> ContactMode.Opaque
			(dwelling as? Listing)?.hasContacts() == false -> ContactMode.NoContacts
			else -> ContactMode.Default
		}
		// Rebuilds the message and agents for the new mode before anything is posted.
		setCurrentMode(contactMode)
		stateModel.postValue(DisplayStateModel(currentMode, status))

		// Loading posts only the state. Complete disables sending; Default re-enables it.
		if (status != ContactState.Loading) {
			updateDisplay(status != ContactState.Complete)
		}
	}

	override fun selfCC(selfCC: Boolean) {
		copySelf = selfCC
	}

	/**
	 * In MyAgent mode the typed name, email and phone are ignored and the stored values are kept.
	 * An empty CC list keeps the previous one. Valid input saves hints, updates the profile for
	 * zero-reg users and dispatches by mode; phone contacts in Opaque and BuildingExpert modes
	 * send nothing further here. Invalid phone contacts still save an unsaved dwelling, and in
	 * BuildingExpert mode still contact the expert.
	 */
	override fun sendMessage(model: ContactModel) {
		Logger.d(model.toString())

		errors.clear()

		if (currentMode != ContactMode.MyAgent) {
			name = model.name
			email = model.email
			phone = model.phone
		}

		if (model.cc.isNotEmpty()) {
			ccList.clear()
			ccList.addAll(model.cc)
			SharedPrefsHelper.saveEmailCCList(ccList)
		}
		message = model.message
		availableAgents.forEach {
			it.isSelected = model.selectedAgents.any { agent -> agent.toInt() == it.id }
		}

		if (checkInputs(model.contactType)) {
			SharedPrefsHelper.saveUserEmailHint(email)
			if (name.isNotEmpty()) {
				SharedPrefsHelper.saveUserNameHint(name)
			}
			if (phone.isNotEmpty()) {
				SharedPrefsHelper.saveUserPhoneHint(phone)
			}
			if (UserManager.currentUser.isZeroReg()) {
				userProfile.apply {
					this.phone = this@ContactViewModel.phone
					this@ContactViewModel.email.also { this.email = it }
					this.name = this@ContactViewModel.name
					UserProfile.writeProfile(this)
				}
			}
			// Email sends disable the form until a result arrives; phone contacts keep it enabled.
			updateDisplay(model.contactType == ContactType.Phone)

			when(currentMode) {
				ContactMode.Opaque -> {
					when (model.contactType) {
						ContactType.Email -> {
							contactOpaque()
						}
						else -> {}
					}
				}
				ContactMode.MyAgent -> {
					if (UserManager.currentUser.isZeroReg() && model.contactType == ContactType.Email) {
						checkEmailAndSend(model)
					} else {
						contactAgents(model.contactType)
					}
				}
				ContactMode.BuildingExpert -> {
					when (model.contactType) {
						ContactType.Email -> {
							checkEmailAndSend(model)
						}
						else -> {}
					}
				}
				else -> {
					contactAgents(model.contactType)
				}
			}
		} else {
			if (model.contactType == ContactType.Phone) {
				dwelling?.let { dwelling ->
					if (!dwelling.isSaved()) {
						if (this@ContactViewModel.dwelling != null) {
							saveDwelling()
						}
					}
				}
				if (currentMode == ContactMode.BuildingExpert) {
					contactAgents(model.contactType)
				}
			} else {
				// Shows the validation error just added, with the form left enabled.
				updateDisplay(true)
			}
		}
	}
}
