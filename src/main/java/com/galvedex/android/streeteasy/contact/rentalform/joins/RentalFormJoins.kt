/*
 * Adapter functions that let callers build the rental form's display models from flag-style
 * arguments and send tour requests or questions through callback listeners. Each builder maps its
 * arguments onto the real model's named parameters, renaming flags and inverting one of them where
 * the meaning differs. The two send functions start a coroutine on the main dispatcher and call
 * the suspending RentalFormApi method. They then turn its ApiResult into a single listener call:
 * onError with the errors, or onUpdate(true) for any other result.
 */
package com.galvedex.android.streeteasy.contact.rentalform.joins

import com.galvedex.android.streeteasy.contact.rentalform.AgentModel
import com.galvedex.android.streeteasy.contact.rentalform.RentalFormDisplayModel
import com.galvedex.android.streeteasy.contact.rentalform.TourDateAndTime
import com.galvedex.android.streeteasy.contact.rentalform.TourTypesDisplayModel

import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.repository.RentalFormApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.StringResource
import java.util.Calendar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// The rental form view model builds its models and sends its requests in the shape below; these
// give them the display models' and repository.RentalFormApi's own shape.

/** The form as the view model describes it: a tour request shows the tour dates, a question the message field. */
fun RentalFormDisplayModel(title: String, name: String, email: String, phone: String, disclaimerText: String, ctaText: String,
                                    address: String, price: String, messageLabel: String, showInPerson: Boolean, showMessage: Boolean,
                                    isNotFavoritedAfterContact: Boolean, showDisclaimer: Boolean, showAgentsInfo: Boolean,
                                    showSearchPartnerEntry: Boolean, agentModelList: List<AgentModel>) =
    RentalFormDisplayModel(title, name, email, phone, disclaimerText, ctaText, address, price, messageLabel,
        showMessageOptionalLabel = !showMessage, showMessageField = showMessage, showRequestTourDates = showInPerson,
        showCovid19Alert = showDisclaimer, showAgentsList = showAgentsInfo, showAddSearchPartnersField = showSearchPartnerEntry, agents = agentModelList)

/** One tour row; the last row carries the add button, the others a delete button. */
fun TourDateAndTime(calendar: Calendar, date: StringResource, time: StringResource, order: Int, isSet: Boolean, isLast: Boolean) =
    TourDateAndTime(calendar, date, time, order, isSet, showAddCta = isLast)

/**
 * Both flags pass through unchanged, so both can be selected at once, or neither.
 */
fun TourTypesDisplayModel(isInPersonSelected: Boolean, isVideoChatSelected: Boolean) =
    TourTypesDisplayModel(inPersonSelected = isInPersonSelected, videoChatSelected = isVideoChatSelected)

/**
 * Returns the launched Job, and the new MainScope is held nowhere else, so only that Job can
 * cancel the request; the listener is called on the main thread.
 */
fun RentalFormApi.sendRequestTour(listingRef: String, messageDetails: RentalFormApi.MessageDetails, listener: Listener<Boolean>) =
    MainScope().launch { sendRequestTour(listingRef, messageDetails).tell(listener) }

/**
 * Takes the same path as sendRequestTour, but for a question; the listener learns only of success
 * or of the errors, never a payload.
 */
fun RentalFormApi.sendQuestion(listingRef: String, messageDetails: RentalFormApi.MessageDetails, listener: Listener<Boolean>) =
    MainScope().launch { sendQuestion(listingRef, messageDetails).tell(listener) }

/**
 * Any result that is not an ApiResult.Error counts as success, so onUpdate only ever receives
 * true.
 */
private fun ApiResult<Unit>.tell(listener: Listener<Boolean>) =
    if (this is ApiResult.Error) listener.onError(errors) else listener.onUpdate(true)
