/*
 * Runs the sale contact form inside a fragment. When the view is created, it labels the fields,
 * hides itself and reports Loading, then loads the cached dwelling and picks recipients, showing
 * the form only if there are some. Sending validates the name, email and terms, calls
 * contactAgents and then either reports Contacted or shows the server errors inline. All outward
 * effects, including the terms link, the save-listing request and the user's own agent for a sale,
 * pass through the activity-scoped bridge view model. The arguments must be set by newInstance,
 * because they are read with requireArguments.
 */
package com.galvedex.android.streeteasy.contactform.saleform

import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.contactform.ContactOriginLabel
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactItemType
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactMessageType
import com.galvedex.android.streeteasy.models.CachedBuilding
import com.galvedex.android.streeteasy.models.CachedItem
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.repository.ContactApi
import com.galvedex.android.streeteasy.repository.ContactRepository
import com.galvedex.android.streeteasy.repository.OpaqueContactRepository
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.DwellingStore
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField
import kotlinx.coroutines.launch

/**
 * The sale contact form of a dwelling page: name, email, phone and message, sent to the listing's
 * agents (or to the building's experts when the listing has none). Its state and events reach the
 * page through [ContactFormBridgeViewModel].
 */
class ContactFormFragment : Fragment(R.layout.fragment_sale_contact_form) {
    private val bridgeViewModel: ContactFormBridgeViewModel by activityViewModels()
    /**
     * Visible within the module, so another ContactApi can be set before the view is created; this
     * one instance serves both the experts lookup and the send.
     */
    internal var contactApi: ContactApi = ContactRepository()
    /**
     * Set when the load finishes; send returns at once while it is null, so taps before loading
     * ends, or when no recipients exist, do nothing.
     */
    private var formDisplay: ContactFormDisplay? = null

    /**
     * Throws if the fragment has no arguments; a missing key gives an empty string.
     */
    private val dwellingKey get() = requireArguments().getString(ARG_DWELLING_KEY).orEmpty()
    private val originLabel get() = requireArguments().getString(ARG_ORIGIN_LABEL).orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        field(R.id.saleFormName).setLabelText(getString(R.string.sale_form_name))
        field(R.id.saleFormEmail).apply {
            setLabelText(getString(R.string.sale_form_email))
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }
        field(R.id.saleFormPhone).apply {
            setLabelText(getString(R.string.sale_form_phone))
            setInputType(InputType.TYPE_CLASS_PHONE)
        }
        field(R.id.saleFormMessage).apply {
            setLabelText(getString(R.string.sale_form_message))
            // The message field starts with a default text, which is sent as the message unless
            // the user edits it.
            text = getString(R.string.sale_form_default_message)
        }
        view.findViewById<TextView>(R.id.saleFormTermsLink).setOnClickListener {
            bridgeViewModel.launchUrlEvent.value = getString(R.string.url_terms_of_use)
        }
        view.findViewById<DesignSystemButton>(R.id.saleFormSend).setOnClickListener { send(view) }
        view.isVisible = false
        bridgeViewModel.contactFormDisplayViewState.value = ViewState.Loading
        // Tied to the view's lifecycle, so the load stops if the view is destroyed and never
        // touches a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            val item = DwellingStore.get(dwellingKey)
            val state = loadState(item)
            // Only Success carries recipients; HideExpertsForm leaves formDisplay null and the
            // view hidden.
            formDisplay = (state as? ViewState.Success)?.formDisplay
            view.isVisible = formDisplay != null
            // The state is published before the my-agent lookup, so the form appears without
            // waiting for it; that lookup runs only for sale listings.
            bridgeViewModel.contactFormDisplayViewState.value = state
            (item as? CachedListing)?.takeIf { it.type == ListingModels.ListingType.SALE }?.let { myAgent(it.id) }
        }
    }

    /** The signed-in user's own agent for this sale, handed to the page for its my-agent button. */
    private suspend fun myAgent(saleId: String) {
        // Zero-registration users and users without an email get no lookup.
        val user = UserManager.currentUser.takeIf { !it.isZeroReg && it.email.isNotEmpty() } ?: return
        val opaqueContacts = OpaqueContactRepository()
        // Any failed step ends the lookup quietly; the my-agent event fires only when both calls
        // succeed with data.
        val consumerId = (opaqueContacts.getConsumerId(user.email) as? ApiResult.Success)?.data ?: return
        (opaqueContacts.getPremierAgentContact(saleId, consumerId) as? ApiResult.Success)?.data?.let { bridgeViewModel.updateMyAgentFabEvent.value = it }
    }

    /** The listing's agents, else the building's experts; with neither, the form stays hidden. */
    private suspend fun loadState(item: CachedItem?): ViewState {
        val listing = item as? CachedListing
        // A listing with its own contacts always uses them; the item type is the listing type's
        // name in lower case, so SALE becomes sale.
        if (listing != null && listing.contacts.isNotEmpty()) {
            return ViewState.Success(
                ContactFormDisplay.ListingAgents(listing.contacts.map { it.id }, listing.id, listing.type.name.lowercase())
            )
        }
        // Experts come from the listing's building, or from the item itself when it is a building;
        // with neither, there is no call and no experts id.
        val buildingId = listing?.buildingId ?: (item as? CachedBuilding)?.id ?: return ViewState.HideExpertsForm("")
        // For a building page the listing id is empty; a failed call is treated the same as no
        // segment.
        val segment = (contactApi.getExperts(buildingId, listing?.id.orEmpty()) as? ApiResult.Success)?.data
        return if (segment != null && segment.experts.isNotEmpty()) {
            ViewState.Success(ContactFormDisplay.ListingExperts(segment, buildingId))
        } else {
            // A failed call gives an empty experts id, while a segment with no experts still
            // passes on its id.
            ViewState.HideExpertsForm(segment?.expertUuid.orEmpty())
        }
    }

    private fun send(view: View) {
        val display = formDisplay ?: return
        // Every value is trimmed, so input made only of whitespace counts as empty.
        val data = InputFormData(
            field(R.id.saleFormName).text.trim(), field(R.id.saleFormEmail).text.trim(),
            field(R.id.saleFormPhone).text.trim(), field(R.id.saleFormMessage).text.trim()
        )
        val terms = view.findViewById<CheckBox>(R.id.saleFormTerms)
        // Only the terms box can set a scroll target; 0 means there is none.
        val fieldErrors = FieldErrors(termsAndCondition = !terms.isChecked, scrollToViewId = if (terms.isChecked) 0 else R.id.saleFormTerms)
        field(R.id.saleFormName).error = getString(R.string.sale_form_name_required).takeIf { data.name.isEmpty() }
        // The email must match the platform's email pattern, and an empty email fails it.
        field(R.id.saleFormEmail).error =
            getString(R.string.sale_form_email_invalid).takeUnless { Patterns.EMAIL_ADDRESS.matcher(data.email).matches() }
        terms.error = getString(R.string.lbl_terms_and_conditions_required_label).takeIf { fieldErrors.termsAndCondition }
        val error = view.findViewById<TextView>(R.id.saleFormError)
        // All three errors are set before this check, so the user sees every problem at once;
        // phone and message are never validated.
        if (data.name.isEmpty() || field(R.id.saleFormEmail).error != null || fieldErrors.termsAndCondition) {
            if (fieldErrors.scrollToViewId != 0) view.findViewById<View>(fieldErrors.scrollToViewId).requestFocus()
            return
        }
        val sendButton = view.findViewById<DesignSystemButton>(R.id.saleFormSend)
        sendButton.isLoading = true
        error.isVisible = false
        viewLifecycleOwner.lifecycleScope.launch {
            // The item type is turned from its lowercase string into the schema type: building for
            // experts, otherwise the listing type.
            val result = contactApi.contactAgents(
                display.recipientIds, display.itemId, ContactItemType.safeValueOf(display.itemType),
                // The legacy schema declares no message type values: the server takes its default.
                ContactMessageType.UNKNOWN__, data.name, data.email, data.phone, data.message,
                originLabel, "", false
            )
            sendButton.isLoading = false
            when (result) {
                is ApiResult.Success -> {
                    // Saving the listing is left to the page, and happens only after a successful
                    // send.
                    if (view.findViewById<CheckBox>(R.id.saleFormSaveListing).isChecked) {
                        bridgeViewModel.saveListingEvent.value = Unit
                    }
                    val experts = display as? ContactFormDisplay.ListingExperts
                    // For listing agents, the name, uuid and contact id are empty; for experts
                    // they come from the first expert, and loadState made sure at least one
                    // exists.
                    bridgeViewModel.contactFormDisplayViewState.value = ViewState.Contacted(
                        experts?.segment?.experts?.first()?.contact?.name.orEmpty(),
                        experts?.segment?.expertUuid.orEmpty(),
                        originLabel,
                        experts?.segment?.experts?.first()?.contact?.id.orEmpty(),
                    )
                    // Nothing in this fragment shows the fields again after this.
                    view.findViewById<View>(R.id.saleFormFields).isVisible = false
                    view.findViewById<View>(R.id.saleFormSent).isVisible = true
                }
                is ApiResult.Error -> {
                    // Each error message goes on its own line, and the fields stay filled so the
                    // user can send again.
                    error.text = result.errors.joinToString("\n") { it.message }
                    error.isVisible = true
                }
            }
        }
    }

    /**
     * Searches the current view, so it throws when no view exists.
     */
    private fun field(id: Int): DesignSystemField = requireView().findViewById(id)

    companion object {
        private const val ARG_DWELLING_KEY = "dwelling_key"
        private const val ARG_SCREEN_NAME = "screen_name"
        private const val ARG_ORIGIN_LABEL = "origin_label"
        private const val ARG_USER_SETTABLE = "user_settable"

        // Stores the origin as its lowercase label, and send passes that label along as
        // originLabel.
        fun newInstance(
            dwellingKey: String,
            screenName: String,
            originLabel: ContactOriginLabel,
            userSettable: Boolean,
        ) = ContactFormFragment().apply {
            arguments = bundleOf(
                ARG_DWELLING_KEY to dwellingKey,
                ARG_SCREEN_NAME to screenName,
                ARG_ORIGIN_LABEL to originLabel.label,
                ARG_USER_SETTABLE to userSettable,
            )
        }

        fun newInstance(dwellingKey: String, originLabel: ContactOriginLabel, userSettable: Boolean) =
            newInstance(dwellingKey, "", originLabel, userSettable)
    }
}
