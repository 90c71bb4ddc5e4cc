/*
 * Shows search results, keyword matches and saved-folder entries in a vertical RecyclerView, and
 * turns taps on its rows into navigation, sharing, contact, save and tracking calls. A new result
 * goes through setSearchResult, which records it and, once the view exists, rebuilds the adapter
 * for a first page, picks the options menu and refreshes the empty-state instructions. A pull to
 * refresh reruns the listings search from offset zero, delivers the outcome on the main thread and
 * either applies the new result or shows an error with a retry that reruns the same search. The
 * sort bar lives in the host activity, and a scroll listener shrinks it to zero height on downward
 * scrolls and restores its measured height on upward ones. Login and logout events, resume and the
 * save button all lead back to validateSearchResult, which rebinds every row and its sticky
 * headers.
 */
package com.galvedex.android.streeteasy;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.galvedex.android.streeteasy.contact.rentalform.RentalFormChooseBottomDialogFragment;
import com.galvedex.android.streeteasy.contact.rentalform.RentalFormHelper;
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError;
import com.galvedex.android.streeteasy.instructions.InstructionsView;
import com.galvedex.android.streeteasy.search.SearchActivity;
import com.galvedex.android.streeteasy.search.SearchAdViewHolder;
import com.galvedex.android.streeteasy.sortoptions.SortOptions;
import com.galvedex.android.streeteasy.ui.PagedSearchResult;
import com.galvedex.android.streeteasy.ui.SEMaterialDialog;
import com.galvedex.android.streeteasy.ui.SETrackingActivity;
import com.galvedex.android.streeteasy.ui.SearchResultFragment;
import com.galvedex.android.streeteasy.util.api.Area;
import com.galvedex.android.streeteasy.util.api.Building;
import com.galvedex.android.streeteasy.util.api.Community;
import com.galvedex.android.streeteasy.util.api.Dwelling;
import com.galvedex.android.streeteasy.util.api.Folder;
import com.galvedex.android.streeteasy.util.api.FolderItem;
import com.galvedex.android.streeteasy.util.api.Listing;
import com.galvedex.android.streeteasy.util.api.NeighborhoodGuide;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.School;
import com.galvedex.android.streeteasy.util.api.SearchResult;
import com.galvedex.android.streeteasy.util.api.searchmodel.AreaCriterion;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion;
import com.galvedex.android.streeteasy.util.api.searchmodel.StringCriterion;
import com.galvedex.android.streeteasy.views.NetEffectiveRentView;
import com.galvedex.android.streeteasy.views.XSmallCardViewHolder;
import com.galvedex.android.streeteasy.views.largecards.LargeListingCardViewHolder;
import com.galvedex.android.util.ConnectivityUtil;
import com.galvedex.android.util.Logger;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

public class SearchResultRecyclerFragment extends SearchResultFragment
    implements RecyclerView.OnItemTouchListener,
               SERecyclerAdapter.SearchResultItemEventListener,
               SERecyclerAdapter.NeighborhoodEventListener {
    /**
     * Minimum gap between two handled row taps, kept in nanoseconds to match System.nanoTime: 250
     * ms becomes 250,000,000 ns.
     */
    private static long mClickTimeout = TimeUnit.NANOSECONDS.convert(250, TimeUnit.MILLISECONDS);
    /**
     * Adapter position of the inserted ad row, so with the value 4 the ad shows as the fifth row.
     */
    private static int SERP_AD_POSITION = 4;
    protected SearchResultRecyclerAdapter mAdapter;
    protected RecyclerView mRecyclerView;
    /**
     * True when the current criteria are a text search; set on each initializeAdapter call and
     * read later by onItemClick to choose tracking and the source passed to detail screens.
     */
    private boolean mFromKeywords = false;
    private Folder mFolder;
    private View rootView;
    // Swipe to refresh
    private SwipeRefreshLayout mSwiper;
    private Snackbar mSnackbar = null;
    /**
     * System.nanoTime of the last tap that onItemClick handled; 0 means no tap is pending.
     */
    private long mItemClickTime = 0;
    private RecyclerView.LayoutManager mLayoutManager;
    private StickyRecyclerHeadersDecoration mHeadersDecoration;
    private StickyRecyclerHeadersTouchListener mHeadersTouchListener;
    private View sortBar;
    /**
     * Full height of the activity's sort bar in pixels, captured once; 0 means not measured yet,
     * and the collapse animation stays off until it is set.
     */
    private int originalSortBarHeight = 0;

    /**
     * Prefers the parent fragment's activity when this fragment is nested, and passes the child
     * fragment manager so the adapter can host fragments of its own.
     */
    protected SearchResultRecyclerAdapter createAdapter() {
        Fragment parent = getParentFragment();

        FragmentActivity context = parent != null ? parent.getActivity() : getActivity();

        return new SearchResultRecyclerAdapter(context, getChildFragmentManager());
    }

    public Folder getFolder() {
        return mFolder;
    }

    /**
     * Only a first page, with offset 0, rebuilds the adapter; a later page such as offset 20
     * changes nothing here.
     */
    protected void initializeAdapter(PagedSearchResult result) {
        mFromKeywords = mSearchCriteria != null && mSearchCriteria.isTextSearch();
        if (result.offset == 0 ) {
            if ( mAdapter == null ) {
                mAdapter = createAdapter();
            } else {
                // Clear any currently expanded item
                mAdapter.initialize();
            }

            mAdapter.setSearch(mSearchCriteria, mSearchResult);
            // Folder results get the folder instead of an ad, and the ad is added only for
            // non-keyword searches with criteria while the ads_serp_enabled variant is "true".
            if (result.fromFolder) {
                mAdapter.setFolder(mFolder);
            } else {
                if (mSearchCriteria != null && !mFromKeywords && TestMediator.isVariant("ads_serp_enabled","true")) {
                    mAdapter.insertAdAtPosition(SERP_AD_POSITION);
                }
            }

            mAdapter.setItemEventListener(this);

            // Passing true lets RecyclerView remove and recycle the views bound by the previous
            // adapter, so rows of the old search are not reused as they are.
            mRecyclerView.swapAdapter(mAdapter, true);
            // Runs after the swap because the sticky header decoration is built from the current
            // adapter.
            setupSortBar();
        }
    }

    public static SearchResultRecyclerFragment newInstance() {
        return new SearchResultRecyclerFragment();
    }

    /**
     * True only when a view exists and the list has no vertical scroll offset; false before the
     * view is created.
     */
    public boolean isScrolledTop() {
        return mRecyclerView != null && mRecyclerView.computeVerticalScrollOffset() == 0;
    }

    /**
     * Called on every global layout of the sort bar, but keeps only the first non-zero height, so
     * later layouts while collapsed to 0 or mid-animation cannot overwrite the full height.
     */
    private void measureSortBar() {
        if (originalSortBarHeight == 0) {
            originalSortBarHeight = sortBar.getHeight();
        }
    }

    /**
     * Opens the sort dialog only when the tapped header's text starts with "sorted by" in any
     * case, the host is a SearchActivity, and the result is neither hidden items nor a text search
     * with criteria.
     */
    private void onHeaderClick(View v, int position, long itemId) {

        if (mSearchResult == null || mSearchResult.fromHiddenItems || mSearchCriteria == null || mSearchCriteria.isTextSearch()) {
            return;
        }

        Logger.log("onHeaderClick");
        TextView headerView = v.findViewById(R.id.header_description);

        if (headerView != null && headerView.getText().toString().toLowerCase().startsWith("sorted by")) {
            Logger.log("Sorted by clicked");
            FragmentActivity activity = getActivity();
            if (activity instanceof SearchActivity) {
                // Values come from a string array resource, and the dialog's chosen index is used
                // to pick from this same array.
                final String[] sortOptions = getResources().getStringArray(R.array.sort_options_values);
                SortOptions.INSTANCE.showSortOptionsDialog(activity, mSearchCriteria, getSearchResult(), getListType(), (dialog, itemView, which, text) -> onSortOptionSelected(sortOptions, dialog, itemView, which, text));
            }
        }
    }

    /**
     * which is the tapped row in the sort dialog, so with which 2 the third value of
     * sort_options_values becomes the new sort; tracking runs even when there are no criteria,
     * with a null context.
     */
    private boolean onSortOptionSelected(String[] sortOptions, MaterialDialog dialog, View view, int which, CharSequence text) {
        SEApi.SearchContext searchContext = mSearchCriteria == null ? null : mSearchCriteria.getSearchContext();
        String sortValue = sortOptions[which];

        SETracker.trackSortOrderChanged(searchContext, sortValue, getListType());

        if (mSearchCriteria != null ) {
            mSearchCriteria.setSort(sortOptions[which]);

            // The host activity decides how the changed criteria are rerun; without such a host
            // the new sort is stored in the criteria but no new search starts here.
            if (getActivity() instanceof OnSearchModifiedListener) {
                ((OnSearchModifiedListener) getActivity()).onSearchCriteriaModified(mSearchCriteria);
            }
        }

        Logger.log(" - Sort order is now " + sortOptions[which]);

        // Always returns true to the dialog's single-choice callback.
        return true;
    }

    /**
     * Removes any decoration and touch listener from an earlier call before adding new ones, so
     * repeated initialization never stacks duplicate sticky headers; headers are attached only for
     * text searches.
     */
    private void setupSortBar() {
        if (mHeadersDecoration != null) {
            mRecyclerView.removeItemDecoration(mHeadersDecoration);
        }
        if (mHeadersTouchListener != null) {
            mRecyclerView.removeOnItemTouchListener(mHeadersTouchListener);
        }
        if (isTextSearch()) {
            mHeadersDecoration = new StickyRecyclerHeadersDecoration(mAdapter);
            mHeadersTouchListener = new StickyRecyclerHeadersTouchListener(mRecyclerView, mHeadersDecoration);
            mHeadersTouchListener.setOnHeaderClickListener((headerView,position,itemId) -> {onHeaderClick(headerView,position,itemId);});
            mRecyclerView.addItemDecoration(mHeadersDecoration);
            mRecyclerView.addOnItemTouchListener(mHeadersTouchListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.search_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view.findViewById(R.id.fragmentRoot);

        mSwiper = view.findViewById(R.id.swipeRefreshContainer);
        mSwiper.setColorSchemeResources(R.color.brand);
        // Pull to refresh is enabled only inside SearchActivity, where loadListingsSearch can cast
        // the host safely.
        mSwiper.setEnabled(getActivity() instanceof SearchActivity);
        mSwiper.setOnRefreshListener(() -> loadListingsSearch());

        // searchNoResultsView is inherited; its modify-filters button opens the filter screen for
        // the activity's current list type.
        View noResultsView = searchNoResultsView;
        noResultsView.findViewById(R.id.modifyFilters)
                .setOnClickListener(this::onModifyFiltersClick);

        mRecyclerView = view.findViewById(R.id.searchResultRecyclerview);

        // Registered so the fragment sees touch events on the list; the handlers below intercept
        // nothing, so rows keep receiving their own touches.
        mRecyclerView.addOnItemTouchListener(this);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling is not allowed, any fling or drag is stopped as soon as the state
                // changes.
                if (!getAllowScrolling()) {
                    recyclerView.stopScroll();
                }

                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling settles with the first row fully visible, the activity's toolbar
                // is expanded again; the layout manager is always a LinearLayoutManager, which
                // makes the cast hold.
                if(newState == RecyclerView.SCROLL_STATE_IDLE
                        && mAdapter != null
                        && mLayoutManager != null
                        && getActivity() instanceof SearchActivity
                        && ((LinearLayoutManager) mLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                    ((SearchActivity) getActivity()).setToolbarExpanded(true, false);
                }
            }

        });

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.addItemDecoration(new LargeListingCardViewHolder.LargeListingCardStatusDecoration(mRecyclerView.getContext()));
        mRecyclerView.addItemDecoration(new SearchAdViewHolder.SearchAdViewDecoration(mRecyclerView.getContext()));
        mRecyclerView.addItemDecoration(new XSmallCardViewHolder.XSmallCardSeparatorDecoration(mRecyclerView.getContext()));

        // Applies a result that may have arrived before the view existed; setSearchResult returns
        // early while mRecyclerView is null, so this call must follow its assignment above.
        setSearchResult(mSearchResult);

        // Paired with the unsubscribe in onDestroyView, so login changes only reach a fragment
        // that still has a view.
        UserManager.subscribe(userLoginListener);
        showLoading(false);
        // The sort bar belongs to the activity's layout, not this fragment's view, so it is looked
        // up through getActivity.
        sortBar = getActivity().findViewById(R.id.sortContainer);
        sortBar.getViewTreeObserver().addOnGlobalLayoutListener(() -> measureSortBar());
        // Added after the layout manager is set, next to the toolbar listener, so both react to
        // every scroll.
        mRecyclerView.addOnScrollListener(new SortBarScrollListener());
    }

    // Collapses the sort bar when scrolling down and expands it again when scrolling up
    class SortBarScrollListener extends RecyclerView.OnScrollListener {
        /**
         * The animation in progress, if any; a new one never starts while it is running or
         * started, so collapse and expand cannot fight over the same layout params.
         */
        private ValueAnimator sortAnimator;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Skips scrolls before the bar is measured, results with at most one entry, and small
            // moves where dy is between -5 and 5; for example dy 3 changes nothing, while dy 12
            // can start an animation.
            if (originalSortBarHeight == 0
                    || dy == 0
                    || mSearchResult == null
                    || mSearchResult.count <= 1
                    || (dy <= 5 && dy >= -5)
                    || (sortAnimator != null &&
                            (sortAnimator.isRunning() || sortAnimator.isStarted()))) {
                return;
            }

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) sortBar.getLayoutParams();
            
            // Scrolling down collapses a bar that is not already at 0, for example animating 48 to
            // 0 pixels over 250 ms; scrolling up restores a bar that is not at its full height.
            if (dy > 0 && marginLayoutParams.height != 0) {
                sortAnimator = ValueAnimator.ofInt(originalSortBarHeight, 0);
                sortAnimator.addUpdateListener(valueAnimator -> collapseSortBar(marginLayoutParams, valueAnimator));
                sortAnimator.setDuration(250);
                sortAnimator.start();
            } else if (dy < 0 && marginLayoutParams.height != originalSortBarHeight) {
                sortAnimator = ValueAnimator.ofInt(0, originalSortBarHeight);
                sortAnimator.addUpdateListener(valueAnimator -> expandSortBar(marginLayoutParams, valueAnimator));
                sortAnimator.setDuration(250);
                sortAnimator.start();
            }
        }

        /**
         * Each animation frame writes the current height into the shared layout params and
         * reapplies them so the bar relayouts at that height.
         */
        private void collapseSortBar(ViewGroup.MarginLayoutParams marginLayoutParams, ValueAnimator valueAnimator) {
            marginLayoutParams.height = (Integer) valueAnimator.getAnimatedValue();
            sortBar.setLayoutParams(marginLayoutParams);
        }

        /**
         * Same per-frame step as collapseSortBar, driven by an animator that runs upward from 0 to
         * the full height.
         */
        private void expandSortBar(ViewGroup.MarginLayoutParams marginLayoutParams, ValueAnimator valueAnimator) {
            marginLayoutParams.height = (Integer) valueAnimator.getAnimatedValue();
            sortBar.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Opens the filter screen with the current criteria and the host activity's current list view
     * type.
     */
    private void onModifyFiltersClick(View ignored) {
        if (getActivity() != null) {
            SearchActivity searchActivity = (SearchActivity) getActivity();
            SERouter.presentListingFilter(mSearchCriteria, searchActivity.getCurrentListViewType());
        }
    }

    /**
     * Used by the empty-state button of a normal search; it opens the filter screen with this
     * fragment's list type.
     */
    private void onNoResultsModifyClick(View ignored) {
        SERouter.presentListingFilter(mSearchCriteria, getListType());
    }

    /**
     * Used by the empty-state button of an empty saved folder to start a fresh search.
     */
    private void onNoResultsNewSearchClick(View ignored) {
        launchNewSearch();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the view references are cleared, so a late login callback cannot
        // validate against a destroyed view.
        UserManager.unsubscribe(userLoginListener);

        if (mRecyclerView != null) {
            mRecyclerView.clearOnScrollListeners();
            // Detaching the adapter makes the RecyclerView drop its bound views along with the
            // fragment view.
            mRecyclerView.setAdapter(null);
        }

        mInstructionsView = null;
        // After these are nulled, setSearchResult stores a new result but skips all view work
        // until the view is created again.
        mRecyclerView = null;
        mLayoutManager = null;
        mAdapter = null;

        super.onDestroyView();
    }

    public void setFolder(Folder folder) {
        mFolder = folder;
    }

    /**
     * Stores the result even without a view so onViewCreated can apply it later; a null result
     * still refreshes the empty state and action bar.
     */
    @Override
    public void setSearchResult(PagedSearchResult result) {
        mSearchResult = result;

        if ( mRecyclerView == null ) {
            return;
        }

        updateNoResultDisplay();

        if ( mSearchResult != null ) {
            SETracker.trackSearchExecuted(mSearchCriteria, mSearchResult);
            initializeAdapter(mSearchResult);

            // Without criteria the options menu state is left as it was.
            if (mSearchCriteria == null) { return; }

            if (mSearchResult.fromFolder) {
                // The menu is only shown for the saved listings folder when signed in
                if (StringUtils.equals(mFolder.context, "listings") && UserManager.isLoggedIn()) {
                    setHasOptionsMenu(true);
                } else {
                    setHasOptionsMenu(false);
                }
            } else {
                setHasOptionsMenu(false);
            }
        }

        // The action bar and the activity's sort bar are refreshed for every result, including
        // null.
        updateSearchActivityActionBar();

        ((SearchActivity) getActivity()).updateSortBar(mSearchResult);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items added by the activity or an earlier call from showing next to
        // the saved-items actions.
        menu.clear();

        inflater.inflate(R.menu.saved_items_actions, menu);
        for (int i=0;i<menu.size();i++) {
            MenuItem menuItem = menu.getItem(i);
            // Items with a custom action view show that view instead of the normal title, so it
            // gets its title copied in and its remove control hidden.
            View mainView = menuItem.getActionView();
            if (mainView != null) {
                TextView title = mainView.findViewById(R.id.title);
                title.setText(menuItem.getTitle());
                View delete = mainView.findViewById(R.id.remove);
                delete.setVisibility(View.GONE);

                // A custom action view does not route its own clicks to onOptionsItemSelected, so
                // each one forwards its click there explicitly.
                menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onOptionsItemSelected(menuItem);
                    }
                });
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // not interested.
    }

    /**
     * Returning false never takes the gesture away from the rows or the sticky header listener.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    /**
     * The tapped row is found through its layout position; only dwellings react, either through
     * the new rental form chooser or the regular contact screen.
     */
    @Override
    public void onContactClick(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        FolderItem item = mAdapter.getItem(position);
        if (item instanceof Dwelling) {
            Dwelling dwelling = (Dwelling) item;

            // The chooser receives the dwelling key, street and unit plus the "rentals_serp"
            // source, while the regular contact path passes "serp" and is the only one tracked
            // here.
            if (RentalFormHelper.showNewRentalForm(dwelling)) {
                RentalFormChooseBottomDialogFragment
                    .newInstance(dwelling.key(), dwelling.addrStreet, dwelling.addrUnit, "rentals_serp")
                    .show(getSupportFragmentManager(), RentalFormChooseBottomDialogFragment.class.getSimpleName());
            } else {
                SERouter.presentContact(dwelling, "serp");

                // A missing result is tracked with a count of 0 rather than failing.
                int resultCount = mSearchResult == null ? 0 : mSearchResult.count;
                SETracker.trackSwipeContact(mSearchCriteria, resultCount, dwelling, getListType());
            }
        }
    }

    @Override
    public void onUpdateStatusClick(RecyclerView.ViewHolder holder) {
    }

    /**
     * Shows a plain informational dialog with a single OK button.
     */
    @Override
    public void onVerifiedUpToDateClick() {
        new SEMaterialDialog.Builder(requireContext())
            .content(R.string.listing_details_verified_up_to_date_dialog)
            .positiveText(R.string.ok)
            .build()
            .show();
    }

    /**
     * Uses the adapter position, not the layout position used by the other row callbacks, to find
     * the item.
     */
    @Override
    public void onShareButtonClick(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        FolderItem item = mAdapter.getItem(position);
        Logger.log("onShareButtonClick");

        if (item instanceof Dwelling) {
            ShareManager.INSTANCE.openSharePropertyActivity(getActivity(), (Dwelling) item);

            int resultCount = mSearchResult == null ? 0 : mSearchResult.count;
            SETracker.trackSwipeShare(mSearchCriteria, resultCount, (Dwelling) item, getListType());
        }
    }

    /**
     * Footer taps matter only for buildings shown with a known folder, opening that building's
     * notifications for the folder.
     */
    @Override
    public void onFooterClick(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        FolderItem item = mAdapter.getItem(position);
        if (item instanceof Building && mFolder != null) {
            SERouter.presentBuildingNotifications(((Building) item).id, mFolder.id, 0);
        }
    }

    /**
     * Example: a second tap 100 ms after the first gives 100,000,000 ns, below the 250,000,000 ns
     * timeout, so it is dropped and the stored time stays at the first tap.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder) {
        // Ignore repeated clicks in quick succession
        if (System.nanoTime() - mItemClickTime < mClickTimeout) {
            return;
        }
        mItemClickTime = System.nanoTime();

        // The item comes from the tapped view holder itself, not from an adapter lookup by
        // position.
        FolderItem item = ((SERecyclerAdapter.ViewHolder) holder).folderItem;
        SearchListingViewType displayType = getListType();

        if ( item instanceof Listing) {
            Listing listing = (Listing) item;
            // Hidden-item results and normal searches are tracked as different sources for opening
            // the details screen.
            if ( mSearchResult != null && mSearchResult.fromHiddenItems ) {
                SETracker.trackOpenHDPFromHidden(listing);
            } else {
                SETracker.trackOpenHDPFromSearchList(listing);
            }

            // The details screen gets the criteria as a search string, or null without criteria,
            // and a source of Search in the search list view or SavedListings in any other view
            // type.
            SERouter.presentListingDetails(mSearchCriteria == null ? null : mSearchCriteria.toSearchString(), listing, displayType,
                displayType == SearchListingViewType.SearchListView ? SETracker.SourceForDetails.Search : SETracker.SourceForDetails.SavedListings);

            // The adapter position is the index reported with the click event.
            trackDwellingSerpClickEvent(listing, holder.getAdapterPosition());
        } else if ( item instanceof Community ) {
            Community community = (Community) item;
            SETracker.trackKeywordSearchClick(community);
            SERouter.presentCommunityDetails(mSearchCriteria == null ? null : mSearchCriteria.toSearchString(), community, displayType, SETracker.SourceForDetails.KeywordSearch);
        } else if (item instanceof Building) {
            Building building = (Building) item;
            // Tracking order matters: a keyword search wins over hidden items, which win over a
            // normal search list.
            if (mFromKeywords) {
                SETracker.trackKeywordSearchClick(building);
            } else if ( mSearchResult != null && mSearchResult.fromHiddenItems ) {
                SETracker.trackOpenHDPFromHidden(building);
            } else {
                SETracker.trackOpenHDPFromSearchList(building);
            }

            SETracker.SourceForDetails sourceForDetails;
            // Example: a building from a saved folder outside a keyword search gets
            // SavedBuildings; without a folder it gets Search when criteria exist and HiddenItems
            // otherwise.
            if (mFromKeywords) {
                sourceForDetails = SETracker.SourceForDetails.KeywordSearch;
            } else if (mSearchResult != null && mSearchResult.fromFolder) {
                sourceForDetails = SETracker.SourceForDetails.SavedBuildings;
            } else {
                sourceForDetails = mSearchCriteria != null ? SETracker.SourceForDetails.Search : SETracker.SourceForDetails.HiddenItems;
            }

            SERouter.presentBuildingDetails(mSearchCriteria == null ? null : mSearchCriteria.toSearchString(), building, displayType, sourceForDetails);
        } else if (item instanceof Area) {
            SETracker.trackKeywordSearchClick(item);
          final Area keywordSelectedArea = (Area) item;
          final List<Area> toplevelAreas = new LinkedList<>();
          toplevelAreas.add(keywordSelectedArea);
          final SearchCriteria areaSearchCriteria = SearchCriteria.createEmpty();
          areaSearchCriteria.setSite(SEApi.getSite(1));
          areaSearchCriteria.add(new StringCriterion(SearchCriterion.SearchCriterionType.Status, "open"));
          areaSearchCriteria.add(new AreaCriterion(SearchCriterion.SearchCriterionType.Area, toplevelAreas));
          // A host that handles criteria replaces the current search in place; any other host gets
          // a new search screen.
          if (getActivity() instanceof OnSearchModifiedListener) {
            ((OnSearchModifiedListener) getActivity()).onSearchCriteriaSelected(areaSearchCriteria);
          } else {
            SERouter.presentSearch(areaSearchCriteria, false, false);
          }
        } else if (item instanceof com.galvedex.android.streeteasy.util.api.User) {
            SETracker.trackKeywordSearchClick(item);
            // Agents open their details with an empty string and a null as the last two arguments.
            SERouter.presentAgentDetails((com.galvedex.android.streeteasy.util.api.User) item, "", null);
        } else if (item instanceof School) {
            School school = (School) item;
            SETracker.trackKeywordSearchClick(school);
            final SearchCriteria areaSearchCriteria = SearchCriteria.createEmpty();
            // A school search keeps the current site when there is one, else falls back to the
            // site_nyc_id integer resource.
            if (mSearchCriteria != null && mSearchCriteria.getSite() != null) {
                areaSearchCriteria.setSite(mSearchCriteria.getSite());
            } else {
                areaSearchCriteria.setSite(SEApi.getSite(getResources().getInteger(R.integer.site_nyc_id)));
            }

            areaSearchCriteria.add(new StringCriterion(SearchCriterion.SearchCriterionType.Status, "open"));
            // Prefers the school's string id and uses the numeric id only when that string is null
            // or empty.
            areaSearchCriteria.add(new StringCriterion(SearchCriterion.SearchCriterionType.School, TextUtils.isEmpty(school.idstr) ? String.valueOf(school.id) : school.idstr));
            // The school's name is set as the name of the new search.
            areaSearchCriteria.setName(school.name);
            if (getActivity() instanceof OnSearchModifiedListener) {
                ((OnSearchModifiedListener) getActivity()).onSearchCriteriaSelected(areaSearchCriteria);
            } else {
                SERouter.presentSearch(areaSearchCriteria, false, false);
            }
        } else if (item instanceof com.galvedex.android.streeteasy.util.api.Search) {
            // A saved search tap reopens that search from its stored criteria as a new search.
            SERouter.presentSearch(SearchCriteria.fromSearch((com.galvedex.android.streeteasy.util.api.Search) item), false, false);
        }
        else if (item != null) {
            // Any other non-null item type only logs its class; a null item does nothing.
            Logger.log("Received item of class " + item.getClass().toString());
        }
    }

    /**
     * Opens the guide's link through the hosting tracking activity, then tracks the area id as
     * text with the current search context.
     */
    @Override
    public void onMoreClick(NeighborhoodGuide guide) {
        ((SETrackingActivity) getActivity()).redirectToWeb(Uri.parse(guide.linkUrl));
        SETracker.trackSerpNeighborhoodsClick(String.valueOf(guide.areaId), mSearchCriteria.getSearchContext());
    }

    @Override
    public void onNetEffectiveRentTooltipClick(View v) {
        // Shows the tooltip anchored to the tapped view, within the fragment's activity.
        NetEffectiveRentView.Companion.displayNetEffectiveRentTooltip((SETrackingActivity) requireActivity(), v);
    }

    /**
     * Featured dwellings are always tracked with their own event; others are tracked only when not
     * hidden and not from a saved folder, and both use the row index.
     */
    private void trackDwellingSerpClickEvent(Dwelling dwelling, int index) {
        if (dwelling.isFeatured) {
            SETracker.trackSearchFeaturedEvent(dwelling, "click", index);
        } else if (!dwelling.isHidden() && !mSearchResult.fromFolder) { // Don't track events from saved folders
            SETracker.trackSearchEvent(dwelling, "click", index);
        }
    }

    @Override
    public View resultView() {
        return mRecyclerView;
    }

    /**
     * Whatever show is, the swipe container is disabled here; updateNoResultDisplay and a finished
     * refresh turn it on again.
     */
    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);

        if (mSwiper != null) {
            mSwiper.setEnabled(false);
        }
    }

    /**
     * Picks which instructions to show for an empty result, together with the action of its
     * button; a result with at least one entry hides them instead.
     */
    private void updateNoResultDisplay() {
        View.OnClickListener clickListener = null;
        // Default for an empty normal search, paired with the modify-filters button set below.
        InstructionsView.Type type = InstructionsView.Type.SearchNoResults;

        if ( mSearchResult  != null && mSearchResult.resultsCount() > 0 ) {
            hideInstructions();
        } else {
            if (mInstructionsView != null) {
                clickListener = v -> onNoResultsModifyClick(v);

                // A null result while offline shows the no-internet instructions; while online it
                // keeps the default no-results type.
                if ( mSearchResult == null ) {
                    // No search result, instructions view maybe due to internet connection.
                    // set type for the instruction view accordingly
                    if (!ConnectivityUtil.isConnected(getActivity())) {
                        type = InstructionsView.Type.NoInternet;
                    }
                } else if ( mSearchResult.fromHiddenItems) {
                    // Hidden save search
                    type = InstructionsView.Type.HiddenItemsNoResults;
                    // For hidden items the button dismisses the current screen instead of opening
                    // filters.
                    clickListener = v -> SERouter.dismiss();
                } else if ( mSearchResult.fromFolder) {
                    Logger.log(String.format(java.util.Locale.US, "Received Folder Entries for %s with %d entries",
                        mSearchResult.folderContext, mSearchResult.resultsCount()));
                    // The folder context decides which count must be zero: for example a
                    // "buildings" folder with 0 buildings shows SavedBuildingsNoResults, and a
                    // context matching none of the three keeps the default type.
                    if ( TextUtils.equals(mSearchResult.folderContext, "listings") && mSearchResult.listingsCount() == 0 ) {
                        type = InstructionsView.Type.SavedListingsNoResults;
                    } else if (TextUtils.equals(mSearchResult.folderContext, "buildings") && mSearchResult.buildingsCount() == 0 ) {
                        type = InstructionsView.Type.SavedBuildingsNoResults;
                    } else if (TextUtils.equals(mSearchResult.folderContext, "searches") && mSearchResult.searchesCount() == 0 ) {
                        type = InstructionsView.Type.SavedSearchesNoResults;
                    }

                    // Every empty folder gets a new-search button, whatever type was chosen above.
                    clickListener = v -> onNoResultsNewSearchClick(v);
                } else if ( mSearchCriteria != null && mSearchCriteria.isTextSearch() ) {
                    // text based search
                    type = InstructionsView.Type.KeywordSearchNoResults;
                }

                // Nothing is shown when no instructions view exists, because the whole empty-state
                // branch needs one.
                showInstructions(type);
                mInstructionsView.setButtonClickListener(clickListener);
            }
        }

        if ( mSwiper != null ) {
            // Only allow pull-to-refresh in SearchActivity
            mSwiper.setEnabled(getActivity() instanceof SearchActivity);
        }
    }

    /**
     * Clears the activity's sort bar, then refetches the first page, offset 0, of the current
     * criteria; only called while hosted by SearchActivity.
     */
    private void loadListingsSearch() {
        SearchActivity searchActivity = (SearchActivity) getActivity();
        searchActivity.updateSortBar(null);

        SEApi.getListingsSearch(mSearchCriteria, 0, new SEApi.SEApiCallbackListener() {
            @Override
            public void apiCompleted(SEApi.ApiCallType api, Object result) {
                // Search responses are handled on the main thread through a main-looper handler,
                // since they touch views.
                if (api == SEApi.ApiCallType.GetSearch) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        handleSearchResponse(result, api);
                    });
                }

                // The spinner is stopped and refresh enabled again after every response, whether
                // it succeeded or failed, posted to the swipe container's own queue.
                if (mSwiper != null) {
                    mSwiper.post(() -> {
                        finishRefresh();
                    });
                }
            }

            @Override
            public void apiRequestStarted() {
                // Disables the swipe container while the request runs, via showLoading.
                showLoading(true);
            }

            @Override
            public void apiRequestEnded() {

            }

            private void finishRefresh() {
                mSwiper.setEnabled(true);
                mSwiper.setRefreshing(false);
            }

            // Reapplies the newly stored result through the normal setSearchResult path.
            private void applySearchResult() {
                setSearchResult(mSearchResult);
            }

            private void handleSearchResponse(Object result, SEApi.ApiCallType api) {
                // A non-null result that is not an error counts as success, but only a
                // SearchResult is used; other types change nothing before checkIfSearchSaved.
                if (result != null && !(result instanceof SEApi.Error)) {
                    if (result instanceof SearchResult) {
                        mSearchResult = PagedSearchResult.fromSearchResult((SearchResult) result);
                        // The criteria are set again so the fragment's inherited state matches the
                        // fresh result.
                        setSearchCriteria(mSearchCriteria);

                        // With no activity, the new result stays stored but is not applied to the
                        // views until setSearchResult runs again.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> applySearchResult());
                        }

                        SETracker.trackSearchRefresh(mSearchCriteria.getSearchContext());
                    }

                } else {
                    // Errors are checked in order: being offline wins over any response code, then
                    // 503, then 404, then any other error object, and a null result while online
                    // gets the standard error.
                    if (!ConnectivityUtil.isConnected(getContext())) {
                        showNoInternetError(v -> retryAfterNoInternet(v));
                    } else if (result != null) {
                        SEApi.Error e = (SEApi.Error) result;

                        int responseCode = e.httpResponseCode;
                        if (503 == responseCode) {
                            showError(getString(R.string.error), e.message, api.toString(),
                                    result, v -> retryAfterServerError(v));

                            // A 503 additionally shows the application's doorman screen next to
                            // the error.
                            StreetEasyApplication.displayDoorman(getContext());
                        } else if (404 == responseCode) {
                            showError(getString(R.string.notice_listing_deleted_title),
                                    getString(R.string.notice_listing_deleted_content),
                                    api.toString(),
                                    result, v -> retryAfterDeleted(v));
                        } else {
                            showError(api.toString(), result, v -> retryAfterError(v));
                        }
                    } else {
                        // Display standard error dialog.
                        showError(api.toString(), result, v -> retryAfterGenericError(v));
                    }
                }

                // Runs after every response, success or failure.
                checkIfSearchSaved();
            }

            // Every retry reruns the full first-page search with the current criteria.
            private void retryAfterNoInternet(View v) {
                loadListingsSearch();
            }

            private void retryAfterServerError(View v) {
                loadListingsSearch();
            }

            private void retryAfterDeleted(View v) {
                loadListingsSearch();
            }

            private void retryAfterError(View v) {
                loadListingsSearch();
            }

            private void retryAfterGenericError(View v) {
                loadListingsSearch();
            }
        });
    }

    /**
     * Rebinding the row puts back the save state it had before the failed request.
     */
    private void onSaveListingFailedAction(int position) {
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Only Folders calls matter; a null, an error object or a false result counts as a failed
     * save.
     */
    private void onSaveButtonClickResult(SEApi.ApiCallType api, Object result, FolderItem itemModel, int position) {
        if ( api == SEApi.ApiCallType.Folders ) {
            // Save failed or errored: refresh the item on the UI thread
            if ((result == null || result instanceof SEApi.Error || !(Boolean) result) && getActivity() != null) {
                getActivity().runOnUiThread(() -> onSaveListingFailedAction(position));
            }

            // Whenever the item ends up unsaved, a snackbar tells the user which kind of item was
            // removed and is kept so onPause can dismiss it.
            if (!itemModel.isSaved()) {
                if (itemModel instanceof Listing) {
                    mSnackbar = Snackbar.make(rootView,R.string.notice_listing_unsaved, Snackbar.LENGTH_LONG);
                } else if (itemModel instanceof Building) {
                    mSnackbar = Snackbar.make(rootView, R.string.notice_building_unsaved, Snackbar.LENGTH_LONG);
                } else if (itemModel instanceof Community) {
                    mSnackbar = Snackbar.make(rootView, R.string.notice_community_unsaved, Snackbar.LENGTH_LONG);
                }

                mSnackbar.show();
            }
        }
    }

    @Override
    public void onSaveButtonClick(RecyclerView.ViewHolder holder) {
        // The position is captured once and reused by the callbacks, so they refer to the row that
        // was tapped.
        final int position = holder.getLayoutPosition();
        Logger.log(String.format(Locale.US, "onSaveButtonClick position %d", position));

        FolderItem folderItem = mAdapter.getItem(position);

        // Rows without an item, such as the ad row, ignore the save tap.
        if (folderItem == null) {
            return;
        }

        if ( getActivity() != null) {
            // Rebinds the tapped row when the request starts and forwards only Folders results to
            // onSaveButtonClickResult.
            SEApi.SEApiCallbackListener apiListener = new SEApi.SEApiCallbackListener() {
                @Override
                public void apiCompleted(SEApi.ApiCallType api, Object result) {
                    if ( api == SEApi.ApiCallType.Folders ) {
                        onSaveButtonClickResult(api, result, folderItem, position);
                    }
                }

                @Override
                public void apiRequestStarted() {
                    mAdapter.notifyItemChanged(position);
                }

                @Override
                public void apiRequestEnded() {

                }
            };

            // Nothing is sent when the user has no selected folder; saved items are unsaved and
            // unsaved ones saved to that folder, both treated as dwellings.
            Folder selectedFolder = UserManager.getSelectedFolder();
            if (selectedFolder != null) {
                if ( folderItem.isSaved() ) {
                    int resultCount = mSearchResult == null ? 0 : mSearchResult.count;
                    SaveItemHelper.unsaveDwellingFromSearchResults((Dwelling) folderItem, mSearchCriteria, resultCount, SearchListingViewType.SearchListView, apiListener);
                } else {
                    int resultCount = mSearchResult == null ? 0 : mSearchResult.count;
                    SaveItemHelper.saveDwellingToFolderSearchResults((Dwelling) folderItem, selectedFolder,  mSearchCriteria, resultCount, SearchListingViewType.SearchListView, apiListener);
                    // The save-email prompt follows only a save, never an unsave.
                    SaveItemHelper.promptSaveEmail(requireActivity(), folderItem);
                }
            }
        }
    }

    /**
     * After the inherited validation, the empty state is refreshed, every row is rebound, and the
     * sticky headers drop their cached views so header text matches the data again.
     */
    @Override
    protected void validateSearchResult() {
        super.validateSearchResult();
        updateNoResultDisplay();

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (mHeadersDecoration != null) {
            mHeadersDecoration.invalidateHeaders();
        }
    }

    /**
     * Subscribed and unsubscribed with the view's lifecycle; only login and logout act, and both
     * revalidate the results.
     */
    private final UserLoginListener userLoginListener = new UserLoginListener() {

        private void validateOnLogin() {
            SearchResultRecyclerFragment.this.validateSearchResult();
        }

        private void validateOnLogout() {
            SearchResultRecyclerFragment.this.validateSearchResult();
        }

        @Override
        public void onUserLogin(Unit userInfo) {
            // Posting to the main looper keeps validation, which rebinds views, on the main thread
            // whatever thread the callback arrives on.
            new Handler(Looper.getMainLooper()).post(() -> {
                validateOnLogin();
            });
        }

        @Override
        public void onUserLogout(Unit userInfo) {
            new Handler(Looper.getMainLooper()).post(() -> {
                validateOnLogout();
            });
        }

        @Override
        public void onError(List<GraphqlError> errors, ErrorType errorType) {}

        @Override
        public void onFoldersRefresh() {}

        @Override
        public void onV4Error(SEApi.Error error, SEApi.ApiCallType callType) {}
    };

    @Override
    public void onResume() {
        super.onResume();

        // Revalidates on return only for a signed-in user with a result, so saved states changed
        // elsewhere show up.
        if ( UserManager.isLoggedIn() && mSearchResult != null ) {
            validateSearchResult();
        }

        // Resetting to 0 means the first tap after resuming is never taken for a repeat.
        mItemClickTime = 0;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Dismisses both the adapter's snackbar and this fragment's unsave snackbar so neither
        // outlives the screen.
        if ( mAdapter != null ) {
            mAdapter.dismissSnackbar();
        }

        if ( mSnackbar != null ) {
            mSnackbar.dismiss();
        }
    }

    /**
     * Jumps straight to the first row without animation; does nothing when there is no view.
     */
    public void scrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.getLayoutManager().scrollToPosition(0);
        }
    }

    /**
     * Implemented by a host activity: sort changes call the modify method with the edited
     * criteria, while area and school taps call the select method with brand-new criteria.
     */
    public interface OnSearchModifiedListener {
        // For changing the criteria being dealt with and searching with it
        boolean onSearchCriteriaModified(SearchCriteria searchCriteria);

        // For replacing the search completely
        void onSearchCriteriaSelected(SearchCriteria searchCriteria);
    }
}
