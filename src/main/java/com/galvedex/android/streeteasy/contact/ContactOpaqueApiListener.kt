/*
 * Handles the SEApi result of an opaque contact request. An SEApi.Error with a message becomes an
 * input ContactError, followed by a display refresh. Any other data counts as success: it logs
 * listing contacts, saves an unsaved dwelling, sets the status to Complete and copies the entered
 * phone into an empty profile phone. Unlike the agents listener, it completes for every contact
 * and sends no mode-specific or Iterable tracking. It also records a separate tracking event for
 * invalid phone numbers.
 */
package com.galvedex.android.streeteasy.contact

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactError
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactErrorType
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.util.Logger
import org.json.JSONException
import org.json.JSONObject

class ContactOpaqueApiListener(private val viewModel: ContactViewModel) : SEApi.SEApiCallbackListener {

    override fun apiRequestStarted() {}
    override fun apiRequestEnded() {}

    override fun apiCompleted(callType: SEApi.ApiCallType?, data: Any?) {
        when (data) {
            is SEApi.Error -> {
                data.message?.let {
                    // The HTTP status and API error code are logged with the message; when the
                    // message is null, this log is skipped along with everything else.
                    Logger.error("${data.httpResponseCode} ${data.code} $it")

                    try {
                        val jsonObject = JSONObject(it)
                        // A phone key under errors, or a top-level sender_phone key, marks the
                        // input as an invalid phone.
                        if (jsonObject.optJSONObject("errors")?.has("phone") == true || jsonObject.has("sender_phone")) {
                            SETracker.trackOpaqueContactInvalidPhone(viewModel.dwelling)
                            viewModel.errors.add(ContactError(ContactErrorType.Input, viewModel.context.getString(R.string.error_invalid_phone_title), viewModel.context.getString(R.string.error_invalid_phone_message)))
                        } else {
                            viewModel.errors.add(ContactError(ContactErrorType.Input, viewModel.context.getString(R.string.error), it))
                        }
                    } catch (e: JSONException) {
                        // A message that is not JSON gives a generic error with an empty message.
                        viewModel.errors.add(ContactError(ContactErrorType.Input, viewModel.context.getString(R.string.error), ""))
                    }

                    viewModel.updateDisplay(true)
                }
            }
            else -> {
                (viewModel.dwelling as? Listing)?.let {
                    SETracker.trackSuccessfulContactForListing(it, 1)
                    FolderManager.getInstance().logContact(it)
                }

                // Save the dwelling if needed before marking the contact complete.
                if (viewModel.dwelling?.isSaved == false) {
                    viewModel.dwelling?.let {
                        viewModel.saveDwelling {
                            viewModel.updateStatus(ContactContracts.ContactState.Complete)
                        }
                    }
                } else {
                    viewModel.updateStatus(ContactContracts.ContactState.Complete)
                }

                // An existing profile phone is never overwritten.
                if (viewModel.phone.isNotEmpty() && viewModel.userProfile.phone.isEmpty()) {
                    UserProfile.writeProfile(viewModel.userProfile.apply {
                        phone = viewModel.phone
                    })
                }
            }
        }
    }
}
