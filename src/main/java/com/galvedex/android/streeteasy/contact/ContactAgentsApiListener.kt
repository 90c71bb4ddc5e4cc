/*
 * Handles the result of an SEApi contact request sent to agents. On an error payload it adds a
 * ContactError to the view model; on success it records tracking events and finishes the contact
 * flow. Errors and successes are told apart only by whether data is an SEApi.Error, so every other
 * value, including null, takes the success path. The success path reads and changes shared state
 * on ContactViewModel, such as the mode, selected agent, dwelling, phone and user profile. For
 * email contacts it ends by setting the status to Complete, first saving the dwelling if it is not
 * yet saved.
 */
package com.galvedex.android.streeteasy.contact

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SEIterableTracker
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactError
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactErrorType
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactMode.BuildingExpert
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactMode.ECB
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactState
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactType.Email
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.util.Logger
import org.json.JSONException
import org.json.JSONObject

class ContactAgentsApiListener(private val viewModel: ContactViewModel, private val type: ContactContracts.ContactType) : SEApi.SEApiCallbackListener {

    override fun apiRequestStarted() {}
    override fun apiRequestEnded() {}

    override fun apiCompleted(callType: SEApi.ApiCallType?, data: Any?) {
        when (data) {
            is SEApi.Error -> {
                // An error with a null message is dropped: no error is added and the display is
                // not refreshed.
                data.message?.let {
                    Logger.error(it)

                    try {
                        val jsonObject = JSONObject(it)
                        // The message is read as a JSON body. A phone key under errors, as in
                        // {"errors":{"phone":...}}, or a top-level sender_phone key, is shown as
                        // the invalid-phone error.
                        if (jsonObject.optJSONObject("errors")?.has("phone") == true || jsonObject.has("sender_phone")) {
                            viewModel.errors.add(ContactError(ContactErrorType.Input, viewModel.context.getString(R.string.error_invalid_phone_title), viewModel.context.getString(R.string.error_invalid_phone_message)))
                        } else {
                            // Any other JSON body is shown with its raw text as the error message.
                            viewModel.errors.add(ContactError(ContactErrorType.Input, viewModel.context.getString(R.string.error), it))
                        }
                    } catch (e: JSONException) {
                        // A message that is not JSON gives a generic error with an empty message,
                        // so its raw text appears only in the log above.
                        viewModel.errors.add(ContactError(ContactErrorType.Input, viewModel.context.getString(R.string.error), ""))
                    }

                    // Runs after all three branches so that whichever error was added gets
                    // displayed.
                    viewModel.updateDisplay(true)
                }
            }
            else -> {
                SEIterableTracker.updateUser()

                // Building-expert tracking needs a selected agent who is a building expert and a
                // dwelling. Without any of them, nothing is tracked.
                if (viewModel.currentMode == BuildingExpert && !viewModel.isAgentEmail) {
                    viewModel.availableAgents.firstOrNull { it.isSelected }?.let { selectedAgent ->
                        val buildingExpertId = viewModel.getBuildingExpertId(selectedAgent) ?: return@let
                        viewModel.dwelling?.let {
                            // The last argument is 1 for an Email contact and 2 for any other
                            // type; managed-building tracking below uses the same rule.
                            SETracker.trackContactBuildingExpert(
                                viewModel.getAgentSlot(selectedAgent),
                                buildingExpertId,
                                selectedAgent.isPro,
                                viewModel.segment?.expertUuid ?: "",
                                it,
                                viewModel.type(it),
                                if (type == Email) 1 else 2
                            )
                        }
                    }
                } else if (viewModel.currentMode == ECB) {
                    // The dwelling is passed even when null; its type is computed only when a
                    // dwelling exists, and null is passed otherwise.
                    SETracker.trackContactManagedBuilding(viewModel.dwelling,
                        viewModel.dwelling?.let { d -> viewModel.type(d) },
                        if (type == Email) 1 else 2
                    )
                }

                if (type == Email) {
                    (viewModel.dwelling as? Listing)?.let {
                        SETracker.trackSuccessfulContactForListing(it, 1)
                        FolderManager.getInstance().logContact(it)
                    }
                }

                // Only Email contacts move to Complete here; for other types this deferred step
                // does nothing.
                val dwellingLater = {
                    if (type == Email) {
                        viewModel.updateStatus(ContactState.Complete)
                    }
                }

                // An unsaved dwelling is saved first, with dwellingLater passed as the save
                // callback; a null or already saved dwelling runs it at once.
                if (viewModel.dwelling != null && viewModel.dwelling?.isSaved == false) {
                    viewModel.dwelling?.let {
                        viewModel.saveDwelling(dwellingLater)
                    }
                } else {
                    dwellingLater.invoke()
                }

                // The entered phone is copied only when the profile has none, so an existing
                // profile phone is never replaced; apply changes viewModel.userProfile itself
                // before it is written.
                if (viewModel.phone.isNotEmpty() && viewModel.userProfile.phone.isEmpty()) {
                    UserProfile.writeProfile(viewModel.userProfile.apply {
                        phone = viewModel.phone
                    })
                }
            }
        }
    }
}
