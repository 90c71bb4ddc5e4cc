/*
 * Backs a rental listing contact form that either requests a tour or asks a question, as chosen by
 * the form type in the extras. On creation it looks up the listing in DwellingStore, then rebuilds
 * LiveData display models for the form, agents, tour types and tour slots whenever its private
 * state changes, while one-shot LiveEvents ask the view to open pickers and dialogs or to show
 * errors. ctaClicked sends the message through RentalFormApi and maps any returned errors onto
 * per-field messages. On success it tracks the contact, may save the listing to the selected
 * folder, and finishes through dismissPostContact with a result intent.
 */
package com.galvedex.android.streeteasy.contact.rentalform

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SEAdjustTracker
import com.galvedex.android.streeteasy.SEIterableTracker
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.type.ContactAgentErrorTypes
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.RentalFormApi
import com.galvedex.android.streeteasy.contact.rentalform.joins.RentalFormDisplayModel
import com.galvedex.android.streeteasy.contact.rentalform.joins.TourDateAndTime
import com.galvedex.android.streeteasy.contact.rentalform.joins.TourTypesDisplayModel
import com.galvedex.android.streeteasy.contact.rentalform.joins.sendQuestion
import com.galvedex.android.streeteasy.contact.rentalform.joins.sendRequestTour
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.DateUtils
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.post
import com.galvedex.android.util.Logger
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The extras carry the form type, a DwellingStore key and an origin label, and repository performs
 * the send calls for both form types.
 */
class RentalFormViewModel(extras: Bundle?, private val repository: RentalFormApi, application: Application) : AndroidViewModel(application) {

    val rentalFormDisplayModel = MutableLiveData<RentalFormDisplayModel>()
    val fieldErrorsDisplayModel = MutableLiveData<FieldErrors>()
    val tourTypesDisplayModel = MutableLiveData<TourTypesDisplayModel>()
    val tourDatesAndTimesDisplayModel = MutableLiveData<List<TourDateAndTime>>()

    /**
     * One-shot events; the view consumes each value once, unlike the display models above, which
     * keep their latest value.
     */
    val controlsEnabled = LiveEvent<Boolean>()
    val openScreenEvent = LiveEvent<Dwelling>()
    val showMessageFieldEvent = LiveEvent<Any>()
    val showSearchPartnerEvent = LiveEvent<Any>()
    val showCallDialogEvent = LiveEvent<String>()
    val showErrorEvent = LiveEvent<String>()
    val showSaveEmailDialogEvent = LiveEvent<Dwelling>()
    val showDatePickerEvent = LiveEvent<DateTimePickerArgs>()
    val showTimePickerEvent = LiveEvent<DateTimePickerArgs>()

    /**
     * Times are built and formatted in US Eastern time, so a slot shows the same clock time
     * whatever the device zone is.
     */
    private val estTimeZone = TimeZone.getTimeZone("EST5EDT")
    private val originLabel: String

    private val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US)
    private val todayDateFormat = SimpleDateFormat("MMM dd", Locale.US)
    private val dateFormat = SimpleDateFormat("EEE MMM dd", Locale.US)
    private val timeFormat = SimpleDateFormat("h:mma", Locale.US).apply { timeZone = estTimeZone }

    /**
     * Holds TOUR_TYPE_IN_PERSON, TOUR_TYPE_VIDEO_CHAT or an empty string when neither is chosen.
     */
    private var tourType: String = ""
    /**
     * One entry per tour slot shown in the form; null means the slot exists but has no date picked
     * yet.
     */
    private val toursCalendar = mutableListOf<Calendar?>()

    private var rental: Listing? = null
    /**
     * An empty string means the field has no error; ctaClicked fills these from server errors.
     */
    private var nameFieldError: String = ""
    private var emailFieldError: String = ""
    private var phoneFieldError: String = ""
    private var messageFieldError: String = ""
    private var searchPartnerFieldError: String = ""
    /**
     * Starts true and is cleared once the user opens the search partner entry, so later display
     * models hide the add option.
     */
    private var showAddSearchPartners: Boolean = true
    private val formType: String

    init {
        // Controls stay disabled until the listing arrives from DwellingStore.
        controlsEnabled.postValue(false)

        // Read before the store lookup because the callback's display update branches on formType.
        formType = extras?.getString("RENTAL_FORM_TYPE") ?: ""
        extras?.getString("dwelling_store", null)?.let { key ->
            DwellingStore.get(key) { dwelling ->
                (dwelling as? Listing)?.let {
                    rental = it
                    // A non-Listing dwelling, or a key with no match, leaves rental null, and with
                    // it the controls stay disabled.
                    openScreenEvent.postValue(rental)
                    controlsEnabled.postValue(true)
                    updateRentalFormDisplayModel()
                }
            }
        }
        originLabel = extras?.getString("origin_label") ?: ""

        // Only the tour form seeds tour types and the first empty slot; the question form leaves
        // those models unset.
        if (formType == "FORM_TYPE_REQUEST_TOUR") {
            updateTourTypesDisplayModel()
            updateTourDatesAndTimesDisplayModel()
        }
        // Posts a first model right away; with rental still null, address, price and agents come
        // out empty until the lookup callback rebuilds it.
        updateRentalFormDisplayModel()
    }

    /**
     * Joins street and unit with one space and trims, so a missing unit leaves no trailing space.
     */
    private fun formatAddress(): String = "${rental?.addrStreet ?: ""} ${rental?.addrUnit ?: ""}".trim()

    /**
     * A null or zero price gives an empty string; 3500 becomes a bullet followed by "$3,500.00"
     * from the US currency formatter.
     */
    private fun formatPrice(): String =
            rental?.price?.takeIf { it.toInt() != 0 }?.let { "\u2022 " + currencyFormatter.format(it.toInt()) } ?: ""

    private fun getRes() = getApplication<StreetEasyApplication>().resources

    private fun updateFieldErrorsDisplayModel() {
        // Focus goes to the first field with an error in form order (name, email, phone, message,
        // search partner), and 0 means no field.
        val focusView = when {
            nameFieldError.isNotEmpty() -> R.id.contact_name
            emailFieldError.isNotEmpty() -> R.id.com_string
            phoneFieldError.isNotEmpty() -> R.id.phone
            messageFieldError.isNotEmpty() -> R.id.message
            searchPartnerFieldError.isNotEmpty() -> R.id.search_partner_entry
            else -> 0
        }
        fieldErrorsDisplayModel.postValue(FieldErrors(nameFieldError, emailFieldError, phoneFieldError, messageFieldError, searchPartnerFieldError, focusView))
    }

    private fun updateRentalFormDisplayModel() {
        val rental = this.rental
        val agents = rental?.contacts?.map {
            // The display name is the contact's own name for management-company contacts,
            // otherwise its source group; an empty result hides that row.
            val name = if (it.managementCompanyEnabled) it.name ?: "" else it.sourceGroup ?: ""
            val twilioNumber =
                    if (rental.hasTwilioNumber() && UserManager.getCurrentUser().industryProfessional == null) {
                        rental.twilioNumber
                    } else if (!it.cell.isNullOrEmpty()) {
                        it.cell
                    } else {
                        it.phone ?: ""
                    }
            AgentModel(
                    it.id,
                    if (it.managementCompanyEnabled) it.managementCompanyLogo ?: "" else it.smallImageUri ?: "",
                    if (it.managementCompanyEnabled) it.managementCompany ?: "" else it.name ?: "",
                    it.displayLicenseType ?: "",
                    !it.displayLicenseType.isNullOrEmpty(),
                    it.email ?: "",
                    name,
                    it.sourceGroupLogo ?: "",
                    name.isNotEmpty(),
                    twilioNumber,
                    twilioNumber.isNotEmpty(),
                    it.isPro
            )
        } ?: emptyList()

        // Prefill prefers the saved profile, or the account email when valid, and falls back to
        // the hints stored by a previous ctaClicked.
        val userProfile = UserProfile.readProfile()
        val name = if (userProfile.name.isNotEmpty()) userProfile.name else SharedPrefsHelper.getUserNameHint()
        val email = if (UserManager.hasValidEmail()) UserManager.getCurrentUser().email else SharedPrefsHelper.getUserEmailHint()
        val phone = if (userProfile.phone.isNotEmpty()) userProfile.phone else SharedPrefsHelper.getUserPhoneHint()

        // Any form type other than these two posts no form model.
        when (formType) {
            "FORM_TYPE_REQUEST_TOUR" -> {
                // The title switches to the virtual-tour wording when the request_virtual_tour
                // experiment is on.
                val title = getRes().getString(if (TestMediator.isVariant("request_virtual_tour", "true")) R.string.request_tour_virtual_hdp_cta else R.string.title_request_tour)
                val disclaimerTitle = getRes().getString(R.string.rental_form_legal_disclaimer, getRes().getString(R.string.send_request_cta))
                val sendCTA = getRes().getString(R.string.send_request_cta)
                val address = formatAddress()
                val price = formatPrice()
                val messageLabel = getRes().getString(R.string.form_message_label)
                val showDisclaimer = TestMediator.isVariant("request_tour_covid_19_warning", "true")
                val showAgents = agents.isNotEmpty()
                // The add-partner entry needs both the experiment flag and showAddSearchPartners
                // still true.
                val showSearchPartner = TestMediator.isVariant("search_partners_enabled", "true") && showAddSearchPartners
                rentalFormDisplayModel.postValue(RentalFormDisplayModel(
                        title,
                        name,
                        email,
                        phone,
                        disclaimerTitle,
                        sendCTA,
                        address,
                        price,
                        messageLabel,
                        showInPerson = true,
                        showMessage = false,
                        isNotFavoritedAfterContact = true,
                        showDisclaimer = showDisclaimer,
                        showAgentsInfo = showAgents,
                        showSearchPartnerEntry = showSearchPartner,
                        agentModelList = agents))
            }
            "FORM_TYPE_ASK_QUESTION" -> {
                val title = getRes().getString(R.string.title_ask_question)
                val disclaimerTitle = getRes().getString(R.string.rental_form_legal_disclaimer, getRes().getString(R.string.ask_question_cta))
                val sendCTA = getRes().getString(R.string.ask_question_cta)
                val address = formatAddress()
                val price = formatPrice()
                val messageLabel = getRes().getString(R.string.form_question_label)
                val showAgents = agents.isNotEmpty()
                val showSearchPartner = TestMediator.isVariant("search_partners_enabled", "true") && showAddSearchPartners
                rentalFormDisplayModel.postValue(RentalFormDisplayModel(
                        title,
                        name,
                        email,
                        phone,
                        disclaimerTitle,
                        sendCTA,
                        address,
                        price,
                        messageLabel,
                        showInPerson = false,
                        showMessage = true,
                        isNotFavoritedAfterContact = false,
                        showDisclaimer = false,
                        showAgentsInfo = showAgents,
                        showSearchPartnerEntry = showSearchPartner,
                        agentModelList = agents
                ))
            }
        }
    }

    private fun updateTourDatesAndTimesDisplayModel() {
        // Keeps at least one slot in the list, so deleting the last slot brings back an empty one.
        if (toursCalendar.isEmpty()) {
            toursCalendar.add(null)
        }
        tourDatesAndTimesDisplayModel.postValue(tourDatesAndTimes())
    }

    private fun updateTourTypesDisplayModel() {
        tourTypesDisplayModel.postValue(TourTypesDisplayModel(
                isInPersonSelected = tourType == TOUR_TYPE_IN_PERSON,
                isVideoChatSelected = tourType == TOUR_TYPE_VIDEO_CHAT))
    }

    fun addTourDateAndTime() {
        toursCalendar.add(null)
        updateTourDatesAndTimesDisplayModel()
    }

    fun agentCalledPerformed() {
        // Does nothing until the listing has loaded.
        rental?.let { rental ->
            val jsonParams = SEApi.jsonParamsForContactAgents(rental, originLabel, UserManager.getCurrentUser().email,
                    null, "", null, null, null, false, false, 2, getRes().getString(R.string.platform))
            SEApi.contactAgents(rental.contacts, jsonParams, object : SEApi.SEApiCallbackListener {
                override fun apiRequestStarted() {

                }

                override fun apiRequestEnded() {

                }

                // On success the listing is saved only if not yet saved; saveRental itself does
                // nothing without a selected folder.
                override fun apiCompleted(callType: SEApi.ApiCallType?, data: Any?) {
                    if (data is SEApi.Error) {
                        // An error with no message is dropped silently.
                        data.message?.let {
                            Logger.error(it)
                            showErrorEvent.postValue(it)
                        }
                    } else {
                        if (!rental.isSaved()) {
                            saveRental()
                        }
                    }
                }
            })
            // Tracking runs as soon as the request is issued, without waiting for its result.
            SETracker.trackContactViaCall(rental)
            SEAdjustTracker.trackContactRentPhone(rental.addrZip)
            FolderManager.getInstance().logContact(rental)
        }

    }

    fun callAgent(phone: String) {
        showCallDialogEvent.postValue(phone)
    }

    fun clearErrors() {
        nameFieldError = ""
        emailFieldError = ""
        phoneFieldError = ""
        messageFieldError = ""
        searchPartnerFieldError = ""
        updateFieldErrorsDisplayModel()
    }

    fun ctaClicked(name: String, email: String, phone: String, message: String, searchPartners: String) {
        val finalName = name.trim()
        val finalEmail = email.trim()
        val finalPhone = phone.trim()
        val processedSearchPartner = searchPartners.replace(Regex("\\s"), "")
        val finalSearchPartners = processedSearchPartner.split(",")

        // Hints are saved before sending, so they persist even if the send fails.
        SharedPrefsHelper.saveUserNameHint(finalName)
        SharedPrefsHelper.saveUserEmailHint(finalEmail)
        if (phone.isNotEmpty()) {
            SharedPrefsHelper.saveUserPhoneHint(finalPhone)
        }

        rental?.let { rental ->
            controlsEnabled.postValue(false)
            val folderItem = rental
            val listener = object : Listener<Boolean> {
                override fun onError(errors: List<GraphqlError>) {
                    val miscErrors = arrayListOf<String>()
                    // Each error type sets its field's message; types with no field are gathered
                    // and shown together, one per line. Earlier field messages are kept unless
                    // clearErrors ran first.
                    errors.forEach {
                        when (ContactAgentErrorTypes.safeValueOf(it.type)) {
                            ContactAgentErrorTypes.SEARCH_PARTNERS_EMAILS -> searchPartnerFieldError = it.message
                            ContactAgentErrorTypes.SENDER_NAME -> nameFieldError = it.message
                            ContactAgentErrorTypes.SENDER_EMAIL -> emailFieldError = it.message
                            ContactAgentErrorTypes.SENDER_PHONE -> phoneFieldError = it.message
                            ContactAgentErrorTypes.EMAIL_CONTENT -> messageFieldError = it.message
                            else -> miscErrors.add(it.message)
                        }
                    }
                    updateFieldErrorsDisplayModel()
                    if (miscErrors.isNotEmpty()) {
                        showErrorEvent.postValue(miscErrors.joinToString("\n"))
                    }
                    controlsEnabled.postValue(true)
                }

                override fun onUpdate(data: Boolean?) {
                    SEIterableTracker.updateUser()
                    // Only a true result runs tracking, the save or dismiss and the profile
                    // update.
                    if (data == true) {
                        when (formType) {
                            "FORM_TYPE_REQUEST_TOUR" -> SETracker.trackContactRentalRequestATour(rental)
                            "FORM_TYPE_ASK_QUESTION" -> SETracker.trackContactRentalAskQuestion(rental)
                        }
                        FolderManager.getInstance().logContact(rental)

                        // The screen is dismissed either here or after the save completes. If no
                        // folder is selected, nothing is saved and the screen is dismissed here.
                        if (!rental.isSaved() && UserManager.getSelectedFolder() != null) {
                            saveRental()
                        } else {
                            dismissPostContact()
                        }
                        // Zero-reg users get the submitted name, phone and email written into
                        // their local profile, which later forms use for prefill.
                        if (UserManager.getCurrentUser().isZeroReg) {
                            val profile = UserProfile.readProfile()
                            profile.name = finalName
                            profile.phone = finalPhone
                            profile.email = finalEmail
                            UserProfile.writeProfile(profile)
                        }
                    }
                }
            }
            when (formType) {
                "FORM_TYPE_REQUEST_TOUR" -> {
                    val address = "${this.rental?.addrStreet ?: ""} ${this.rental?.addrUnit ?: ""}"
                    val subject = getRes().getString(R.string.request_tour_subject, address.trim(), finalName)
                    val today = Date()
                    // Unset slots are skipped; slots at 10:30 and 14:00 give "10:30AM, 2:00PM",
                    // and with no set slot this becomes null.
                    val timesStr = toursCalendar.filterNotNull().joinToString(", ") {
                        timeFormat.format(it.time)
                    }.run { if (isNotEmpty()) this else null }
                    val daysStr = toursCalendar.filterNotNull().joinToString(", ") {
                        // A slot on today's date is written as the Today prefix plus month and
                        // day; others get weekday, month and day.
                        if (DateUtils.isSameDay(it.time, today)) {
                            "$TODAY_PREFIX ${todayDateFormat.format(it.time)}"
                        } else {
                            dateFormat.format(it.time)
                        }
                    }.run { if (isEmpty()) null else this }
                    // An empty tour type is sent as null.
                    val tourType = tourType.takeIf { it.isNotEmpty() }

                    // The listing is sent by id; the request-tour call also carries the tour type,
                    // times and days.
                    repository.sendRequestTour(
                            listingRef = folderItem.id.toString(),
                            messageDetails = RentalFormApi.MessageDetails(finalName, finalEmail, finalPhone, subject, message, finalSearchPartners, tourType, timesStr, daysStr),
                            listener = listener)
                }
                "FORM_TYPE_ASK_QUESTION" -> {
                    val unit = this.rental?.addrUnit.takeIf { !it.isNullOrEmpty() } ?: ""
                    // The unit, when present, is appended to the subject after a space.
                    val subject = getRes().getString(R.string.ask_question_subject) + " $unit"
                    repository.sendQuestion(
                            listingRef = folderItem.id.toString(),
                            messageDetails = RentalFormApi.MessageDetails(finalName, finalEmail, finalPhone, subject, message, finalSearchPartners),
                            listener = listener)
                }
            }
        }
    }

    fun dismissPostContact() {
        // Builds the result intent for the caller and closes the screen; does nothing while rental
        // is null.
        rental?.let { rental ->
            val resultIntent = Intent()
            resultIntent.putExtra("extra_contacted", true)
            resultIntent.putExtra("EXTRA_KEY_CONTACTED_DWELLING_ID", rental.id.toString())
            if (formType == "FORM_TYPE_REQUEST_TOUR") {
                resultIntent.putExtra("extra_contact_type", ContactContracts.ContactMode.RentalRequestTour)
                // Times are added only when at least one slot has a date; each is written as "EEE
                // MMM dd h:mma".
                if (toursCalendar.any { it != null }) {
                    resultIntent.putExtra("extra_contacted_times", toursCalendar.filterNotNull().joinToString(", ") {
                        dateFormat.format(it.time) + " " + timeFormat.format(it.time)
                    })
                }
            } else {
                resultIntent.putExtra("extra_contact_type", ContactContracts.ContactMode.RentalAskQuestion)
            }
            // Reversed so that only the last ", " becomes " and "
            val agentNames = rental.contacts?.joinToString(", ") {
                it.name
            }?.reversed()?.replaceFirst(" ,", " dna ")?.reversed() ?: ""
            resultIntent.putExtra("extra_contacted_agents", agentNames)
            SERouter.dismissWithResult(Activity.RESULT_OK, resultIntent)
        }
    }

    private fun saveRental() {
        val listener = object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {

            }

            override fun apiRequestEnded() {

            }

            // Dismisses after the save whether it failed or succeeded; a failure is only logged.
            override fun apiCompleted(callType: SEApi.ApiCallType?, data: Any?) {
                (data as? SEApi.Error)?.let {
                    Logger.error(it.message)
                }
                dismissPostContact()
            }
        }

        // Without a selected folder or a loaded listing nothing is saved and no dismissal follows
        // from here.
        UserManager.getSelectedFolder()?.let { selectedFolder ->
            rental?.let { rental ->
                SaveItemHelper.saveDwellingToFolder(rental, selectedFolder, listener)
                // Posted as soon as the save starts, not when it completes.
                showSaveEmailDialogEvent.postValue(rental)
            }
        }
    }

    fun showAgentDetails(agentModel: AgentModel) {
        SERouter.presentAgentDetails(agentModel.toUser())
    }

    fun showMessageField() {
        post(showMessageFieldEvent)
    }

    fun showSearchPartnerEntry() {
        // The flag takes effect the next time updateRentalFormDisplayModel runs.
        showAddSearchPartners = false
        post(showSearchPartnerEvent)
    }

    /**
     * A null slot shows a placeholder; a set slot shows the today format when it falls on today,
     * else weekday, month and day.
     */
    private fun tourDateText(calendar: Calendar?) = when {
        calendar != null && DateUtils.isSameDay(calendar.time, Date()) -> StringResource(R.string.tour_date_today_prefix_format, todayDateFormat.format(calendar.time))
        calendar != null -> StringResource(R.string.string_format, dateFormat.format(calendar.time))
        else -> StringResource(R.string.tour_date_placeholder)
    }

    /**
     * Each row carries its index as order, and isLast marks the final row. An unset slot still
     * gets a calendar at the current Eastern time so a picker has a starting value.
     */
    private fun tourDatesAndTimes() = toursCalendar.mapIndexed { index, calendar ->
        val validCalendar = calendar ?: Calendar.getInstance(estTimeZone)
        val dateText = tourDateText(calendar)
        val timeText = calendar?.time?.let {
            StringResource(R.string.string_format, timeFormat.format(it))
        } ?: StringResource(R.string.tour_time_placeholder)
        TourDateAndTime(
                calendar = validCalendar,
                date = dateText,
                time = timeText,
                order = index,
                isSet = calendar != null,
                isLast = index == toursCalendar.lastIndex)
    }

    fun showTourDate(index: Int) {
        // An index with no slot or a null slot opens the picker at the current Eastern time.
        val calendar = toursCalendar.getOrNull(index)
        val validCalendar = calendar ?: Calendar.getInstance(estTimeZone)
        showDatePickerEvent.postValue(DateTimePickerArgs(validCalendar, index))
    }

    fun showTourTime(index: Int) {
        val calendar = toursCalendar.getOrNull(index)
        val validCalendar = calendar ?: Calendar.getInstance(estTimeZone)
        showTimePickerEvent.postValue(DateTimePickerArgs(validCalendar, index))
    }

    fun deleteTourDateAndTime(index: Int) {
        // The index must be valid or removeAt throws; the update step refills an emptied list with
        // one null slot.
        toursCalendar.removeAt(index)
        updateTourDatesAndTimesDisplayModel()
    }

    fun setTourDate(index: Int, year: Int, month: Int, day: Int) {
        // A slot that had no date starts at 8:00, while a slot with a date keeps its hour and
        // minute. The month is zero-based, as Calendar expects. The index must already exist for
        // the assignment below.
        val isNewDate = toursCalendar.getOrNull(index) == null
        val calendar = toursCalendar.getOrNull(index) ?: Calendar.getInstance(estTimeZone)
        calendar.set(year, month, day, if (isNewDate) OPEN_HOUSE_MIN_HOUR else calendar.get(
                Calendar.HOUR_OF_DAY), if (isNewDate) 0 else calendar.get(Calendar.MINUTE))
        toursCalendar[index] = calendar
        updateTourDatesAndTimesDisplayModel()
    }

    fun setTourTime(index: Int, hour: Int, minute: Int) {
        val calendar = toursCalendar.getOrNull(index) ?: Calendar.getInstance(estTimeZone)
        // Hour clamping: 6:10 becomes 8, 21:00 becomes 20, and 14:50 rolls to 15, while 20:50
        // stays at 20 because the roll needs an hour below 20.
        val validHour = when {
            hour < OPEN_HOUSE_MIN_HOUR -> OPEN_HOUSE_MIN_HOUR // Before 8 am roll to 8 am
            hour > OPEN_HOUSE_MAX_HOUR -> OPEN_HOUSE_MAX_HOUR // After 8 pm roll to 8 pm
            minute >= OPEN_HOUSE_MINUTE_ROUND_UP && hour < OPEN_HOUSE_MAX_HOUR -> hour + 1 // At :45 or later before 8 pm roll to next hour
            else -> hour
        }
        val validMinute = when {
            // Round the minute to :30 only for hours 8 to 19 when the minute is 15 to 44. Every
            // other case gets :00. The test uses the raw hour, not validHour. So 7:30 becomes
            // 8:00, 19:45 becomes 20:00, and 20:30 becomes 20:00. At exactly :45 only the hour
            // rolls up: 10:45 becomes 11:00, because the minute falls outside 15 until 45.
            hour >= OPEN_HOUSE_MIN_HOUR && hour < OPEN_HOUSE_MAX_HOUR && minute in OPEN_HOUSE_MINUTE_ROUND_DOWN until OPEN_HOUSE_MINUTE_ROUND_UP -> OPEN_HOUSE_MINUTE_INCREMENT // Between :15 and :45 round to :30
            else -> 0
        }
        // Only hour and minute change here; the slot keeps its date, or today's Eastern date when
        // it had none.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), validHour, validMinute)
        toursCalendar[index] = calendar
        updateTourDatesAndTimesDisplayModel()
    }

    fun toggleInPersonTourType() {
        // Toggling the selected type clears it, and choosing the other type replaces it, so at
        // most one is selected.
        tourType = if (tourType == TOUR_TYPE_IN_PERSON) "" else TOUR_TYPE_IN_PERSON
        updateTourTypesDisplayModel()
    }

    fun toggleVideoChatTourType() {
        tourType = if (tourType == TOUR_TYPE_VIDEO_CHAT) "" else TOUR_TYPE_VIDEO_CHAT
        updateTourTypesDisplayModel()
    }

    companion object {
        private const val TOUR_TYPE_IN_PERSON = "in_person"
        private const val TOUR_TYPE_VIDEO_CHAT = "video_chat"

        /**
         * Tour times are kept between 8:00 and 20:00; from :45 on the hour rolls up, and :15 up to
         * :44 snaps to :30.
         */
        private const val OPEN_HOUSE_MIN_HOUR = 8
        private const val OPEN_HOUSE_MAX_HOUR = 20
        private const val OPEN_HOUSE_MINUTE_ROUND_UP = 45
        private const val OPEN_HOUSE_MINUTE_ROUND_DOWN = 15
        private const val OPEN_HOUSE_MINUTE_INCREMENT = 30
        private const val TODAY_PREFIX = "Today"
    }
}
