/*
 * Shows the user's recent history, searches first, then listings, then buildings, in one list with
 * sticky headers, taking items from a RecentActivity rather than from a search result. The host
 * can hand in recent searches through newInstance; they travel in the argument bundle to
 * onCreateView. Each onResume builds a new RecentActivity and adapter and registers as its
 * listener; each update it reports bumps a counter and posts updateItems to the main thread, which
 * rebuilds the rows and toggles the no-results instructions. onPause unregisters, so updates stop
 * while the fragment is paused.
 */
package com.galvedex.android.streeteasy.recenthistory;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.SERouter;
import com.galvedex.android.streeteasy.SETracker;
import com.galvedex.android.streeteasy.SaveItemHelper;
import com.galvedex.android.streeteasy.SearchListingViewType;
import com.galvedex.android.streeteasy.StreetEasyApplication;
import com.galvedex.android.streeteasy.UserManager;
import com.galvedex.android.streeteasy.instructions.InstructionsView;
import com.galvedex.android.streeteasy.ui.PagedSearchResult;
import com.galvedex.android.streeteasy.ui.SearchResultFragment;
import com.galvedex.android.streeteasy.util.api.Building;
import com.galvedex.android.streeteasy.util.api.Dwelling;
import com.galvedex.android.streeteasy.util.api.Folder;
import com.galvedex.android.streeteasy.util.api.FolderEntry;
import com.galvedex.android.streeteasy.util.api.FolderManager;
import com.galvedex.android.streeteasy.util.api.Listing;
import com.galvedex.android.streeteasy.util.api.RecentActivity;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.Search;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecentHistoryFragment extends SearchResultFragment implements RecentActivity.RecentActivityListener {
    /**
     * Number of updates after which updateItems' final check may hide the instructions; also
     * passed to RecentActivity when searches are preset.
     */
    private static final int TOTAL_TASKS_COUNT = 3;
    /**
     * Reset in each onResume, set to one for preset searches, and raised by one per
     * onRecentActivityUpdate, page loads included, hence the >= check. For example, with preset
     * searches two updates reach three; without them three are needed.
     */
    private int mRecentTasksCompleted = 0;

    private RecentHistoryAdapter mAdapter;
    private RecentActivity mRecentActivity;
    private StickyRecyclerHeadersDecoration mHeadersDecoration;
    private RecyclerView mRecyclerView;
    private ArrayList<Search> mRecentSearches;

    private void initializeAdapter() {
        // Read once per adapter, so clicks use the list type current when onResume ran.
        final SearchListingViewType listType = getListType();

        mAdapter = new RecentHistoryAdapter(getContext(), new RecentHistoryAdapter.ViewHolderListener() {
            @Override
            public void onBuildingClick(Building item) {
                SETracker.trackOpenHDPFromHistory(item);
                // mSearchCriteria may be null, in which case no search string is passed.
                SERouter.presentBuildingDetails(mSearchCriteria != null ? mSearchCriteria.toSearchString() : null,
                        item,
                        listType,
                        SETracker.SourceForDetails.RecentHistory);
            }

            @Override
            public void onListingClick(Listing item) {
                SETracker.trackOpenHDPFromHistory(item);
                SERouter.presentListingDetails(mSearchCriteria != null ? mSearchCriteria.toSearchString() : null,
                        item,
                        listType,
                        SETracker.SourceForDetails.RecentHistory);
            }

            @Override
            public void onDwellingSaveClick(Dwelling item) {
                // Keep from saving while we still don't have an activity
                if (getActivity() == null) {
                    return;
                }

                // Without a selected folder the tap does nothing, even for an item that would be
                // unsaved.
                Folder folder = UserManager.getSelectedFolder();
                if (folder == null) {
                    return;
                }

                // Refreshes the row when the request starts, and again after a null or error
                // response; success triggers no refresh here.
                SEApi.SEApiCallbackListener saveStateCallback = new SEApi.SEApiCallbackListener() {

                    private void refreshDwelling(Dwelling item) {
                        mAdapter.updateItem(item);
                    }

                    @Override
                    public void apiRequestStarted() {
                        mAdapter.updateItem(item);
                    }

                    @Override
                    public void apiRequestEnded() {
                    }

                    @Override
                    public void apiCompleted(SEApi.ApiCallType apiType, Object response) {


                        if (response == null || (response instanceof SEApi.Error)) {

                            if (response != null) {
                                SEApi.Error error = (SEApi.Error) response;
                                com.galvedex.android.util.Logger.error(error.message);
                            }

                            try {
                                // getString throws when the fragment is no longer attached
                                StreetEasyApplication.displayMessage(getActivity(),
                                        getString(R.string.folder_error_title),
                                        getString(R.string.folder_error_save_message));
                            } catch (IllegalStateException e) {
                                //do nothing
                            }

                            // revert the item's displayed state
                            new Handler(Looper.getMainLooper()).post(() -> refreshDwelling(item));

                        }

                    }
                };

                // The current saved flag picks the direction: saved items are unsaved, others
                // saved into the selected folder. The result count falls back to 0 when there is
                // no search result.
                boolean isSaved = item.isSaved();
                if (isSaved) {
                    SaveItemHelper.unsaveDwellingFromSearchResults(item,
                            mSearchCriteria,
                            mSearchResult != null ? mSearchResult.count : 0,
                            listType,
                            saveStateCallback);
                } else {
                    SaveItemHelper.saveDwellingToFolderSearchResults(item,
                            folder,
                            mSearchCriteria,
                            mSearchResult == null ? 0 : mSearchResult.count,
                            listType,
                            saveStateCallback);
                    // Runs right after the save request is issued, not after it completes, and
                    // only on the save path.
                    SaveItemHelper.promptSaveEmail(requireActivity(), item);
                }
            }

            @Override
            public void onSearchClick(Search item) {
                // Opens a fresh search from the history entry: the saved-search mark is cleared
                // and the sort set to interesting_desc before routing.
                SearchCriteria searchCriteria = SearchCriteria.fromSearch(item);
                searchCriteria.setFromSavedSearch(false);
                searchCriteria.setSort("interesting_desc");
                SERouter.presentSearch(searchCriteria, false, false);
            }

            @Override
            public void onSearchSaveClick(Search item) {
                // Keep from saving while we still don't have an activity
                if (getActivity() == null) {
                    return;
                }

                SEApi.SEApiCallbackListener saveStateCallback = new SEApi.SEApiCallbackListener() {

                    private void refreshSearch(Search item) {
                        mAdapter.updateItem(item);
                    }

                    @Override
                    public void apiRequestStarted() {
                        mAdapter.updateItem(item);
                    }

                    @Override
                    public void apiRequestEnded() {
                    }

                    @Override
                    public void apiCompleted(SEApi.ApiCallType apiType, Object response) {


                        if (response == null || (response instanceof SEApi.Error)) {

                            if (response != null) {
                                SEApi.Error error = (SEApi.Error) response;
                                com.galvedex.android.util.Logger.error(error.message);
                            }

                            try {
                                // getString throws when the fragment is no longer attached
                                StreetEasyApplication.displayMessage(getActivity(),
                                        getString(R.string.folder_error_title),
                                        getString(R.string.folder_error_save_message));
                            } catch (IllegalStateException e) {
                                //do nothing
                            }

                            // revert the item's displayed state
                            new Handler(Looper.getMainLooper()).post(() -> refreshSearch(item));
                        }

                    }
                };

                // Unlike the dwelling path, no folder check is made; SaveItemHelper decides
                // between save and unsave.
                SaveItemHelper.saveOrUnsaveSearch(item, listType, null, saveStateCallback);
            }

            @Override
            public void loadMoreListings() {
                // Paged results come back through onRecentActivityUpdate, which also raises the
                // task counter.
                mRecentActivity.pageListings();
            }

            @Override
            public void loadMoreBuildings() {
                mRecentActivity.pageBuildings();
            }
        });

        // initializeAdapter runs on every resume, so the previous sticky header decoration is
        // removed first; otherwise each resume would add another one built on a stale adapter.
        mRecyclerView.setAdapter(mAdapter);
        if (mHeadersDecoration != null) {
            mRecyclerView.removeItemDecoration(mHeadersDecoration);
        }

        mHeadersDecoration = new StickyRecyclerHeadersDecoration(mAdapter);
        mRecyclerView.addItemDecoration(mHeadersDecoration);
    }

    @Override
    public View resultView() {
        return mRecyclerView;
    }

    /**
     * No arguments are set, so onCreateView reads null and onResume uses the RecentActivity
     * constructor without preset searches.
     */
    public static RecentHistoryFragment newInstance() {
        final RecentHistoryFragment f = new RecentHistoryFragment();
        return f;
    }

    public static RecentHistoryFragment newInstance(@Nullable List<Search> recentSearches) {
        final RecentHistoryFragment f = new RecentHistoryFragment();
        Bundle args = new Bundle();
        if (recentSearches != null) {
            // Copied into an ArrayList, which is Serializable, so it can go into the bundle; the
            // Search items must be Serializable too. With a null list the bundle stays empty and
            // onCreateView reads null.
            ArrayList<Search> recentSearchesList = new ArrayList<>();
            recentSearchesList.addAll(recentSearches);
            args.putSerializable("seRecentSearchCriteria", recentSearchesList);
        }

        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // getArguments is null when the instance came from the no-argument newInstance, so it is
        // checked before use.
        Bundle args = getArguments();
        // The key must match the one written in newInstance; the cast is unchecked.
        mRecentSearches = args != null ? (ArrayList<Search>) args.getSerializable("seRecentSearchCriteria") : null;

        // The view from super.onCreateView is discarded and this layout is used instead.
        return inflater.inflate(R.layout.search_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.searchResultRecyclerview);
        // Starts hidden while the no-results instructions are set up against it.
        mRecyclerView.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecentHistoryCardsRecyclerViewItemDecoration(view.getContext()));

        View seeDetails = view.findViewById(R.id.instruction_button_see_details);
        // The details button in the instructions layout is disabled on this screen.
        seeDetails.setEnabled(false);
        if (mInstructionsView != null) {

            mInstructionsView.showInstructions(InstructionsView.Type.RecentActivityNoResults, mRecyclerView);
            mInstructionsView.setButtonClickListener(this::onNewSearchClick);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume starts over with a zeroed counter, a new RecentActivity and a new adapter,
        // so rows from before the pause return only through later updates.
        mRecentTasksCompleted = 0;
        if (mRecentSearches != null) {
            // Preset searches count as one finished task, so the counter starts at one.
            mRecentActivity = new RecentActivity(TOTAL_TASKS_COUNT);
            mRecentActivity.setSearchList(mRecentSearches);
            mRecentTasksCompleted++;
        } else {
            mRecentActivity = new RecentActivity();
        }

        // Paired with removeListener in onPause, so each new RecentActivity has exactly this one
        // registration from the fragment.
        mRecentActivity.addListener(this);

        showLoading(false);
        initializeAdapter();
    }

    @Override
    public void onPause() {
        super.onPause();
        // mRecentActivity is set by the preceding onResume.
        mRecentActivity.removeListener(this);
    }

    @Override
    public void onRecentActivityUpdate() {
        mRecentTasksCompleted++;
        // The counter is raised at once, and the rows are rebuilt through a post to the main
        // thread because they touch views and the adapter.
        new Handler(Looper.getMainLooper()).post(this::updateItems);
    }

    @Override
    public void onRecentActivityError() {

    }

    // Intentionally does nothing; items come from RecentActivity
    @Override
    public void setSearchResult(PagedSearchResult searchResult) {
    }

    private void updateItems() {
        if (mInstructionsView != null) {
            // Instructions follow the current counts: shown when all three are zero, hidden
            // otherwise.
            if (mRecentActivity.searchCount == 0
                    && mRecentActivity.listingCount == 0
                    && mRecentActivity.buildingCount == 0) {
                showInstructions(InstructionsView.Type.RecentActivityNoResults);
            } else {
                hideInstructions();
            }
        }

        List items = new ArrayList<>();
        // Only the visible count of each kind is taken, in the fixed order searches, listings,
        // buildings.
        for(int i = 0; i < mRecentActivity.visibleSearches(); i++) {
            Search s = (Search) mRecentActivity.getSearchItem(i);
            // A search without a folder entry is replaced by the matching saved search from
            // FolderManager, if one exists, so the row holds the saved copy.
            if (s.entry == null) {
                SearchCriteria searchCriteria = SearchCriteria.fromSearch(s);
                FolderEntry entry = FolderManager.getInstance().getMatchingSavedSearch(searchCriteria);
                if (entry != null) {
                    s = (Search) entry.item;
                }
            }
            items.add(s);
        }

        for(int i = 0; i < mRecentActivity.visibleListings(); i++) {
            items.add(mRecentActivity.getListingItem(i));
        }

        for(int i = 0; i < mRecentActivity.visibleBuildings(); i++) {
            items.add(mRecentActivity.getBuildingItem(i));
        }

        // Skips the update when no adapter has been created yet.
        if(mAdapter != null) {
            mAdapter.setItems(items);
        }

        // Once every task has reported, the instructions are hidden unless all three counts are
        // zero.
        if (mRecentTasksCompleted >= TOTAL_TASKS_COUNT
                && (mRecentActivity.searchCount != 0
                || mRecentActivity.listingCount != 0
                || mRecentActivity.buildingCount != 0)) {
            hideInstructions();
        }
    }

    private void onNewSearchClick(View view) {
        // The instructions button starts a new search.
        launchNewSearch();
    }
}
