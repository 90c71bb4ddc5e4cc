/*
 * Hosts the search results screen. The view model is built from the launching intent's extras, and
 * toolbar, sort bar, back button and bottom navigation actions are all forwarded to it. The view
 * model answers through LiveData, which onCreate observes to toggle the loading and sort bars,
 * fill the toolbar text, and put a map fragment over the list fragment. Navigation goes out
 * through SERouter and the listener objects, and filter screen results come back through
 * onActivityResult into updateSearchCriteria, with criteria always under the
 * seSearchCriteriaWrapper key.
 */
package com.galvedex.android.streeteasy.search.refactor

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.annotation.ArrayRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SEAppError
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView.BottomNavigationActivity
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.contact.rentalform.RentalFormActivity
import com.galvedex.android.streeteasy.databinding.ActivitySearchNewBinding
import com.galvedex.android.streeteasy.filter.basicfilters.BasicFiltersActivity
import com.galvedex.android.streeteasy.filter.searchfilters.SearchFiltersActivity
import com.galvedex.android.streeteasy.onboarding.AbbrOnboardingDialogFragment
import com.galvedex.android.streeteasy.repository.SearchApi
import com.galvedex.android.streeteasy.repository.SearchRepository
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.utils.debounceClick
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Handles searching criteria, displays list and map view.
 */
class SearchActivity: SETrackingActivity(), BottomNavigationActivity {

    /**
     * The factory looks up a constructor taking exactly (Parcelable, boolean, boolean, SearchApi,
     * Application) and fills it from the intent, so show_bottom_nav and show_filters default to
     * false and the criteria are null when the extra is absent; getConstructor throws
     * NoSuchMethodException for a class without that signature.
     */
    private val viewModel: SearchViewModel by viewModels {
        object: ViewModelProvider.Factory {
            override fun <T: ViewModel> create(modelClass: Class<T>): T {
                return modelClass.getConstructor(
                    Parcelable::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    SearchApi::class.java,
                    Application::class.java
                ).newInstance(
                    intent.getParcelableExtra<Parcelable>("seSearchCriteriaWrapper"),
                    intent.getBooleanExtra("show_bottom_nav", false),
                    intent.getBooleanExtra("show_filters", false),
                    SearchRepository(),
                    StreetEasyApplication.getInstance()
                )
            }
        }
    }

    /**
     * Inflated on first access with no locking; setContentView in onCreate is the first read, so
     * every later read sees the same views.
     */
    private val binding: ActivitySearchNewBinding by lazy(NONE) {
        ActivitySearchNewBinding.inflate(layoutInflater)
    }

    /**
     * Assumes onCreate has put a SearchListFragment in the container; the cast throws if the
     * container holds anything else when first read.
     */
    private val searchListFragment: SearchListFragment by lazy {
        supportFragmentManager.findFragmentById(binding.container.id) as SearchListFragment
    }

    /**
     * Reuses a map fragment the fragment manager already holds, such as one restored after
     * recreation, and creates one only when none exists; this single instance is the one added,
     * removed and given listings below.
     */
    private val searchMapFragment: SearchMapFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<SearchMapFragment>().firstOrNull()
            ?: SearchMapFragment()
    }


    /**
     * Shows a single-choice list from the given array resource with sortIndex preselected, and
     * passes the chosen zero-based position to viewModel.sort.
     */
    private fun showSortDialog(
        @ArrayRes sortOptions: Int,
        sortIndex: Int
    ) {
        MaterialDialog.Builder(this)
            .title(R.string.title_activity_sort)
            .items(sortOptions)
            .itemsCallbackSingleChoice(sortIndex) { _, _, which, _ ->
                viewModel.sort(which)
                true
            }
            .positiveText(R.string.okay)
            .negativeText(R.string.cancel)
            .show()
    }

    /**
     * Reads the actual view state, which the bottomNavVisibility observer keeps in step with the
     * view model.
     */
    override fun isBottomNavigationViewVisible(): Boolean =
        binding.bottomNavigationView.visibility == VISIBLE

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both filter screens return updated criteria the same way; if the result has no wrapper,
        // criteria is null and is still passed to updateSearchCriteria.
        if (resultCode == RESULT_OK &&
            (requestCode == SearchFiltersActivity.REQUEST_CODE_SEARCH_FILTERS || requestCode == BasicFiltersActivity.REQUEST_CODE_BASIC_FILTERS)) {
            val criteria = data
                ?.getParcelableExtra<SearchCriteriaWrapper>("seSearchCriteriaWrapper")
                ?.toSearchCriteria()
            viewModel.updateSearchCriteria(criteria)
        } else if (resultCode == RESULT_CANCELED &&
            requestCode == SearchFiltersActivity.REQUEST_CODE_SEARCH_FILTERS) {
            // A cancelled search-filters result with show_filters true closes this screen as well;
            // with no data or the flag false, nothing happens.
            if (data != null) {
                if (data.getBooleanExtra("show_filters", false)) {
                    finish()
                }
            }
        } else if (
            (requestCode == ContactActivity.REQUEST_CODE_SHOW_CONTACT
                || requestCode == RentalFormActivity.REQUEST_CODE_RENTAL_FORM_ACTIVITY) &&
            data != null &&
            data.getBooleanExtra("extra_contacted", false)) {
            // The contacted dialog shows whenever a contact or rental form result carries
            // extra_contacted true, whatever the result code.
            ContactActivity.displayContactedDialog(this, data.extras)
        }
    }

    /**
     * super is not called, so the system default never runs and any reaction to back comes only
     * from the view model's events.
     */
    override fun onBackPressed() {
        viewModel.handleBackButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only the first creation adds the list fragment; after recreation the fragment manager
        // restores it, and adding again would stack a second copy. commitNow makes it present
        // before anything reads the container.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(binding.container.id, SearchListFragment()).commitNow()
        binding.sortContainer.topSpace.visibility = VISIBLE
        // Runs on every creation, including after a configuration change.
        viewModel.loadListings()

        binding.sortContainer.headerMap.setOnClickListener {
            viewModel.showMap()
        }

        binding.sortContainer.headerList.setOnClickListener {
            viewModel.showList()
        }

        binding.sortContainer.headerSort.setOnClickListener {
            viewModel.showSortDialog()
        }

        binding.toolbar.areaTag.debounceClick {
            viewModel.showBasicFilters()
        }

        binding.toolbar.criteriaTag.debounceClick {
            viewModel.showBasicFilters()
        }

        binding.toolbar.filter.debounceClick {
            viewModel.showSearchFilters()
        }

        binding.toolbar.backNavHitBox.debounceClick {
            viewModel.handleBackButton()
        }

        // Loading shows only the loading bar, Success shows only the sort bar, and every other
        // state hides both.
        viewModel.listingsResultsDisplayModel.observe(this) {
            when (it) {
                ViewState.Loading -> {
                    binding.loadingBar.visibility = VISIBLE
                    binding.sortContainer.root.visibility = GONE
                }
                is ViewState.Success -> {
                    binding.loadingBar.visibility = GONE
                    binding.sortContainer.root.visibility = VISIBLE
                }
                else -> {
                    binding.loadingBar.visibility = GONE
                    binding.sortContainer.root.visibility = GONE
                }
            }
        }

        // Area and filter texts are resolved against this activity's context, while the criteria
        // text is set as given.
        viewModel.searchFilterBarDisplayModel.observe(this) { model ->
            binding.toolbar.areaTag.text = model.areaText.resolve(this)
            binding.toolbar.criteriaTag.text = model.criteriaText
            binding.toolbar.filter.text = model.filterText.resolve(this)
        }

        viewModel.sortBarDisplayModel.observe(this) { model ->
            binding.sortContainer.header.text = model.title
            binding.sortContainer.headerMap.visibility = if (model.showMap) VISIBLE else GONE
            binding.sortContainer.headerList.visibility = if (model.showList) VISIBLE else GONE
            binding.sortContainer.headerSort.text = model.sortText
            binding.sortContainer.headerSort.visibility = if (model.showSort) VISIBLE else GONE
        }

        viewModel.bottomNavVisibility.observe(this) { visible ->
            binding.bottomNavigationView.visibility = if (visible) VISIBLE else GONE
        }

        viewModel.showAbbrOnboardingEvent.observe(this) {
            AbbrOnboardingDialogFragment.newInstance().show(
                supportFragmentManager,
                AbbrOnboardingDialogFragment::class.simpleName
            )
        }

        // Adding rather than replacing keeps the list fragment underneath; a fragment instance can
        // be added only once, so each show must be followed by a list event that removes it before
        // the next show.
        viewModel.showMapEvent.observe(this) {
            supportFragmentManager
                .beginTransaction()
                .add(binding.container.id, searchMapFragment)
                .addToBackStack(null)
                .commit()
        }

        // Reading searchMapFragment here creates it if needed, so listings can arrive before the
        // map is ever shown.
        viewModel.setMapListingsEvent.observe(this) { args ->
            searchMapFragment.setListings(args.searchCriteria, args.encodedBoundaries, args.listings)
        }

        // Unlike the add in showMapEvent, this removal is not put on the back stack.
        viewModel.showListEvent.observe(this) {
            supportFragmentManager
                .beginTransaction()
                .remove(searchMapFragment)
                .commit()
        }

        viewModel.showBasicFiltersEvent.observe(this, BasicFiltersListener)
        viewModel.showSearchFiltersEvent.observe(this, SearchFiltersListener)

        viewModel.showSortDialogEvent.observe(this) { dialog ->
            showSortDialog(dialog.sortArrayRes, dialog.sortIndex)
        }

        // A null screen name is stored as an empty string.
        viewModel.setScreenNameEvent.observe(this) { screenName ->
            this.screenName = screenName.orEmpty()
        }

        viewModel.showListingDetailsEvent.observe(this, ListingDetailsListener)

        // Errors are tracked under the srp label, and closing the dialog runs DismissListener,
        // which does nothing.
        viewModel.showErrorDialogEvent.observe(this) { errorMsg ->
            SEAppError.trackErrorWithDialog(errorMsg, "srp", this, DismissListener)
        }

        // Criteria go back wrapped under the same seSearchCriteriaWrapper key that
        // onActivityResult reads, and are handed to SERouter.dismissWithResult with RESULT_OK.
        viewModel.dismissEvent.observe(this) { criteria ->
            val intent = Intent()
            intent.putExtra("seSearchCriteriaWrapper", SearchCriteriaWrapper.fromSearchCriteria(criteria))
            SERouter.dismissWithResult(RESULT_OK, intent)
        }
    }

    /**
     * Reselecting the search tab in the bottom navigation is forwarded to the view model.
     */
    override fun onReselectItem() {
        viewModel.bottomNavSearchClick()
    }
}
