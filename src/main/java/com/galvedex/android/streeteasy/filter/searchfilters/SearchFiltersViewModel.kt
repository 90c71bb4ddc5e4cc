/*
 * Holds the state of a search filter screen as a working copy of the search criteria and turns
 * every edit into LiveData models and one-shot events for the view. Each public handler follows
 * the same path: it removes or replaces criteria of one type in pendingCriteria, rebuilds only the
 * affected display model from pendingCriteria plus the option lists in searchOptions, then calls
 * refreshFilterStats. refreshFilterStats recounts the selections for the toolbar title, asks SEApi
 * for a result count inside a coroutine, and updates the save-search button. Expandable sections
 * keep their expanded state in private flags that the builder methods read and update, so the
 * builders must run after those flags are changed. Nothing reaches the caller until performSearch
 * posts the edited criteria, or until navigateUp closes the screen without submitting them.
 */
package com.galvedex.android.streeteasy.filter.searchfilters

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SEAppError
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.SearchListingViewType
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.SearchOptions
import com.galvedex.android.streeteasy.util.api.searchmodel.BooleanCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.NumericCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion.SearchCriterionType
import com.galvedex.android.streeteasy.util.api.searchmodel.StringCriterion
import com.galvedex.android.streeteasy.utils.DrawableResource
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.post
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Takes an optional wrapper of the current search and uses its criteria as the starting point;
 * with a null wrapper it starts from SearchCriteria.createWithDefaultParameters().
 */
class SearchFiltersViewModel(criteriaWrapper: SearchCriteriaWrapper?) : ViewModel() {
    companion object {
        /**
         * The compact pattern is how an Available criterion stores its date, and the long pattern
         * is how that date is shown; both use Locale.US so month names and digits do not depend on
         * the device locale.
         */
        private val TO_DATE_CRITERION_FORMAT = SimpleDateFormat("yyyyMMdd", Locale.US)
        private val AVAILABLE_AT_DISPLAY_FORMAT = SimpleDateFormat("MMMM d", Locale.US)
        /**
         * Prints at most one decimal place and drops a trailing zero, so a Number of 2.0 prints as
         * "2" and 1.5 prints as "1.5"; option values are compared against this text, so the two
         * must be written the same way.
         */
        private val NUMERIC_CRITERION_FORMAT = DecimalFormat("#.#")
        private const val NUMERIC_CRITERION_QUALIFIER_FORMAT = "%s%s"
        private const val KEYWORD_SEPARATOR = ","
        /**
         * Number of building type rows that count as visible while the section is collapsed; a
         * checked row at this index or beyond forces the section open.
         */
        private const val BUILDING_TYPES_COLLAPSED_LINES = 3
        /**
         * Option value that mapToCheckableList drops from every checkable list; it is shown
         * instead through the separate petsAllowed model.
         */
        private const val PET_POLICY_VALUE = "pets"
        private const val PET_POLICY_LABEL = "Pets OK"
        /**
         * How long the "saved" state of the save-search button stays up before the button turns
         * non-clickable.
         */
        private const val SAVED_SEARCH_DELAY_MS = 2000L

        /**
         * Finds the display name of the option that matches the first criterion of the given type,
         * where each option pair is (display name, criterion value). T selects how the criterion
         * is read, and any T other than NumericCriterion or StringCriterion throws.
         */
        private inline fun <reified T : SearchCriterion<*>> getLabelForCriterion(
            searchCriteria: SearchCriteria,
            searchCriterionType: SearchCriterionType,
            options: List<Pair<String, String>>
        ): String? {
            // Only the class object of T is compared, which reified makes available at runtime;
            // the caller's T decides the branch, not the criterion actually stored.
            return if (T::class.java == NumericCriterion::class.java) {
                val criterion = searchCriteria
                    .getAllForType(searchCriterionType)
                    .filterIsInstance<NumericCriterion>()
                    .firstOrNull()
                if (criterion != null) {
                    val valueString = String.format(
                        NUMERIC_CRITERION_QUALIFIER_FORMAT,
                        criterion.Qualifier,
                        NUMERIC_CRITERION_FORMAT.format(criterion.Number)
                    )
                    // Rebuilds the option value as qualifier text followed by the formatted
                    // number, e.g. an empty qualifier with Number 3.0 gives "3". A criterion with
                    // no matching option yields "" rather than null, and orAny then shows that
                    // empty label instead of "Any".
                    options.firstOrNull { it.second == valueString }?.first ?: ""
                } else {
                    null
                }
            } else if (T::class.java == StringCriterion::class.java) {
                // Unlike the numeric branch, this branch returns null both when no criterion
                // exists and when its value matches no option, so callers show "Any" in both
                // cases.
                searchCriteria
                    .getAllForType(searchCriterionType)
                    .filterIsInstance<StringCriterion>()
                    .firstOrNull()
                    ?.let { criterion ->
                        options.firstOrNull { it.second == criterion.value }?.first
                    }
            } else {
                throw Exception("Unsupported type ${T::class.java}")
            }
        }
    }

    /**
     * A copy of the incoming criteria that is never edited afterwards; its searchContext decides
     * which building-type model is refreshed and which building-type section is marked current.
     */
    private val initialSearchCriteria: SearchCriteria =
        SearchCriteria(criteriaWrapper?.toSearchCriteria() ?: SearchCriteria.createWithDefaultParameters())

    /**
     * The working copy that every handler edits; being a separate copy, changes here leave
     * initialSearchCriteria as it was.
     */
    private var pendingCriteria = SearchCriteria(initialSearchCriteria)
    /**
     * Every option list comes from this object and each list access is null-safe, so a null result
     * leaves sections empty and labels showing "Any".
     */
    private val searchOptions: SearchOptions? = SEApi.getSearchOptions(
        criteriaWrapper?.toSearchCriteria()
    )

    val initialDisplayModel = MutableLiveData<InitialDisplayModel>()

    /**
     * Expanded flags for the collapsible sections. The shown code only ever sets them to true or
     * keeps their value, so a section that has opened stays open, even across resetFilters.
     */
    private var buildingTypeExpanded = false
    private var transitExpanded = false
    private var unitAmenitiesExpanded = false
    private var buildingAmenitiesExpanded = false

    val ctaText = MutableLiveData<StringResource>()
    val baths = MutableLiveData<BathsModel>()
    val buildingTypeSales = MutableLiveData<ExpandableSectionModel>()
    val buildingTypeRentals = MutableLiveData<ExpandableSectionModel>()
    val petsAllowed = MutableLiveData<PetsModel>()
    val listingAmenities = MutableLiveData<ExpandableSectionModel>()
    val buildingAmenities = MutableLiveData<ExpandableSectionModel>()
    val highlightedUnitAmenities = MutableLiveData<ExpandableSectionModel>()
    val highlightedBuildingAmenities = MutableLiveData<ExpandableSectionModel>()
    val virtualViewing = MutableLiveData<VirtualViewing>()
    val isVideoChatSelected = MutableLiveData<Boolean>()
    val openHouse = MutableLiveData<StringResource>()
    val transitLines = MutableLiveData<ExpandableSectionModel>()
    val status = MutableLiveData<String>()
    val newDevelopments = MutableLiveData<StringResource>()
    val preWar = MutableLiveData<StringResource>()
    val maintenance = MutableLiveData<StringResource>()
    val taxes = MutableLiveData<StringResource>()
    val available = MutableLiveData<StringResource>()
    val toolbarTitle = MutableLiveData<StringResource>()
    val squareFootage = MutableLiveData<StringResource>()
    val keyword = MutableLiveData<String>()
    val saveSearch = MutableLiveData<SaveSearchModel>()
    /**
     * One-shot events for dialogs, navigation, save feedback and the CTA button animation, as
     * opposed to the LiveData fields above, which hold lasting state.
     */
    val showDialogEvent = LiveEvent<DialogModel>()
    val showAvailableDialogEvent = LiveEvent<Calendar>()
    val searchSaveErrorEvent = LiveEvent<Unit>()
    val closeAndSubmitNewFilterEvent = LiveEvent<SearchCriteriaWrapper>()
    val closeEvent = LiveEvent<Unit>()
    val showSearchSavedEvent = LiveEvent<Unit>()
    val startButtonAnimationEvent = LiveEvent<Unit>()
    val stopButtonAnimationEvent = LiveEvent<Unit>()

    /**
     * Option index last reported by dialogUpdated; dialogAccepted reads it, so dialogUpdated must
     * run before the dialog is accepted.
     */
    private var tempSelectedDialogIndex = 0

    /**
     * Turns (display name, value) option pairs into checkable rows: helper text is looked up by
     * the option value in v202101_amenities_helper_text, the icon comes from a fixed
     * value-to-drawable table, and a row is checked when the criterion's values contain its option
     * value.
     */
    private fun mapToCheckableList(
        options: List<Pair<String, String>>,
        criterion: StringCriterion?
    ) = options
        .filter { it.second != PET_POLICY_VALUE }
        .map { option ->
            val helperText = searchOptions?.v202101_amenities_helper_text?.firstOrNull {
                it.first == option.second
            }?.second ?: ""
            CheckableModel(
                label = option.first,
                helperText = StringResource(helperText),
                icon = when (option.second) {
                    "laundry" -> DrawableResource(resId = R.drawable.laundry_toggle)
                    "elevator" -> DrawableResource(resId = R.drawable.elevator_selector)
                    "private_outdoor_space" -> DrawableResource(
                        resId = R.drawable.outdoor_space_selector
                    )
                    "washer_dryer" -> DrawableResource(resId = R.drawable.washer_dryer_selector)
                    "dishwasher" -> DrawableResource(resId = R.drawable.dishwasher_selector)
                    "doorman" -> DrawableResource(resId = R.drawable.doorman_toggle)
                    else -> DrawableResource(resId = 0)
                },
                checked = criterion?.values?.contains(option.second) == true
            )
        }

    /**
     * Splits the listing amenity dictionary into options named in
     * v202101_highlighted_unit_amenities and the rest. It returns the rest as the first,
     * collapsible section and the highlighted ones as the second section, which is always built
     * unexpanded.
     */
    private fun createListingAmenities(): Pair<ExpandableSectionModel, ExpandableSectionModel> {
        val highlighted =
            searchOptions?.v202101_highlighted_unit_amenities?.map { it.second } ?: emptyList()

        val (highlightedAmenities, nonHighlightedAmenities) = searchOptions
            ?.dict_amenities_listing
            ?.partition {
                highlighted.contains(it.second)
            } ?: Pair(emptyList(), emptyList())

        // Orders highlighted options by their position in the highlighted list; e.g. with the
        // highlighted list ordered x, y, z, comparing y with x gives 1 - 0 = 1, so x sorts first.
        // Every item here came from that list, so indexOfFirst finds a position for each one.
        val sortedHighlightedUnitAmenities =
            highlightedAmenities.sortedWith { left, right ->
                val index1 = searchOptions?.v202101_highlighted_unit_amenities?.indexOfFirst {
                    it.second == left.second
                } ?: 0
                val index2 = searchOptions?.v202101_highlighted_unit_amenities?.indexOfFirst {
                    it.second == right.second
                } ?: 0
                index1 - index2
            }

        // Amenity selections are read from the single Amenities criterion, which
        // multiValueCriterionChanged also uses for building amenities.
        val sectionCriterion =
            pendingCriteria.getAllForType(SearchCriterionType.Amenities).filterIsInstance<StringCriterion>().firstOrNull()
        val buildingAmenitiesHidden = mapToCheckableList(nonHighlightedAmenities.toKotlinPairs(), sectionCriterion)
        val buildingAmenitiesShown = mapToCheckableList(sortedHighlightedUnitAmenities.toKotlinPairs(), sectionCriterion)

        // Once open, the section stays open; otherwise it opens by itself when a checked item
        // would be hidden in the collapsed part.
        unitAmenitiesExpanded = if (unitAmenitiesExpanded) {
            true
        } else {
            buildingAmenitiesHidden.any { it.checked }
        }

        return ExpandableSectionModel(unitAmenitiesExpanded, buildingAmenitiesHidden) to
            ExpandableSectionModel(false, buildingAmenitiesShown)
    }

    /**
     * Builds the building amenity sections the same way, from dict_amenities_building and
     * v202101_highlighted_building_amenities, and also reposts petsAllowed from the current
     * criteria each time it runs.
     */
    private fun createBuildingAmenities(): Pair<ExpandableSectionModel, ExpandableSectionModel> {
        val highlighted =
            searchOptions?.v202101_highlighted_building_amenities?.map { it.second } ?: emptyList()

        // The first partition component holds the options found in the highlighted list and is
        // sorted into the shown section; the second holds the others and forms the hidden section.
        val (amenitiesDict, highlightedAmenities) = searchOptions?.dict_amenities_building?.partition {
            highlighted.contains(it.second)
        } ?: Pair(emptyList(), emptyList())

        val sortedHighlightedBuildingAmenities =
            amenitiesDict.sortedWith { left, right ->
                val index1 = searchOptions?.v202101_highlighted_building_amenities?.indexOfFirst {
                    it.second == left.second
                } ?: 0
                val index2 = searchOptions?.v202101_highlighted_building_amenities?.indexOfFirst {
                    it.second == right.second
                } ?: 0
                index1 - index2
            }

        val sectionCriterion =
            pendingCriteria.getAllForType(SearchCriterionType.Amenities).filterIsInstance<StringCriterion>().firstOrNull()
        val buildingAmenitiesHidden = mapToCheckableList(highlightedAmenities.toKotlinPairs(), sectionCriterion)
        val buildingAmenitiesShown = mapToCheckableList(sortedHighlightedBuildingAmenities.toKotlinPairs(), sectionCriterion)

        buildingAmenitiesExpanded = if (buildingAmenitiesExpanded) {
            true
        } else {
            buildingAmenitiesHidden.any { it.checked }
        }

        val hidden = ExpandableSectionModel(buildingAmenitiesExpanded, buildingAmenitiesHidden)
        val shown = ExpandableSectionModel(false, buildingAmenitiesShown)

        // The pets row is checked when the Amenities criterion contains the pets value; its helper
        // text comes from the same helper table with "" as the fallback.
        petsAllowed.postValue(
            PetsModel(
                pendingCriteria.getAllForType(SearchCriterionType.Amenities)
                    .filterIsInstance<StringCriterion>()
                    .firstOrNull()?.values?.contains(
                        PET_POLICY_VALUE
                    ) == true,
                StringResource(
                    searchOptions?.v202101_amenities_helper_text?.firstOrNull {
                        it.first == PET_POLICY_VALUE
                    }?.second ?: ""
                )
            )
        )
        return hidden to shown
    }

    /**
     * Routes the pets switch through the building amenity path, where PET_POLICY_LABEL is looked
     * up by display name in dict_amenities_building and the matching value is added to or removed
     * from the Amenities criterion.
     */
    fun petsAllowedChanged(allowed: Boolean) {
        multiValueCriterionChanged(SearchCriterionType.BuildingAmenities, PET_POLICY_LABEL, allowed)
    }

    /**
     * Property initializers and init blocks run in the order they are written, so this block must
     * stay below every LiveData field it posts to.
     */
    init {
        // the first maintenance option is shown as "Any"
        searchOptions?.let {
            // Replaces the first maintenance option with the label "Any" and an empty value;
            // set(0) requires a non-empty list and throws on an empty one.
            it.maintenance = it.maintenance?.toMutableList()?.apply {
                set(0, androidx.core.util.Pair("Any", ""))
            }?.toList()
        }
        buildInitialFilterModel()
    }

    // post initial view model ui state
    private fun buildInitialFilterModel() {
        // Publishes the state for every single-value control first, then the counts and CTA, and
        // finally the sections that depend on the expanded flags; resetFilters calls this again to
        // redraw everything.
        updateBooleanModel(SearchCriterionType.VideoChat)
        updateBooleanModel(SearchCriterionType.Video)
        updateBooleanModel(SearchCriterionType.Tour3D)
        updateStringModel(SearchCriterionType.NewDevelopments)
        updateStringModel(SearchCriterionType.PreWar)
        updateStringModel(SearchCriterionType.Status)
        updateStringModel(SearchCriterionType.OpenHouse)
        updateStringModel(SearchCriterionType.SquareFeet)
        updateStringModel(SearchCriterionType.Available)
        updateStringModel(SearchCriterionType.Maintenance)
        updateStringModel(SearchCriterionType.Taxes)
        updateBaths()
        // Only the first Description value is shown, with any commas turned into spaces; an absent
        // criterion shows an empty field.
        keyword.postValue(
            pendingCriteria
                .getAllForType(SearchCriterionType.Description)
                ?.filterIsInstance<StringCriterion>()
                ?.firstOrNull()?.values?.firstOrNull()
                ?.replace(",", " ") ?: ""
        )
        // Run before the section builders, so the toolbar title, CTA and save button are posted
        // before initialDisplayModel.
        refreshFilterStats()
        val listingAmenitiesValue = createListingAmenities()
        val unitAmenities = listingAmenitiesValue.first
        val highlightedUnitAmenities = listingAmenitiesValue.second
        val buildingAmenitiesValue = createBuildingAmenities()
        val buildingAmenities = buildingAmenitiesValue.first
        val highlightedBuildingAmenities = buildingAmenitiesValue.second
        // Both building-type models are built so the view can hold either one; the sales flags
        // follow the working context, with listing amenities shown for Sales and building
        // amenities shown for Rentals.
        initialDisplayModel.postValue(
            InitialDisplayModel(
                unitAmenitiesModel = unitAmenities,
                buildingAmenitiesModel = buildingAmenities,
                transitLinesModel = createTransitLinesModel(),
                highlightedBuildingAmenities = highlightedBuildingAmenities,
                highlightedUnitAmenities = highlightedUnitAmenities,
                saleTypesModel = createBuildingTypes(SEApi.SearchContext.Sales),
                rentalTypesModel = createBuildingTypes(SEApi.SearchContext.Rentals),
                isSalesFilter = pendingCriteria.searchContext == SEApi.SearchContext.Sales,
                showListingAmenities = pendingCriteria.searchContext == SEApi.SearchContext.Sales,
                showBuildingAmenities = pendingCriteria.searchContext == SEApi.SearchContext.Rentals
            )
        )
    }

    /**
     * Builds the building-type checklist from v202101_type, updates buildingTypeExpanded from the
     * last checked row, and copies the updated flag into the model.
     */
    private fun createBuildingTypes(searchContext: SEApi.SearchContext): ExpandableSectionModel {
        val sectionCriterion =
            pendingCriteria.getAllForType(SearchCriterionType.Type).filterIsInstance<StringCriterion>().firstOrNull()
        val criteriaList = mapToCheckableList(
            searchOptions?.v202101_type?.toKotlinPairs() ?: emptyList(),
            sectionCriterion
        )
        // indexOfLast gives -1 when nothing is checked; e.g. rows 0 and 4 checked gives 4, which
        // is at least BUILDING_TYPES_COLLAPSED_LINES, so the section is forced open, while rows 0
        // and 2 keep the current flag.
        var lastChecked = criteriaList.indexOfLast { it.checked }
        buildingTypeExpanded = if (
            lastChecked < BUILDING_TYPES_COLLAPSED_LINES
        ) {
            buildingTypeExpanded
        } else {
            true
        }

        // The third flag is true only for the search context the screen was opened with.
        return ExpandableSectionModel(
            buildingTypeExpanded,
            criteriaList,
            searchContext == initialSearchCriteria.searchContext
        )
    }

    /**
     * Builds the transit line checklist: a line is checked when its value appears in the
     * TransitLines criterion.
     */
    private fun createTransitLinesModel(): ExpandableSectionModel {
        val sectionCriterion = pendingCriteria.getAllForType(SearchCriterionType.TransitLines).filterIsInstance<StringCriterion>().firstOrNull()
        val selectedCriteria = searchOptions?.transportation?.filter {
            sectionCriterion?.values?.contains(it.second) == true
        }?.map {
            it.second
        } ?: emptyList()
        val allOptions = searchOptions?.transportation?.map { it.second }

        // Opens the section when any selected line sits past the sixth option (index above 5);
        // otherwise the current flag is kept. The elvis binds tighter than >, so a missing list
        // gives 0 and never forces it open.
        transitExpanded = if (
            selectedCriteria.any {
                allOptions?.indexOf(it) ?: 0 > 5
            }
        ) {
            true
        } else {
            transitExpanded
        }

        return ExpandableSectionModel(
            transitExpanded,
            searchOptions?.transportation?.map {
                // The drawable name is built from the lowercased value, e.g. "AB" becomes
                // transit_ab, and the last argument is true only for values longer than one
                // character.
                CheckableModel(
                    it.first ?: "",
                    StringResource(""),
                    DrawableResource("transit_${(it.second ?: "").lowercase(Locale.US)}"),
                    selectedCriteria.contains(it.second),
                    (it.second?.length ?: 0) > 1
                )
            } ?: emptyList()
        )
    }

    /**
     * Video and Tour3D share one VirtualViewing model, so a change to either one reposts both
     * flags; types this method does not handle are ignored.
     */
    private fun updateBooleanModel(criterionType: SearchCriterionType) {
        when (criterionType) {
            SearchCriterionType.Video, SearchCriterionType.Tour3D -> virtualViewing.postValue(
                VirtualViewing(
                    video = pendingCriteria.getAllForType(SearchCriterionType.Video)
                        .filterIsInstance<BooleanCriterion>()
                        .firstOrNull()?.booleanValue == true,
                    tour3D = pendingCriteria.getAllForType(SearchCriterionType.Tour3D)
                        .filterIsInstance<BooleanCriterion>()
                        .firstOrNull()?.booleanValue == true
                )
            )
            SearchCriterionType.VideoChat -> isVideoChatSelected.postValue(
                pendingCriteria.getAllForType(SearchCriterionType.VideoChat)
                    .filterIsInstance<BooleanCriterion>()
                    .firstOrNull()?.booleanValue == true
            )
            else -> {
            }
        }
    }

    /**
     * Reposts the label of one single-choice filter from pendingCriteria; types without a case
     * here are ignored.
     */
    private fun updateStringModel(type: SearchCriterionType) {
        when (type) {
            SearchCriterionType.Status -> {
                status.postValue(
                    getLabelForCriterion<StringCriterion>(
                        pendingCriteria,
                        SearchCriterionType.Status,
                        searchOptions?.status?.toKotlinPairs() ?: emptyList()
                    ) ?: ""
                )
            }
            SearchCriterionType.Available -> {
                val availableCriterion = pendingCriteria
                    .getAllForType(SearchCriterionType.Available)
                    .filterIsInstance<StringCriterion>()
                    .firstOrNull()
                // Reads the first stored value as a compact date string and shows it as full month
                // name and day; with no criterion the label is "Any".
                var toUseCriterionType = availableCriterion?.let {
                    TO_DATE_CRITERION_FORMAT.parse(it.values[0])
                }
                available.postValue(
                    if (toUseCriterionType != null) {
                        StringResource(
                            AVAILABLE_AT_DISPLAY_FORMAT.format(toUseCriterionType.time)
                        )
                    } else {
                        StringResource(R.string.any)
                    }
                )
            }
            SearchCriterionType.SquareFeet -> {
                val label = getLabelForCriterion<NumericCriterion>(
                    pendingCriteria,
                    type,
                    searchOptions?.sqft?.toKotlinPairs() ?: emptyList()
                )

                squareFootage.postValue(orAny(label))
            }
            SearchCriterionType.OpenHouse -> {
                val label = getLabelForCriterion<NumericCriterion>(
                    pendingCriteria,
                    type,
                    searchOptions?.open_house?.toKotlinPairs() ?: emptyList()
                )

                openHouse.postValue(orAny(label))
            }
            SearchCriterionType.PreWar -> {
                val label = getLabelForCriterion<StringCriterion>(
                    pendingCriteria,
                    SearchCriterionType.PreWar,
                    searchOptions?.pre_war?.toKotlinPairs() ?: emptyList()
                )

                preWar.postValue(orAny(label))
            }

            SearchCriterionType.Maintenance -> {
                val label = getLabelForCriterion<NumericCriterion>(
                    pendingCriteria,
                    SearchCriterionType.Maintenance,
                    searchOptions?.maintenance?.toKotlinPairs() ?: emptyList()
                )

                maintenance.postValue(orAny(label))
            }
            SearchCriterionType.Taxes -> {
                val label = getLabelForCriterion<NumericCriterion>(
                    pendingCriteria,
                    SearchCriterionType.Taxes,
                    searchOptions?.maintenance?.toKotlinPairs() ?: emptyList()
                )

                taxes.postValue(orAny(label))
            }
            SearchCriterionType.NewDevelopments -> {
                val label = getLabelForCriterion<StringCriterion>(
                    pendingCriteria,
                    SearchCriterionType.NewDevelopments,
                    searchOptions?.new_developments?.toKotlinPairs() ?: emptyList()
                )

                newDevelopments.postValue(orAny(label))
            }
            else -> {
            }
        }
    }

    /**
     * A null label becomes the "Any" string resource; any other text, including "", is shown as
     * given.
     */
    private fun orAny(value: String?) = if (value != null) {
        StringResource(value)
    } else {
        StringResource(R.string.any)
    }

    /**
     * Republishes the baths choices as their display names together with the position of the
     * current selection.
     */
    private fun updateBaths() {
        val label = getLabelForCriterion<NumericCriterion>(
            pendingCriteria,
            SearchCriterionType.Baths,
            searchOptions?.v2021_baths?.toKotlinPairs() ?: emptyList()
        )

        // Position of the matched label among the option names; indexOf returns -1 when the label
        // is absent, and a missing option list also gives -1.
        val selectedIndex = searchOptions?.v2021_baths?.map { it.first }?.indexOf(label) ?: -1

        baths.postValue(
            BathsModel(
                options = searchOptions?.v2021_baths?.mapNotNull { it.first } ?: emptyList(),
                selected = selectedIndex
            )
        )
    }

    /**
     * Converts androidx pairs to Kotlin pairs, replacing a null half with "".
     */
    private fun List<androidx.core.util.Pair<String, String>>.toKotlinPairs(): List<Pair<String, String>> =
        map {
            (it.first ?: "") to (it.second ?: "")
        }

    /**
     * Recomputes everything that depends on the whole criteria set. It must run after each edit,
     * because the title, result count and save state are not updated anywhere else.
     */
    private fun refreshFilterStats() {
        // Counts selections, leaving out an "open" Status and the listed types; a StringCriterion
        // counts once per value. E.g. Amenities with three values plus a Video criterion gives 4.
        val numberSelected = pendingCriteria.filter {
            !((it.type == SearchCriterionType.Status && it.value == "open") ||
                it.type in listOf(
                SearchCriterionType.Beds,
                SearchCriterionType.Area,
                SearchCriterionType.Price,
                SearchCriterionType.TotalCharges,
                SearchCriterionType.Maintenance,
                SearchCriterionType.Taxes,
                SearchCriterionType.Boundary,
                SearchCriterionType.Text,
                SearchCriterionType.NoFee,
                SearchCriterionType.Near
            ))
        }.sumBy { if (it is StringCriterion) it.values.size else 1 }

        // Counts above 9 use the "many" title, 0 uses the empty title, and any other count is
        // passed as a format argument.
        toolbarTitle.postValue(
            when {
                numberSelected > 9 -> StringResource(R.string.search_listing_filter_title_many)
                numberSelected == 0 -> StringResource(R.string.search_listing_filter_title_empty)
                else -> StringResource(R.string.search_listing_filter_title, numberSelected)
            }
        )
        // Each call launches its own coroutine with no cancellation, and each one posts ctaText
        // when its own reply arrives.
        viewModelScope.launch {
            // Start animation
            post(startButtonAnimationEvent)
            val numResults = fetchStats()
            ctaText.postValue(
                when {
                    // A null count posts an empty StringResource, 0 posts the no-results text, and
                    // any other count is formatted with the default locale's grouping, e.g. 12345
                    // as "12,345" in a US locale.
                    numResults != null ->
                        if (numResults == 0) {
                            StringResource(R.string.search_listing_filter_no_results)
                        } else {
                            StringResource(
                                R.string.search_listing_filter_results,
                                NumberFormat.getInstance().format(numResults),
                                pendingCriteria.searchContext
                            )
                        }
                    else -> StringResource(null)
                }
            )
            // stop animation
            post(stopButtonAnimationEvent)
        }

        // When the working criteria already match a saved search, the button is shown
        // non-clickable with no title; otherwise it offers to save.
        if (FolderManager.getInstance().getMatchingSavedSearch(pendingCriteria) != null) {
            saveSearch.postValue(
                SaveSearchModel(clickable = false, showProgressbar = false)
            )
        } else {
            saveSearch.postValue(
                SaveSearchModel(
                    title = StringResource(R.string.save_search_button_text),
                    icon = R.drawable.ic_bell,
                    clickable = true,
                    showProgressbar = true
                )
            )
        }
    }

    /**
     * Opens one section, rebuilds it and posts it; for building types only the model for the
     * starting context is posted.
     */
    fun expand(type: SearchCriterionType) {
        when (type) {
            SearchCriterionType.Type -> {
                buildingTypeExpanded = true
                if (initialSearchCriteria.searchContext == SEApi.SearchContext.Sales) {
                    buildingTypeSales.postValue(createBuildingTypes(SEApi.SearchContext.Sales))
                } else {
                    buildingTypeRentals.postValue(createBuildingTypes(SEApi.SearchContext.Rentals))
                }
            }
            SearchCriterionType.TransitLines -> {
                transitExpanded = true
                transitLines.postValue(createTransitLinesModel())
            }
            SearchCriterionType.Amenities -> {
                unitAmenitiesExpanded = true
                listingAmenities.postValue(createListingAmenities().first)
            }
            SearchCriterionType.BuildingAmenities -> {
                buildingAmenitiesExpanded = true
                val model = createBuildingAmenities().first
                buildingAmenities.postValue(model)
            }
            else -> {

            }
        }
    }

    /**
     * Toggles a boolean filter: an absent or false criterion is replaced by true, and a true
     * criterion is simply removed, so there is never a stored false afterwards.
     */
    fun booleanCriterionChanged(criterionType: SearchCriterionType) {
        val criterion = pendingCriteria.getAllForType(criterionType).filterIsInstance<BooleanCriterion>().firstOrNull()

        pendingCriteria.removeAllForType(criterionType)

        if (criterion?.booleanValue == false || criterion == null) {
            pendingCriteria.add(BooleanCriterion(criterionType, true))
        }

        updateBooleanModel(criterionType)
        refreshFilterStats()
    }

    /**
     * Adds or removes one option of a multi-select filter, matching the label against option
     * display names, then rebuilds that section and the stats. Types with no option list leave the
     * criteria untouched but still refresh the stats.
     */
    fun multiValueCriterionChanged(criterionType: SearchCriterionType, label: String, isSelected: Boolean) {
        val searchOptionList = when (criterionType) {
            SearchCriterionType.BuildingAmenities -> searchOptions?.dict_amenities_building
            SearchCriterionType.Amenities -> searchOptions?.dict_amenities_listing
            SearchCriterionType.TransitLines -> searchOptions?.transportation
            SearchCriterionType.Type -> searchOptions?.v202101_type
            else -> null
        }

        if (searchOptionList != null) {
            // Building amenity choices are stored under the Amenities type, so unit and building
            // amenities share one StringCriterion.
            val type = when (criterionType) {
                SearchCriterionType.BuildingAmenities -> SearchCriterionType.Amenities
                else -> criterionType
            }
            val existingCriterion =
                pendingCriteria.getAllForType(type).filterIsInstance<StringCriterion>().firstOrNull()

            pendingCriteria.removeAllForType(type)

            // A set ignores duplicates, so selecting an option twice stores it once; the old
            // criterion is already removed, so a new one replaces it.
            val values = existingCriterion?.values?.toMutableSet() ?: mutableSetOf()

            val findValue = searchOptionList.find { it.first == label }?.second ?: null

            if (isSelected) {
                values.add(findValue)
            } else {
                values.remove(findValue)
            }

            // Removing the last value leaves no criterion of this type rather than an empty one.
            if (values.isNotEmpty()) {
                pendingCriteria.add(StringCriterion(type, values.toMutableList()))
            }
        }

        when (criterionType) {
            SearchCriterionType.BuildingAmenities -> {
                val pair = createBuildingAmenities()
                buildingAmenities.postValue(pair.first)
                highlightedBuildingAmenities.postValue(pair.second)
            }
            SearchCriterionType.Amenities -> {
                val pair = createListingAmenities()
                listingAmenities.postValue(pair.first)
                highlightedUnitAmenities.postValue(pair.second)
            }
            SearchCriterionType.TransitLines -> {
                transitLines.postValue(createTransitLinesModel())
            }
            SearchCriterionType.Type -> {
                if (initialSearchCriteria.searchContext == SEApi.SearchContext.Sales) {
                    buildingTypeSales.postValue(createBuildingTypes(SEApi.SearchContext.Sales))
                } else {
                    buildingTypeRentals.postValue(createBuildingTypes(SEApi.SearchContext.Rentals))
                }
            }
            else -> {
            }
        }

        refreshFilterStats()
    }

    /**
     * Clears the filters this screen edits while keeping the other types, such as Beds, Price and
     * Area, then redraws every model. It always returns true.
     */
    fun resetFilters(): Boolean {
        // Tracking runs before the removals, so it receives the criteria as they were before the
        // reset.
        SETracker.trackFilterReset(pendingCriteria)
        pendingCriteria.removeAllForType(SearchCriterionType.Baths)
        pendingCriteria.removeAllForType(SearchCriterionType.SquareFeet)
        pendingCriteria.removeAllForType(SearchCriterionType.Type)
        pendingCriteria.removeAllForType(SearchCriterionType.BuildingAmenities)
        pendingCriteria.removeAllForType(SearchCriterionType.Taxes)
        pendingCriteria.removeAllForType(SearchCriterionType.Maintenance)
        pendingCriteria.removeAllForType(SearchCriterionType.Amenities)
        pendingCriteria.removeAllForType(SearchCriterionType.Video)
        pendingCriteria.removeAllForType(SearchCriterionType.InPersonTour)
        pendingCriteria.removeAllForType(SearchCriterionType.Tour3D)
        pendingCriteria.removeAllForType(SearchCriterionType.VideoChat)
        pendingCriteria.removeAllForType(SearchCriterionType.OpenHouse)
        pendingCriteria.removeAllForType(SearchCriterionType.TransitLines)
        pendingCriteria.removeAllForType(SearchCriterionType.Status)
        pendingCriteria.removeAllForType(SearchCriterionType.NewDevelopments)
        pendingCriteria.removeAllForType(SearchCriterionType.PreWar)
        pendingCriteria.removeAllForType(SearchCriterionType.Available)
        pendingCriteria.removeAllForType(SearchCriterionType.Description)
        buildInitialFilterModel()
        return true
    }

    /**
     * Tracks the close with the current criteria and posts closeEvent without submitting them; it
     * always returns true.
     */
    fun navigateUp(): Boolean {
        SETracker.trackFilterClose(pendingCriteria)
        post(closeEvent)
        return true
    }

    /**
     * Submits a wrapper built from the working criteria; the view receives it through
     * closeAndSubmitNewFilterEvent.
     */
    fun performSearch() {
        SETracker.trackFilterSearch(pendingCriteria)
        closeAndSubmitNewFilterEvent.postValue(SearchCriteriaWrapper.fromSearchCriteria(pendingCriteria))
    }

    /**
     * Stores the keyword text as one Description criterion, or as none when the trimmed text is
     * empty.
     */
    fun onKeywordChanged(value: String) {
        val keywords = value.trim()

        pendingCriteria.removeAllForType(SearchCriterionType.Description)

        if ("" != keywords) {
            pendingCriteria.add(
                StringCriterion(
                    SearchCriterionType.Description,
                    keywords.split(KEYWORD_SEPARATOR)
                )
            )
        }
        refreshFilterStats()
    }

    /**
     * Replaces the baths criterion with the option at selectedIndex; deselecting, an out-of-range
     * index or an empty option value leaves no baths criterion.
     */
    fun bathsChanged(selectedIndex: Int, isSelected: Boolean) {
        pendingCriteria.removeAllForType(SearchCriterionType.Baths)
        searchOptions?.v2021_baths?.getOrNull(selectedIndex)?.second
            ?.let {
                if (isSelected && it.isNotEmpty()) {
                    pendingCriteria.add(NumericCriterion.fromString(SearchCriterionType.Baths, it))
                }
            }
        updateBaths()
        refreshFilterStats()
    }

    /**
     * Stores a move-in date only when it is later than the current moment; any other date clears
     * the criterion, and the label then shows "Any".
     */
    fun availableDateAccepted(year: Int, month: Int, day: Int) {
        // Calendar months start at 0, so month must already be zero-based; the calendar is set to
        // midnight of that day.
        val newCalendar = GregorianCalendar(year, month, day)
        pendingCriteria.removeAllForType(SearchCriterionType.Available)
        // Since the date is set to midnight, choosing today's date is earlier than now and clears
        // the filter rather than storing it.
        if (newCalendar.after(Calendar.getInstance())) {
            pendingCriteria.add(
                StringCriterion(
                    SearchCriterionType.Available,
                    TO_DATE_CRITERION_FORMAT.format(newCalendar.time)
                )
            )
        }
        updateStringModel(SearchCriterionType.Available)
        refreshFilterStats()
    }

    /**
     * Replaces the criterion of the given type with the option at tempSelectedDialogIndex; get
     * throws if that index is outside the option list.
     */
    fun dialogAccepted(criterionType: SearchCriterionType) {
        pendingCriteria.removeAllForType(criterionType)

        val toAdd: SearchCriterion<*>? = when (criterionType) {
            SearchCriterionType.SquareFeet -> {
                NumericCriterion.fromString(
                    criterionType,
                    searchOptions?.sqft?.get(tempSelectedDialogIndex)?.second
                )
            }
            SearchCriterionType.PreWar -> {
                StringCriterion(
                    criterionType,
                    searchOptions?.pre_war?.get(tempSelectedDialogIndex)?.second
                )
            }
            SearchCriterionType.OpenHouse -> {
                NumericCriterion.fromString(
                    criterionType,
                    searchOptions?.open_house?.get(tempSelectedDialogIndex)?.second
                )
            }
            SearchCriterionType.Status -> {
                StringCriterion(
                    criterionType,
                    searchOptions?.status?.get(tempSelectedDialogIndex)?.second
                )
            }
            SearchCriterionType.NewDevelopments -> {
                StringCriterion(
                    criterionType,
                    searchOptions?.new_developments?.get(tempSelectedDialogIndex)?.second
                )
            }
            SearchCriterionType.Maintenance -> {
                NumericCriterion.fromString(
                    criterionType,
                    searchOptions?.maintenance?.get(tempSelectedDialogIndex)?.second
                )
            }
            SearchCriterionType.Taxes -> {
                NumericCriterion.fromString(
                    criterionType,
                    searchOptions?.maintenance?.get(tempSelectedDialogIndex)?.second
                )
            }
            else -> null
        }

        // A string choice whose values are all empty, such as an option with value "", removes the
        // filter instead of storing it, while any numeric criterion that was built is stored.
        if (toAdd is StringCriterion) {
            if (toAdd.values.any { it.isNotEmpty() }) {
                pendingCriteria.add(toAdd)
            }
        } else if (toAdd is NumericCriterion) {
            pendingCriteria.add(toAdd)
        }

        updateStringModel(criterionType)
        refreshFilterStats()
    }

    /**
     * Only records the index; nothing changes until dialogAccepted. It always returns true.
     */
    fun dialogUpdated(index: Int): Boolean {
        tempSelectedDialogIndex = index
        return true
    }

    /**
     * Posts a single-choice dialog model for the list-based filters; Available instead posts a
     * calendar for a date picker and produces no list dialog.
     */
    fun openDialogAction(type: SearchCriterionType) {
        val dialogModel = when (type) {
            SearchCriterionType.SquareFeet -> createDialogModel(
                R.string.search_listing_filter_sq_footage,
                pendingCriteria.getAllForType(SearchCriterionType.SquareFeet).filterIsInstance<NumericCriterion>().firstOrNull(),
                searchOptions?.sqft?.toKotlinPairs(), type
            )
            SearchCriterionType.Status -> {
                createDialogModel(
                    R.string.search_listing_filter_status,
                    pendingCriteria.getAllForType(SearchCriterionType.Status).filterIsInstance<StringCriterion>().firstOrNull(),
                    searchOptions?.status?.toKotlinPairs(),
                    type
                )
            }
            SearchCriterionType.NewDevelopments -> {
                createDialogModel(
                    R.string.search_listing_filter_new_dev,
                    pendingCriteria.getAllForType(SearchCriterionType.NewDevelopments).filterIsInstance<StringCriterion>().firstOrNull(),
                    searchOptions?.new_developments?.toKotlinPairs(), type
                )
            }
            SearchCriterionType.PreWar -> {
                createDialogModel(
                    R.string.search_listing_filter_pre_war,
                    pendingCriteria.getAllForType(SearchCriterionType.PreWar).filterIsInstance<StringCriterion>().firstOrNull(),
                    searchOptions?.pre_war?.toKotlinPairs(), type
                )
            }
            SearchCriterionType.OpenHouse -> {
                createDialogModel(
                    R.string.search_listing_filter_open_house,
                    pendingCriteria.getAllForType(SearchCriterionType.OpenHouse).filterIsInstance<NumericCriterion>().firstOrNull(),
                    searchOptions?.open_house?.toKotlinPairs(), type
                )
            }
            SearchCriterionType.Maintenance -> {
                createDialogModel(
                    R.string.search_listing_filter_maintenance,
                    pendingCriteria.getAllForType(SearchCriterionType.Maintenance).filterIsInstance<NumericCriterion>().firstOrNull(),
                    searchOptions?.maintenance?.toKotlinPairs(), type
                )
            }
            SearchCriterionType.Taxes -> {
                createDialogModel(
                    R.string.search_listing_filter_taxes,
                    pendingCriteria.getAllForType(SearchCriterionType.Taxes).filterIsInstance<NumericCriterion>().firstOrNull(),
                    searchOptions?.maintenance?.toKotlinPairs(),
                    type
                )
            }
            SearchCriterionType.Available -> {
                val criterion = pendingCriteria.getAllForType(SearchCriterionType.Available)
                    .filterIsInstance<StringCriterion>()
                    .firstOrNull()

                // Starts at the current time, or at the stored date when a criterion exists; a
                // criterion without values falls back to now.
                val calendar = Calendar.getInstance()
                criterion?.let {
                    val date = criterion.values.getOrNull(0)?.let { TO_DATE_CRITERION_FORMAT.parse(it) } ?: Date()
                    calendar.time = date
                }
                showAvailableDialogEvent.postValue(
                    calendar
                )
                null
            }
            else -> null
        }
        if (dialogModel != null) {
            showDialogEvent.postValue(dialogModel)
        }
    }

    /**
     * The selected index is found by rebuilding the stored value in the same way
     * getLabelForCriterion does and looking it up among option values.
     */
    private fun createDialogModel(
        labelRes: Int,
        criterion: SearchCriterion<*>?,
        options: List<Pair<String, String>>?,
        type: SearchCriterionType
    ): DialogModel {
        val selectedValue = when (criterion) {
            is NumericCriterion -> String.format(
                NUMERIC_CRITERION_QUALIFIER_FORMAT,
                criterion.Qualifier,
                NUMERIC_CRITERION_FORMAT.format(criterion.Number)
            )
            is StringCriterion -> criterion.value
            else -> null
        }

        val values = options?.map { it.first } ?: emptyList()

        return if (selectedValue != null) {
            // indexOf gives -1 when the stored value matches no option, and a null option list
            // gives 0.
            val selectedIndex = options?.map {
                it.second
            }?.indexOf(selectedValue) ?: 0

            DialogModel(
                label = labelRes,
                options = values,
                selectedIndex = selectedIndex,
                criterionType = type
            )
        } else {
            DialogModel(
                label = labelRes,
                options = values,
                selectedIndex = 0,
                criterionType = type
            )
        }
    }

    /**
     * Shows an error dialog for a search that SearchCriteria.isBroadSearch rejects; otherwise it
     * saves, shows the saved state for SAVED_SEARCH_DELAY_MS and then turns the button
     * non-clickable.
     */
    fun saveSearch() {
        if (SearchCriteria.isBroadSearch(pendingCriteria)) {
            SEAppError.trackErrorWithDialog(
                "search_too_broad",
                "filter",
                SERouter.currentActivity
            ) {
            }
        } else {
            viewModelScope.launch {
                try {
                    saveSearchCriteria()

                    saveSearch.postValue(
                        SaveSearchModel(
                            title = StringResource(R.string.filter_search_saved),
                            icon = R.drawable.ic_check_awesome_14dp,
                            clickable = true,
                            showProgressbar = false
                        )
                    )
                    // delay suspends without blocking, and it is cancelled with viewModelScope
                    // when the ViewModel is cleared.
                    delay(SAVED_SEARCH_DELAY_MS)
                    saveSearch.postValue(
                        SaveSearchModel(
                            clickable = false,
                            showProgressbar = false
                        )
                    )
                } catch (e: Exception) {
                    post(searchSaveErrorEvent)
                }
            }
        }
    }

    /**
     * Turns the callback of SEApi.getStats into a suspending call that returns the count, which
     * may be null; the callback must fire exactly once, because a second resume throws.
     */
    @VisibleForTesting
    suspend fun fetchStats(): Int? {
        return suspendCoroutine { cont: Continuation<Int?> ->
            SEApi.getStats(pendingCriteria) { count ->
                cont.resume(count)
            }
        }
    }

    /**
     * Resumes only from apiCompleted, whatever its result; the start and end callbacks do nothing,
     * so the caller stays suspended until apiCompleted is called.
     */
    @VisibleForTesting
    suspend fun saveSearchCriteria() {
        return suspendCoroutine { cont: Continuation<Unit> ->
            SaveItemHelper.saveSearchCriteria(pendingCriteria, SearchListingViewType.SearchListView, "filter", object : SEApi.SEApiCallbackListener {
                override fun apiRequestStarted() {}; override fun apiRequestEnded() {}; override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
                cont.resume(Unit)
            } })
        }
    }
}
