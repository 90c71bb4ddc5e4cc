/*
 * Drives one paged form flow: each page the repository emits is turned into display items,
 * validation rules and header/footer pieces, and user interactions edit the fields of the current
 * page's elements in place. Single-shot LiveEvents carry UI commands such as pickers, links,
 * scrolls and dismissal. Footer actions go through performAction, which either validates and steps
 * the flow or cancels/finishes it, and ends by sending a navigation event and dismissing. While a
 * step or cancel request is running, isPageLoading is set and blocks further actions until the
 * request returns.
 */
package com.galvedex.android.streeteasy.koios

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowAgentProfileArgs
import com.galvedex.android.streeteasy.agentprofile.AgentProfileData
import com.galvedex.android.streeteasy.agentprofile.AgentProfileSource
import com.galvedex.android.streeteasy.extensions.orZero
import com.galvedex.android.streeteasy.koios.models.AppNavigation
import com.galvedex.android.streeteasy.koios.models.KoiosActionName
import com.galvedex.android.streeteasy.koios.models.KoiosPageFlow
import com.galvedex.android.streeteasy.koios.models.KoiosPageFlowConfiguration
import com.galvedex.android.streeteasy.koios.models.toJson
import com.galvedex.android.streeteasy.koios.models.toKoiosStepOperation
import com.galvedex.android.streeteasy.koios.models.elements.ButtonThemedCheckboxInput
import com.galvedex.android.streeteasy.koios.models.elements.ComboboxField
import com.galvedex.android.streeteasy.koios.models.elements.Container
import com.galvedex.android.streeteasy.koios.models.elements.ExpandableTextAreaField
import com.galvedex.android.streeteasy.koios.models.elements.ExpertAgentCard
import com.galvedex.android.streeteasy.koios.models.elements.FreepassRegistration
import com.galvedex.android.streeteasy.koios.models.elements.InputField
import com.galvedex.android.streeteasy.koios.models.elements.KoiosElement
import com.galvedex.android.streeteasy.koios.models.elements.LeasingTeam
import com.galvedex.android.streeteasy.koios.models.elements.RadioButtonGroup
import com.galvedex.android.streeteasy.koios.models.elements.SaleTeam
import com.galvedex.android.streeteasy.koios.models.elements.TcpaBanner
import com.galvedex.android.streeteasy.koios.models.elements.TcpaCheckboxes
import com.galvedex.android.streeteasy.koios.models.elements.TextAction
import com.galvedex.android.streeteasy.koios.repository.KoiosRepository
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerClass
import com.galvedex.android.streeteasy.managers.UserManager
import com.galvedex.android.streeteasy.shared.ApiResult
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.buildingKey
import com.galvedex.android.streeteasy.utils.emit

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * The repository and user manager defaults are built here when no instances are passed in;
 * pageFlowId picks which page flow is observed, configured and cleared.
 */
class KoiosElementsViewModel(
    private val pageFlowId: String,
    private val clickstreamAnalyticsTracker: ClickstreamAnalyticsTracker,
    private val koiosRepository: KoiosRepository = KoiosRepository(),
    private val userManager: UserManager = UserManager()
) : ViewModel() {
    companion object {
        /**
         * Client identifier string kept as a compile-time constant; nothing in this class reads
         * it.
         */
        const val KOIOS_CLIENT = "Android StreetEasy 3.93.0"
    }

    /**
     * Receives a whole PageDisplayModel on every page emission, while elementsLiveData only
     * carries item rebuilds for the page already shown.
     */
    val pageLiveData = MutableLiveData<PageDisplayModel>()
    /**
     * Latest page received from the repository; every lookup, step and cancel reads from it, and
     * it stays null until the first emission arrives.
     */
    private var koiosPageFlow: KoiosPageFlow? = null
    /**
     * Set while a step or cancel request is running so performAction ignores taps until
     * hideLoadingState clears it.
     */
    private var isPageLoading: Boolean = false

    /**
     * Holds partial rebuilds of the current page's items after edits, validation changes or
     * loading-gif swaps.
     */
    val elementsLiveData = MutableLiveData<List<KoiosItem>>()
    /**
     * Carries an index in the current item list, found by scrollToValidationError.
     */
    val scrollToElementEvent = LiveEvent<Int>()

    /**
     * Data to update a koios item
     */
    val koiosItemPayloadEvent = LiveEvent<Pair<Int, KoiosItemPayload>>()

    /**
     * Opens a date picker for an InputField, seeded with today's date.
     */
    val showDatePickerEvent = LiveEvent<DatePickerArgs>()
    val showPriceFilterEvent = LiveEvent<FilterPriceArg>()
    val openPhoneEvent = LiveEvent<String>()
    val openWebsiteEvent = LiveEvent<String>()
    /**
     * Plain spinner flag, used only when the page has no Container with a loadingStyle.
     */
    val showLoading = MutableLiveData(false)
    val dismissEvent = LiveEvent<Unit>()
    val showErrorEvent = LiveEvent<StringResource>()
    /**
     * Holds rules built from the current elements and the errors found by the last check; item
     * mapping reads its validationErrors, so it must be rebuilt for each new page.
     */
    private val validator = KoiosValidator()
    val showAgentDetailsEvent = LiveEvent<ShowAgentProfileArgs>()

    /**
     * Read once at construction; only its scrollToValidationError flag is used, to allow scrolling
     * to a failed field.
     */
    private var pageFlowConfiguration: KoiosPageFlowConfiguration? = koiosRepository.getPageConfiguration(pageFlowId)

    /**
     * Two-digit month, two-digit day, four-digit year, passed to every item mapping for date
     * fields.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

    /**
     * Every element of the page including nested ones, so checks such as loading style or
     * TextAction lookup can see children that findElement cannot.
     */
    private var flattenElements = listOf<KoiosElement>()

    /**
     * Each page emission is mapped on viewModelScope into a display model; the collection lasts
     * until the ViewModel is cleared.
     */
    init {
        koiosRepository.observePage(pageFlowId)
            .map { kPageflow ->
                this.koiosPageFlow = kPageflow
                // Recomputed before anything else so showLoadingState and handleTextActionClick
                // see the new page's nested elements.
                flattenElements = kPageflow.elements?.flatMap { it.flatten() } ?: listOf()
                val elements = kPageflow.elements

                // Aggregate validation rules for each element
                validator.generateValidationRules(koiosPageFlow?.elements ?: listOf())

                // Only the first FreepassRegistration anywhere in the tree is used; its presence
                // also makes the items below render in their loading form.
                val freepassRegistration =
                    flattenElements.filterIsInstance<FreepassRegistration>().firstOrNull()
                // Launched on every emission; it does nothing when the page has no registration
                // element, otherwise it registers and then requests NEXT.
                freepassRegistration.registerFreepass()

                // Page margins fall back to empty padding when the page config, layout or margin
                // is missing.
                val pageMargins = kPageflow.pageConfig?.appLayout?.margin?.toPadding() ?: Padding.empty()
                val transformedElements =
                    elements?.mapNotNull { element ->
                        element.toKoiosItem(validator.validationErrors, dateFormatter, freepassRegistration != null)
                    } ?: emptyList()
                val navBarItem = kPageflow.pageConfig?.appNavBar.toNavigationBarItem()
                // Only a TcpaBanner among the top-level elements becomes the header; a nested one
                // is not used here.
                val headerItem =
                    kPageflow.elements?.filterIsInstance<TcpaBanner>()?.firstOrNull()?.toHeaderItem()
                val floatingFooterItem =
                    kPageflow.footer?.toContactBoxFooterItem(
                        kPageflow.pageConfig?.appLayout?.margin
                    )


                // Emitted to pageLiveData on the main thread, as the coroutine runs in
                // viewModelScope.
                PageDisplayModel(pageMargins, transformedElements, navBarItem, headerItem, floatingFooterItem)
            }.onEach { pageDisplayModel ->
                pageLiveData.value = pageDisplayModel
            }.launchIn(viewModelScope)
    }

    /**
     * Clears the repository's page for this id before the ViewModel's own teardown.
     */
    override fun onCleared() {
        koiosRepository.clearPage(pageFlowId)
        super.onCleared()
    }

    /**
     * Finds koios element by id
     */
    private fun findElement(elementId: Int): KoiosElement? {
        // Searches only top-level elements, so ids of nested children return null here and the
        // callers using it do nothing for them.
        return koiosPageFlow?.elements?.firstOrNull { it.id == elementId }
    }

    /**
     * Registers freepass with the data of the given element and continues to the next page
     */
    private fun FreepassRegistration?.registerFreepass(): Job = viewModelScope.launch {
        // The receiver may be null, in which case the launched job finishes without doing
        // anything.
        this@registerFreepass?.let { registration ->
            val success = userManager.registerFreepass(
                registration.email,
                registration.phone,
                registration.name,
                registration.origin
            )
            // The outcome is stored as a JSON object with a single success flag, so it goes into
            // the input sent by the NEXT step.
            registration.field?.value = JSONObject().apply { put("success", success) }
            // performAction returns early if a request is already running, so the NEXT can be
            // dropped in that case.
            performAction(KoiosActionName.NEXT.value)
        }
    }

    /**
     * Request pageFlow as canceled or closed
     */
    private fun cancelOrClosePageFlow(navigation: AppNavigation? = null) {
        // With no page loaded yet there is nothing to cancel or finish, so no request, navigation
        // or dismissal happens.
        val pageFlow = koiosPageFlow ?: return
        viewModelScope.launch {
            showLoadingState()

            // For example, pageNum 2 of totalPages 3 takes the cancel path and sends the current
            // field values, while 3 of 3 finishes the flow without input.
            val isLastPage = pageFlow.pageNum == pageFlow.totalPages
            val actionResult = when (!isLastPage) {
                true -> {
                    // user cancel pageFlow
                    val pageFlowElementsFields = pageFlow.elements.mapNotNull { it.field }
                    val inputJson = pageFlowElementsFields.toJson()
                    koiosRepository.cancelPageflow(
                        pageFlowId = pageFlow.pageflowId,
                        updateInput = inputJson,
                        replyToken = pageFlow.replyToken
                    )
                }

                false -> {
                    // close pageFlow without another action to do.
                    koiosRepository.finishPageflow(pageFlow.pageflowId, pageFlow.replyToken)
                }
            }

            hideLoadingState()

            // send Navigation Event
            val navigationResult = navigation ?: AppNavigation.StartDestination(isLastPage)
            // Only a successful result whose data is a JSONObject is forwarded, with the page
            // number added; errors and other data forward null.
            val payloadResponse = when (actionResult) {
                is ApiResult.Success -> {
                    (actionResult.data as? JSONObject)?.apply {
                        put(ReturnConfigKeys.PAGE_NUM.key, pageFlow.pageNum)
                    }
                }

                else -> null
            }
            // Navigation is sent and the screen dismissed whatever the request returned.
            koiosRepository.sentAppNavigationEvent(navigationResult, payloadResponse)

            // dismiss page
            dismissEvent.emit()
        }
    }

    /**
     * Maps the current pageFlow elements to koios items.
     *
     * @param showLoading Show loading gif for pageFlow
     */
    private suspend fun getUpdatedElements(showLoading: Boolean = false) = withContext(Dispatchers.Default) {
        // Only top-level elements are mapped, as in updateElements; showLoading is passed through
        // to each item.
        val elements = koiosPageFlow?.elements ?: emptyList()

        elements.mapNotNull {
            it.toKoiosItem(validator.validationErrors, dateFormatter, showLoading)
        }
    }

    /**
     * Hide the loading state for a pageFlow
     */
    private fun hideLoadingState() {
        // Clears the guard in performAction so new actions are accepted again.
        isPageLoading = false
        showLoading.value = false
    }

    /**
     * Show loading state for a pageFlow
     */
    private suspend fun showLoadingState() {
        isPageLoading = true
        // The gif style is used when any element in the flattened tree is a Container with a
        // loadingStyle; an empty page always uses the spinner.
        val showGifLoading = when {
            flattenElements.isNotEmpty() -> {
                flattenElements.any { it is Container && it.loadingStyle != null }
            }

            else -> false
        }
        if (showGifLoading) {
            // The gif items replace elementsLiveData; hideLoadingState does not rebuild them, so
            // they stay until the page is re-emitted or updateElements runs, as a failed step does.
            elementsLiveData.value = getUpdatedElements(showGifLoading)
        } else {
            showLoading.value = true
        }
    }

    /**
     * Step pageFlow with the action name provided.
     */
    private fun stepPageFlowAction(actionName: String) {
        // Nothing is stepped before the first page arrives.
        val pageFlow = this.koiosPageFlow ?: return
        viewModelScope.launch {
            showLoadingState()

            // The action name is turned into a step operation, and all current field values are
            // sent with the reply token of the page being left.
            val operation = actionName.toKoiosStepOperation()
            val pageFlowElementsFields = pageFlow.elements.mapNotNull { it.field }
            val inputJson = pageFlowElementsFields.toJson()
            val result = koiosRepository.stepPageflow(
                pageFlowId = pageFlow.pageflowId,
                operation = operation,
                updateInput = inputJson,
                replyToken = pageFlow.replyToken
            )

            when (result) {
                is ApiResult.Error -> {
                    // Server messages are joined with the default comma separator, so errors "A"
                    // and "B" show as "A, B"; an empty list falls back to the generic error text.
                    showErrorEvent.value = result.errors.ifEmpty { null }
                        ?.let { errors -> StringResource(errors.joinToString { it.message }) }
                        ?: StringResource(R.string.error_api_default_message)
                    // No new page follows an error, so the items are rebuilt here to replace any
                    // loading gif items.
                    updateElements()
                }

                is ApiResult.Success -> Unit
            }
            // On success no items are rebuilt here; the next page arrives through the observed
            // flow in init.
            hideLoadingState()
        }
    }

    /**
     * Rebuilds items from top-level elements with the current validation errors and no loading
     * form, replacing gif items.
     */
    private fun updateElements() {
        elementsLiveData.value = koiosPageFlow?.elements
            ?.mapNotNull {
                it.toKoiosItem(validator.validationErrors, dateFormatter)
            }
            ?: emptyList()
    }

    /**
     * Scroll to an element with input validation error
     */
    private fun scrollToValidationError(id: Int) {
        // Items are rebuilt first so the failed field's error shows before the scroll index is
        // looked up.
        updateElements()
        val koiosItemList = elementsLiveData.value ?: return
        // Errors are still shown when the configuration is missing or the flag is off; only the
        // scroll is skipped.
        if (pageFlowConfiguration?.scrollToValidationError != true) return
        // The index is the position in the mapped item list, which can differ from the element
        // list because mapNotNull drops elements without an item.
        val errorElementId = koiosItemList.indexOfFirst { it.id == id }
        scrollToElementEvent.value = errorElementId
    }

    /**
     * Check current pageFlow for validation errors and if all data is valid allow to continue to next pageFlow or action.
     */
    private fun validate(actionName: String) {
        // Validates only top-level elements of the current page.
        val kElements = koiosPageFlow?.elements ?: emptyList()
        // On success the footer button's click event, if any, is tracked before stepping; on
        // failure the first reported element id drives the scroll.
        validator.validate(kElements,
            onSuccess = {
                koiosPageFlow?.footer?.button?.clickstreamAppEvent?.let {
                    clickstreamAnalyticsTracker.trackEvent(it)
                }
                stepPageFlowAction(actionName)
            },
            onError = { errorElementId -> scrollToValidationError(errorElementId) }
        )
    }

    /**
     * The expanded flag is kept on the element itself, so later rebuilds keep the area open.
     */
    fun expandTextAreaField(id: Int) {
        val element = findElement(id)
        if (element is ExpandableTextAreaField) {
            element.expanded = true
            updateElements()
        }
    }

    /**
     * Footer taps reuse performAction, so they are ignored while a request is running.
     */
    fun handleFooterAction(actionName: String, direction: AppNavigation?) {
        performAction(actionName, direction)
    }

    /**
     * Pick a date for an input field or a price for a combobox field.
     */
    fun handleInputButtonClick(id: Int) {
        val element = findElement(id)
        when (element) {
            is InputField -> {
                // Month is passed zero-based, so March becomes 2; setDate adds the one back.
                val date = LocalDate.now()
                showDatePickerEvent.value = DatePickerArgs(
                    element.id,
                    System.currentTimeMillis(),
                    date.year,
                    date.monthValue - 1,
                    date.dayOfMonth
                )
            }

            is ComboboxField -> {
                // The current value is passed only when it is an Int; otherwise the picker gets
                // null together with all option labels.
                showPriceFilterEvent.value = element.let {
                    FilterPriceArg(
                        it.id,
                        it.field?.value as? Int,
                        it.options.map { option -> option.label }
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Handle checkbox states for TcpaCheckboxes Elements.
     *
     * TcpaCheckboxes are stored in a Map<String, Boolean> where the checkboxId is used as the item checkbox key on the map
     */
    fun handleTcpaCheckboxesChanged(id: Int, checkboxId: String, isChecked: Boolean) {
        // Ids that are not a top-level TcpaCheckboxes are ignored.
        val element = findElement(id) as? TcpaCheckboxes ?: return
        // An existing mutable map in the field is reused; otherwise one is built from each
        // checkbox's name and default checked state, before this change is applied.
        val checkboxesMap = element.field?.value.let { it as? MutableMap<String, Boolean> } ?: element.checkboxes
            .associate { it.name to it.isChecked }
            .toMutableMap()
        checkboxesMap[checkboxId] = isChecked
        element.field?.value = checkboxesMap
        // Clears the element's earlier validation error and rebuilds items through the callback.
        validator.clearValidationResult(id) { updateElements() }
    }

    /**
     * On text action click, check for deeplinks and open external link
     */
    fun handleTextActionClick(id: Int) {
        // Looks in the flattened list, so TextActions nested in containers are found too.
        val action = flattenElements.firstOrNull { it.id == id } as? TextAction ?: return
        when {
            // check for Deeplinks to navigate to Native destination
            action.appDeepLink.isNotEmpty() -> {
                cancelOrClosePageFlow(AppNavigation.Deeplink(action.appDeepLink))
            }

            // check for links and open given url
            action.link.isNotEmpty() -> openWebsiteEvent.value = action.link
            else -> Unit
        }
    }

    /**
     * Toggle checkbox for a ButtonCheckboxInput Element.
     *
     * Adds the given value to the selected values, or removes it if it was already selected.
     */
    fun onButtonCheckboxChanged(id: Int, value: Int) {
        // Only top-level elements can be toggled here; any other id returns without a change.
        val pageFlow = this.koiosPageFlow ?: return
        val elements = pageFlow.elements ?: return
        // find item to change
        val element = elements.firstOrNull { it.id == id } ?: return

        // update selected state
        val selectedValues = element.field?.value as? MutableSet<Int>
        // Selection is toggled within the element's existing mutable set; when the field holds no
        // mutable set, the new value becomes a one-element mutable set.
        val isSelected = selectedValues?.contains(value) == true
        // isSelected keeps the state from before this toggle, and that same value is sent in the
        // payload below.
        if (isSelected) {
            selectedValues?.remove(value)
        } else {
            selectedValues?.add(value)
        }
        element.field?.value = selectedValues ?: mutableSetOf(value)

        // update view state
        val index = elements.indexOf(element)
        val selectedValueIndex =
            (element as? ButtonThemedCheckboxInput)?.options?.indexOfFirst { it.value == value }.orZero()
        val payload = KoiosItemPayload.ButtonCheckboxStateChange(selectedValueIndex, isSelected)
        // Only the affected item is updated through the payload event; the item list is not
        // rebuilt.
        koiosItemPayloadEvent.value = Pair(index, payload)
    }

    fun onPrimaryCtaClicked(id: Int) {
        findElement(id)
    }

    fun onSecondaryCtaClicked(id: Int) {
        findElement(id)
    }

    /**
     * Assign an input value from user to a given element
     */
    fun onTextAreaChanged(id: Int, text: String) {
        // Only top-level elements are edited; unknown ids are ignored.
        val element = findElement(id) ?: return
        // Values are compared as strings, so a stored 5 and typed "5" count as equal and cause no
        // write or rebuild.
        if (element.field?.value?.toString() != text) {
            element.field?.value = text
            validator.clearValidationResult(element.id) { updateElements() }
        }
    }

    /**
     * Open profile link for a leasing team
     */
    fun openLeasingTeam(id: Int) {
        val element = findElement(id) as? LeasingTeam ?: return
        openWebsiteEvent.value = element.profileLink
    }

    /**
     * Contact phone number from a leasing team
     */
    fun openPhoneLeasingTeam(id: Int) {
        val element = findElement(id) as? LeasingTeam ?: return
        // The click-to-call event is tracked before the phone event, and only when the element
        // defines one.
        element.clickToCallClickstream?.also(clickstreamAnalyticsTracker::trackEvent)
        openPhoneEvent.value = element.phoneNumber
    }

    /**
     * Contact phone number from a sale team
     */
    fun openPhoneSaleTeam(id: Int) {
        val element = findElement(id) as? SaleTeam ?: return
        element.clickToCallClickstream?.also(clickstreamAnalyticsTracker::trackEvent)
        openPhoneEvent.value = element.phone
    }

    /**
     * Open website url for a sale team item
     */
    fun openSaleTeam(id: Int) {
        val element = findElement(id) as? SaleTeam ?: return
        openWebsiteEvent.value = element.salesTeamURL
    }

    /**
     * Open website url for a leasing team item
     */
    fun openWebsiteLeasingTeam(id: Int) {
        val element = findElement(id) as? LeasingTeam ?: return
        openWebsiteEvent.value = element.websiteURL
    }

    /**
     * Open website url for a sale team item
     */
    fun openWebsiteSaleTeam(id: Int) {
        val element = findElement(id) as? SaleTeam ?: return
        openWebsiteEvent.value = element.website
    }

    /**
     * Perform footer action base on given name
     */
    fun performAction(actionName: String, navigation: AppNavigation? = null) {
        // Any action that arrives while a step or cancel is running is dropped, not queued.
        if (isPageLoading) {
            return
        }
        // CLOSE, FINISH and CANCEL share one path; whether the server cancels or finishes depends
        // on the page number inside cancelOrClosePageFlow.
        when (KoiosActionName.fromValue(actionName)) {
            KoiosActionName.CLOSE,
            KoiosActionName.FINISH,
            KoiosActionName.CANCEL -> cancelOrClosePageFlow(navigation)

            // TRACK only leaves the flow when a navigation target is given; without one it does
            // nothing.
            KoiosActionName.TRACK -> if (navigation != null) {
                cancelOrClosePageFlow(navigation)
            } else {
                null
            }

            // Only NEXT is validated first; UPDATE and PREVIOUS step without checking fields.
            KoiosActionName.NEXT -> validate(actionName)

            KoiosActionName.UPDATE,
            KoiosActionName.PREVIOUS -> stepPageFlowAction(actionName)

            else -> Unit
        }
    }

    fun setDate(id: Int, year: Int, month: Int, dayOfMonth: Int) {
        // Any top-level element accepts the date, not only InputField.
        val inputField = findElement(id) ?: return
        with(inputField) {
            // The picker's month is zero-based, so month 2 is stored as March.
            val date = LocalDate.of(year, month + 1, dayOfMonth)
            field?.value = date
        }
        updateElements()
    }

    /**
     * Shows the details of an expert agent
     */
    fun showAgentDetails(id: Int) {
        // Only a top-level ExpertAgentCard opens a profile; the building id serves as both item id
        // and key source.
        val expertAgentCard = findElement(id) as? ExpertAgentCard ?: return
        val data = AgentProfileData(
            flowName = "",
            itemId = expertAgentCard.buildingId,
            ownerClass = MessageOwnerClass.building,
            agentProfileSource = AgentProfileSource.CONTACT_EXPERT,
            expertsApiUuid = expertAgentCard.expertsApiUuid,
            segment = expertAgentCard.segment
        )
        showAgentDetailsEvent.value = ShowAgentProfileArgs(
            defaultContactId = expertAgentCard.contactId,
            key = buildingKey(expertAgentCard.buildingId),
            data = data
        )
    }

    fun updateInputButton(id: Int, option: Int) {
        // Only positive options are stored; 0 or a negative option leaves the field unchanged and
        // rebuilds nothing.
        val newOption = if (option > 0) {
            option
        } else {
            null
        }
        newOption?.also {
            // This return exits updateInputButton itself, not only the also block, when the id is
            // unknown.
            val element = findElement(id) ?: return
            element.field?.value = it
            updateElements()
        }
    }

    fun updateRadioButtonGroup(id: Int, newOptionLabel: String) {
        val element = findElement(id) as? RadioButtonGroup ?: return
        // Labels are matched exactly, and the first match wins when two options share a label.
        val matchingOption = element.options.firstOrNull { it.label == newOptionLabel }
        val newValue = matchingOption?.value
        // Compares the option's value with the field's current value, so the field is written
        // whenever they differ, including setting it to null when no label matches.
        if (newValue != element.field?.value) {
            element.field?.value = newValue
            updateElements()
        }
    }
}
