/*
 * Builds the home screen: it inflates a layout, embeds a basic-filters child fragment, and creates
 * three view modules over sections of that layout (saved searches, a horizontal listings feed and
 * featured buildings). Listeners are kept in fields so they can be supplied before the view
 * exists; onViewCreated hands them to the modules, and setListeners can swap them later. Incoming
 * search criteria go through switchContext, which reloads every module and scrolls to the top only
 * when the sales/rentals context changes. onResume refreshes the bottom navigation and searches,
 * and onPause reports which recommended listings were seen.
 */
package com.galvedex.android.streeteasy.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.SERouter;
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView;
import com.galvedex.android.streeteasy.filter.basicfilters.BasicFiltersFragment;
import com.galvedex.android.streeteasy.repository.RecommendedListingsRepository;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;

public class HomeFragment extends Fragment {

    /**
     * Scroll container for the whole page. It is set in onViewCreated, and scrollToTop posts work
     * to it.
     */
    private NestedScrollView mHomeScrollView;

    private BasicFiltersFragment mBasicFiltersFragment;
    private SearchesModule mSearchesModule;
    private HomeListingsModule mHomeListingsModule;
    private FeaturedBuildingsModule mFeaturedBuildingsModule;

    /**
     * Listeners are stored here until onViewCreated passes them to the child fragment and modules.
     * setListeners replaces them afterwards.
     */
    private BasicFiltersFragment.BasicFiltersListener mBasicFiltersListener;
    private SearchesModule.SearchesListener mSearchesListener;
    private HomeListingsModule.HomeListingListener mListingListener;
    private FeaturedBuildingsModule.BuildingClickListener mFeaturedBuildingsListener;

    public HomeFragment() {}

    /**
     * The listeners go only into fields, not into the arguments Bundle. A fragment rebuilt through
     * the empty constructor therefore has none until setListeners supplies them.
     */
    public static HomeFragment newInstance(BasicFiltersFragment.BasicFiltersListener basicFiltersListener,
                                    SearchesModule.SearchesListener searchesListener,
                                    HomeListingsModule.HomeListingListener listingListener,
                                    FeaturedBuildingsModule.BuildingClickListener featuredBuildingListener) {
        HomeFragment fragment = new HomeFragment();
        fragment.mBasicFiltersListener = basicFiltersListener;
        fragment.mSearchesListener = searchesListener;
        fragment.mListingListener = listingListener;
        fragment.mFeaturedBuildingsListener = featuredBuildingListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Does nothing once the fragment is detached, meaning there is no activity or isAdded() is
     * false. Searches are refreshed for the context of the filters' current criteria, and this is
     * skipped while the filters fragment has no criteria yet.
     */
    private void updateUI() {
        if (getActivity() != null && isAdded()) {
            final SEBottomNavigationView seBottomNavigationView =
                    getActivity().findViewById(R.id.se_bottom_navigation_view);
            seBottomNavigationView.refresh();

            if (mSearchesModule != null && getSearchCriteria() != null) {
                mSearchesModule.updateSearches(getSearchCriteria().getSearchContext());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Relies on onViewCreated having built mHomeListingsModule. Leaving the screen is when the
        // set of snapped-to listing ids is reported.
        mHomeListingsModule.trackRecommendedListingsDisplayed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the navigation bar and the searches section
        // reflect any filter changes made elsewhere.
        updateUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHomeScrollView = view.findViewById(R.id.homeScrollView);

        // Add filters fragment as child
        mBasicFiltersFragment = BasicFiltersFragment.newInstance();
        // The listener is attached before the transaction is committed, so the child fragment
        // already holds it when it attaches.
        mBasicFiltersFragment.setListener(mBasicFiltersListener);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace rather than add, so a recreated view still ends up with a single filters
        // fragment in the container.
        transaction.replace(R.id.basic_filters_container, mBasicFiltersFragment);
        // commit schedules the transaction instead of running it immediately. The field already
        // references the instance, so getSearchCriteria can reach it right away.
        transaction.commit();

        mSearchesModule = new SearchesModule(requireActivity(), view.findViewById(R.id.searches_layout), mSearchesListener);

        // The home section uses the Recommended type with the Home source. In HomeListingsModule
        // this pairing falls back to general home listings when the recommendation call returns
        // nothing.
        mHomeListingsModule = new HomeListingsModule(requireActivity(), view.findViewById(R.id.listings_layout),
                new RecommendedListingsRepository(), HomeListingsModule.Type.Recommended,
                HomeListingsModule.Source.Home, mListingListener);

        mFeaturedBuildingsModule = new FeaturedBuildingsModule(requireActivity(), view.findViewById(R.id.featured_buildings_layout), mFeaturedBuildingsListener);

        View fairHousingButton = view.findViewById(R.id.fair_housing_container);
        fairHousingButton.setOnClickListener(this::openFairHousingPdf);
    }

    private void openFairHousingPdf(View view) {
        // Opens the in-app PDF viewer on a URL taken from the string resources.
        SERouter.presentPdfViewer(getString(R.string.fair_housing_url));
    }

    /**
     * Returns null until onViewCreated has created the filters fragment; updateUI and other
     * callers must handle that.
     */
    public SearchCriteria getSearchCriteria() {
        if (mBasicFiltersFragment != null) {
            return mBasicFiltersFragment.getSearchCriteria();
        }
        return null;
    }

    /**
     * Posted to the view's queue so the scroll runs on the UI thread after any pending layout,
     * such as a module swapping its adapter. fling(0) comes before fullScroll(FOCUS_UP) in the
     * posted runnable.
     */
    public void scrollToTop() {
        mHomeScrollView.post(new Runnable() {
            @Override
            public void run() {
                mHomeScrollView.fling(0);
                mHomeScrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * Updates the stored fields and any modules that already exist. The null checks let this be
     * called before onViewCreated, in which case the fields are picked up when the modules are
     * built.
     */
    public void setListeners(BasicFiltersFragment.BasicFiltersListener basicFiltersListener,
                             SearchesModule.SearchesListener searchesListener,
                             HomeListingsModule.HomeListingListener listingListener,
                             FeaturedBuildingsModule.BuildingClickListener buildingClickListener) {
        mBasicFiltersListener = basicFiltersListener;
        mSearchesListener = searchesListener;
        mListingListener = listingListener;
        mFeaturedBuildingsListener = buildingClickListener;

        if (mBasicFiltersFragment != null) {
            mBasicFiltersFragment.setListener(mBasicFiltersListener);
        }
        if (mSearchesModule != null) {
            mSearchesModule.setListener(mSearchesListener);
        }
        if (mHomeListingsModule != null) {
            mHomeListingsModule.setListener(mListingListener);
        }
        if (mFeaturedBuildingsModule != null) {
            mFeaturedBuildingsModule.setListener(mFeaturedBuildingsListener);
        }
    }

    public void setSearchCriteria(SearchCriteria searchCriteria) {
        // Null criteria are ignored. switchContext runs before the filters are updated because it
        // compares against the filters' current context. Updating the filters first would make the
        // contexts match and skip the reload.
        if (searchCriteria == null) return;
        switchContext(searchCriteria.getSearchContext(), false);

        // Criteria coming from a saved search only switch the context; they are not written into
        // the filters fragment.
        if (mBasicFiltersFragment != null && !searchCriteria.getFromSavedSearch()) {
            mBasicFiltersFragment.setSearchCriteria(searchCriteria);
        }
    }

    /**
     * Reloads when clear is true, when the filters have no criteria, or when the context differs.
     * Example: current Rentals with incoming Sales and clear false reloads, but incoming Rentals
     * does nothing. Only the Sales and Rentals contexts ever trigger a reload.
     */
    public void switchContext(SEApi.SearchContext searchContext, boolean clear) {
        if (mBasicFiltersFragment == null) return;
        SearchCriteria searchCriteria = mBasicFiltersFragment.getSearchCriteria();
        boolean updateContext = clear || (searchCriteria == null) ||
                (searchCriteria.getSearchContext() != searchContext);

        if (updateContext && (searchContext == SEApi.SearchContext.Sales || searchContext == SEApi.SearchContext.Rentals)) {
            if (mSearchesModule != null) {
                mSearchesModule.updateSearches(searchContext);
            }
            if (mHomeListingsModule != null) {
                mHomeListingsModule.updateListings(searchContext, null);
            }
            if (mFeaturedBuildingsModule != null) {
                mFeaturedBuildingsModule.updateFeaturedBuildings(searchContext);
            }

            scrollToTop();
        }
    }

    /**
     * Re-binds the feed's current data without fetching anything new.
     */
    public void updateListings() {
        mHomeListingsModule.updateListings();
    }

}
