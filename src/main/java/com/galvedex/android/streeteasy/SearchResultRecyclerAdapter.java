/*
 * Feeds a RecyclerView with search or folder results split into sticky-header sections, with ad
 * cards mixed in at chosen display positions. Ad slots live in mDataIndependentViews, keyed by
 * display position, and getDataPosition and getDisplayPosition convert between display rows and
 * rows of mSearchResult. A section's loading-more row is treated like an item. Binding that row
 * calls loadMoreResults, which either reveals results already held or asks SEApi for the next
 * page. When the page arrives, the new range is reported shifted past the ad slots. initialize
 * must run before binding, because it sets the view ids that view types and holders are chosen by.
 */
package com.galvedex.android.streeteasy;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.galvedex.android.streeteasy.search.SearchAdListener;
import com.galvedex.android.streeteasy.search.SearchAdViewHolder;
import com.galvedex.android.streeteasy.ui.PagedSearchResult;
import com.galvedex.android.streeteasy.util.api.Area;
import com.galvedex.android.streeteasy.util.api.Building;
import com.galvedex.android.streeteasy.util.api.Community;
import com.galvedex.android.streeteasy.util.api.Dwelling;
import com.galvedex.android.streeteasy.util.api.Folder;
import com.galvedex.android.streeteasy.util.api.FolderItem;
import com.galvedex.android.streeteasy.util.api.Listing;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.School;
import com.galvedex.android.streeteasy.util.api.Search;
import com.galvedex.android.streeteasy.util.api.SearchResult;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;
import com.galvedex.android.streeteasy.views.StickyHeaderViewHolder;
import com.galvedex.android.streeteasy.views.XSmallAreaCardViewHolder;
import com.galvedex.android.streeteasy.views.XSmallCardViewHolder;
import com.galvedex.android.streeteasy.views.largecards.LargeListingCardViewHolder;
import com.galvedex.android.streeteasy.views.smallcards.SmallSearchCardViewHolder;
import com.galvedex.android.util.Logger;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;

public class SearchResultRecyclerAdapter extends SERecyclerAdapter<SERecyclerAdapter.ViewHolder> implements StickyRecyclerHeadersAdapter<SERecyclerAdapter.ViewHolder> {

    /**
     * View type values are layout resource ids. onCreateViewHolder inflates the type directly, so
     * each id must name a layout.
     */
    protected int mListingViewId;
    protected int mCommmunityViewId;
    protected int mBuildingViewId;
    protected int mAreaViewId;
    protected int mAgentViewId;
    protected int mSchoolViewId;
    protected int mLoadingMoreViewId;

    protected int mAdCardId;
    /**
     * Set to true in initialize, which the constructor calls, so a new adapter starts with
     * auto-loading on.
     */
    protected boolean mAutoLoadMoreResults = false;

    /**
     * The last page asked of the server. It is raised before a request is sent and lowered again
     * if the request fails.
     */
    private int mCurrentResultsPage = 0;
    /**
     * Guards against a second request while one is running. Binding the loading-more row again
     * while a page is loading returns -1 from loadMoreResults.
     */
    private boolean mIsLoadingMore = false;

    private Folder mFolder = null;
    private boolean mTreatSalesAndRentalsTheSame = false;

    /**
     * Maps the display position of each ad slot to its view type. A sorted map is needed:
     * getDisplayPosition walks the keys in ascending order, and removeAd shifts keys through
     * tailMap.
     */
    private TreeMap<Integer, Integer> mDataIndependentViews = new TreeMap<>();
    /**
     * Ad views that have loaded, keyed by the same display positions as mDataIndependentViews. An
     * ad slot can be bound before its ad arrives, in which case the lookup gives null.
     */
    private HashMap<Integer, AdManagerAdView> mAds = new HashMap<>();
    private SearchAdListener mAdsListener = new SearchAdListener() {
        @Override
        public void adLoaded(int position, AdManagerAdView adView) {
            // Stores the view against its slot so that a later rebind of that row can hand it back
            // to the holder.
            mAds.put(position, adView);
        }

        @Override
        public void removeAd(int position) {
            // Drops the slot and its ad, then moves every later slot up one row so the keys keep
            // matching display positions.
            mDataIndependentViews.remove(position);
            mAds.remove(position);
            // The keys are copied first because the loop changes the map. Walking them in
            // ascending order means each target key k-1 has already been freed. For example, with
            // slots 4, 5 and 6 and 4 removed, 5 moves to 4 and then 6 moves to 5.
            for (Integer key : new ArrayList<>(mDataIndependentViews.tailMap(position, false).keySet())) {
                mDataIndependentViews.put(key - 1, mDataIndependentViews.remove(key));
                AdManagerAdView ad = mAds.remove(key);
                if (ad != null) {
                    mAds.put(key - 1, ad);
                }
            }
            notifyItemRemoved(position);
        }
    };

    public SearchResultRecyclerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        initialize();
    }

    /**
     * Counts the ad slots strictly before a display row and subtracts them. With slots at 3 and 8,
     * display row 10 becomes data row 8. An ad row maps to the data row that follows it, so
     * callers test containsKey first.
     */
    private int getDataPosition(int position) {
        int dataPosition = position;

        for (Integer dataIndependentViewsKey : mDataIndependentViews.keySet()) {
            if (dataIndependentViewsKey < position) {
                dataPosition--;
            }
        }
        return dataPosition;
    }

    /**
     * Reverses getDataPosition. It walks the slots in ascending order and bumps the running
     * position past each slot at or before it. With slots at 3 and 8, data row 8 goes to 9 at slot
     * 3, then to 10 at slot 8.
     */
    private int getDisplayPosition(int position) {
        int displayPosition = position;
        for (Integer dataIndependentViewsKey : mDataIndependentViews.keySet()) {
            if (dataIndependentViewsKey <= displayPosition) {
                displayPosition++;
            }
        }
        return displayPosition;
    }

    /**
     * If dwelling is not featured or hidden and not from folder then track analytics event.
     * Track only on position of the impression in search results.
     */
    private void trackDwellingSerpImpressionEvent(Dwelling dwelling, int position) {
        // Featured or hidden dwellings, and results opened from a folder, never send impressions.
        boolean skipTracking = dwelling.isFeatured || dwelling.isHidden() || mSearchResult.fromFolder;
        if (!skipTracking) {
            // The event is sent only when addImpression returns true for this data position.
            if (mSearchResult.addImpression(position)) {
                SETracker.trackSearchEvent(dwelling, "impression", position);
            }
        }
    }

    @Override
    public void add(int position, FolderItem item) {
        // addItem returns a data position, and it is shifted past the ad slots before the insert
        // is reported.
        int adapterPosition = getDisplayPosition(mSearchResult.addItem(position, item));
        notifyItemInserted(adapterPosition);
    }

    // allow load more for search results that are not text searches, or for hidden items
    public boolean allowLoadMore() {
        // A folder is allowed to page only when it is the hidden-items list.
        return (mSearchResult != null && !mSearchResult.fromFolder && mSearchCriteria != null && !mSearchCriteria.isTextSearch()) ||
                (mSearchResult != null && mSearchResult.fromHiddenItems);
    }

    @Override
    public long getHeaderId(int position) {
        long headerId = -1;

        // A negative position gives -1, which is the id for no header.
        if (position > -1) {
            if (isLoadingMorePosition(position)) {
                // A loading-more row has no item of its own, so it takes the header of the row
                // above. This keeps it inside its section's sticky header.
                headerId = getHeaderId(getItem(position - 1));
            } else {
                headerId = getHeaderId(getItem(position));
            }
        }
        return headerId;
    }

    @Override
    public FolderItem getItem(int position) {
        // The display row is first mapped to a data row. Null comes back for a loading-more row
        // and for any row outside the results held.
        int dataPosition = getDataPosition(position);
        FolderItem folderItem = null;

        if (!isLoadingMorePosition(dataPosition)) {
            if (dataPosition >= 0 && dataPosition < mSearchResult.resultsCount()) {
                folderItem = mSearchResult.getVisibleItem(dataPosition);
            }
        }

        return folderItem;
    }

    @Override
    public int getItemCount() {
        int itemcount = 0;

        if (mSearchResult != null) {
            // When paging is allowed, the total visible count is used, which includes the
            // loading-more rows. Otherwise only the loaded results count.
            if (allowLoadMore()) {
                itemcount = mSearchResult.getTotalVisibleCount();
            } else {
                itemcount = mSearchResult.resultsCount();
            }


            // One row is added for each ad slot that falls before the growing total. For 20 rows
            // with slots at 5 and 25, slot 5 raises the count to 21, and slot 25 stays beyond the
            // end and is not counted.
            for (Integer dataIndependentViewsKey : mDataIndependentViews.keySet()) {
                if (dataIndependentViewsKey < itemcount) {
                    itemcount++;
                }
            }
        }

        return itemcount;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;

        if (mDataIndependentViews.containsKey(position)) {
            viewType = mDataIndependentViews.get(position);
        } else {
            int dataPosition = getDataPosition(position);
            if (isLoadingMorePosition(dataPosition)) {
                viewType = mLoadingMoreViewId;
            } else {
                // A row that is neither an ad nor loading-more must hold a visible item. An item
                // of an unlisted class falls through with type 0.
                FolderItem folderItem = mSearchResult.getVisibleItem(dataPosition);
                if (folderItem instanceof Listing) {
                    viewType = mListingViewId;
                } else if (folderItem instanceof Community) {
                    // Communities and buildings, in folders and hidden items too, take the small
                    // card, the one onBindViewHolder fills for them.
                    viewType = mCommmunityViewId;
                } else if (folderItem instanceof Building) {
                    viewType = mBuildingViewId;
                } else if (folderItem instanceof Area) {
                    viewType = mAreaViewId;
                } else if (folderItem instanceof com.galvedex.android.streeteasy.util.api.User) {
                    viewType = mAgentViewId;
                } else if (folderItem instanceof School) {
                    viewType = mSchoolViewId;
                } else if (folderItem instanceof Search) { // a folder's saved search
                    // Saved searches use the layout id directly. onCreateViewHolder gives this id
                    // a plain ViewHolder, and onBindViewHolder fills its views by id.
                    viewType = R.layout.small_search_card;
                }
            }
        }

        return viewType;
    }

    public void initialize() {
        // Clears the paging state and every ad slot so that a reused adapter starts at page 0 with
        // no ad rows.
        mSearchCriteria = null;
        mCurrentResultsPage = 0;
        mIsLoadingMore = false;
        mFolder = null;
        mTreatSalesAndRentalsTheSame = false;
        // Runs before anything reads the view ids, so a subclass that overrides setViewIds gets
        // its own layouts.
        setViewIds();
        // need to explicitly set mAutoLoadMoreResults to true for search result
        mAutoLoadMoreResults = true;

        mDataIndependentViews.clear();
        mAds.clear();
    }

    public void insertAdAtPosition(int position) {
        // The key is a display position. Slots already in the map keep their keys.
        mDataIndependentViews.put(position, mAdCardId);
        notifyItemInserted(position);
    }

    /**
     * Expects a data position. Each section takes its visible count plus one row when it has a
     * more button, and that extra row is the last in the section's span.
     */
    public boolean isLoadingMorePosition(int position) {
        boolean isLoadingPosition = false;

        if (position > -1) {
            if (allowLoadMore()) {
                int sectionCount = mSearchResult.getSectionCount();
                for (int i = 0; i < sectionCount; i++) {
                    int sectionId = mSearchResult.getSectionId(i);
                    boolean hasMoreButton = mSearchResult.hasMoreButton(sectionId);
                    int visibleItemCount = mSearchResult.getVisibleCount(sectionId) + (hasMoreButton ? 1 : 0);
                    // For example, a first section with 10 visible items and a more button spans
                    // 11 rows, so row 10 is its loading row. Row 15 is reduced by 11 to row 4 of
                    // the next section.
                    if (hasMoreButton && position == visibleItemCount - 1) {
                        isLoadingPosition = true;
                        break;
                    }

                    position -= visibleItemCount;
                }
            }

            // If no section matched, the remaining position is compared with the number of loaded
            // results. With paging off, this makes the row just after the last result the loading
            // row.
            if (!isLoadingPosition && position == mSearchResult.resultsCount()) {
                isLoadingPosition = true;
            }
        }
        return isLoadingPosition;
    }

    public int loadMoreResults(int position) {
        if (mIsLoadingMore) {
            // we are already loading more results
            return -1;
        }
        // Each path below must clear the flag again. The network path clears it only in the
        // callback.
        mIsLoadingMore = true;


        // The section to grow is taken from the item just before the loading row.
        int visibleItemType = mSearchResult.getVisibleItemType(position - 1);
        if (mSearchCriteria == null) {
            // without criteria there is nothing to search, just display more of the loaded items
            int nNumResults = mSearchResult.displayMore(visibleItemType);
            // The notification is posted instead of sent at once, because this runs inside
            // onBindViewHolder, and RecyclerView does not allow adapter changes during layout.
            new Handler(Looper.myLooper()).post(this::notifyDataSetChanged);
            mIsLoadingMore = false;
            return nNumResults;
        } else if (mSearchResult.getVisibleCount(visibleItemType) < mSearchResult.getAvailableCount(visibleItemType)) {
            // we already have these results in the adapter, just update and return
            mSearchResult.showAll();
            new Handler(Looper.myLooper()).post(this::notifyDataSetChanged);
            mIsLoadingMore = false;
            return mCurrentResultsPage;
        }


        // The number of results before the request is captured here. The callback reports the
        // inserted range from this count up to the new one.
        final int prevPageRecords = mSearchResult.resultsCount();
        // The page counter advances before the response arrives, and it is rolled back if the
        // request fails.
        SEApi.getListingsSearch(mSearchCriteria, ++mCurrentResultsPage, new SEApi.SEApiCallbackListener() {
            @Override
            public void apiCompleted(SEApi.ApiCallType callType, Object result) {
                mIsLoadingMore = false;
                // A null result or an SEApi.Error both undo the page increment, so the next bind
                // of the loading row asks for the same page again.
                if (result == null || result instanceof SEApi.Error) {
                    mCurrentResultsPage--;
                    if (result != null) {
                        StreetEasyApplication.displayMessage(mContext, mContext.getString(R.string.folder_error_title), ((SEApi.Error) result).message);
                    } else {
                        Logger.error("unknown error loading subsequent pages");
                    }
                } else {
                    // The page is merged into the held result and every section is expanded before
                    // counting.
                    mSearchResult.add((SearchResult) result);
                    mSearchResult.showAll();
                    final int numRecords = mSearchResult.resultsCount();

                    // For example, 20 results before and 40 after, with an ad slot at 5, are
                    // reported as display rows 21 to 41, which is 20 inserted rows.
                    Logger.debug(String.format(Locale.US, "Range added %d to %d", prevPageRecords, numRecords));
                    // The change notification is posted to the main looper because the callback
                    // thread is not guaranteed to be the UI thread. The range is in data positions
                    // and is shifted past ad slots before it is reported.
                    new Handler(Looper.getMainLooper()).post(() -> SearchResultRecyclerAdapter.this.notifyItemRangeInserted(getDisplayPosition(prevPageRecords), getDisplayPosition(numRecords) - getDisplayPosition(prevPageRecords)));
                }
            }

            @Override
            public void apiRequestStarted() {

            }

            @Override
            public void apiRequestEnded() {

            }
        });

        // Returns the page just requested while its response is still pending.
        return mCurrentResultsPage;
    }

    @Override
    public void remove(int position) {
        if (position >= 0 && position <= getItemCount()) {

            // The header id is the section type of the row, and it is used to ask whether that
            // section has a more button.
            long id = getHeaderId(position);
            // With a more button and more than one section, removing an item moves the loading row
            // and the spans of the sections after it, so the whole list is redrawn rather than one
            // row.
            boolean refreshWholeList = mSearchResult.hasMoreButton((int) id) && mSearchResult.getSectionCount() > 1;

            mSearchResult.removeVisibleItemAt(position);

            if (refreshWholeList) {
                notifyDataSetChanged();
            } else {
                // The position removed from the result is treated as a data position and shifted
                // past the ad slots before it is reported.
                notifyItemRemoved(getDisplayPosition(position));
            }
        }
    }

    public void setFolder(Folder folder) {
        this.mFolder = folder;
    }

    @Override
    public void setSearch(SearchCriteria searchCriteria, PagedSearchResult searchResult) {
        if (searchResult != null) {
            // The flag is pushed into the result before the base class stores it, so the sections
            // it builds already merge sales and rentals if asked.
            searchResult.setTreatSalesAndRentalsTheSame(mTreatSalesAndRentalsTheSame);
        }
        super.setSearch(searchCriteria, searchResult);
    }

    protected void setViewIds() {
        mListingViewId = R.layout.large_listing_card;
        // Communities, buildings, agents and schools share one layout id, so onCreateViewHolder
        // matches that id directly rather than any one field.
        mCommmunityViewId = R.layout.xsmall_card;
        mBuildingViewId = R.layout.xsmall_card;
        mAreaViewId = R.layout.xsmall_area_card;
        mAgentViewId = R.layout.xsmall_card;
        mSchoolViewId = R.layout.xsmall_card;
        mLoadingMoreViewId = R.layout.loading_more_list_item;
        mAdCardId = R.layout.search_ad_card;
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder, int position) {
        // Loading-more rows and negative positions leave the header holder unbound.
        if (isLoadingMorePosition(position) || position < 0) {
            return;
        }

        if (holder instanceof StickyHeaderViewHolder) {
            // The type codes match the plural resources chosen below: 0 rentals, 1 sales, 7
            // complexes, 2 buildings, 3 neighborhoods, 4 agents, 5 schools. Other types bind
            // nothing.
            int type = mSearchResult.getVisibleItemType(position);
            int totalCount = mSearchResult.getTotalCount(type);
            Resources resources = mContext.getResources();

            if (type == 1 || type == 0) {
                // look up the display text of the current sort order
                String[] sortOptionValues = resources.getStringArray(R.array.sort_options_values);
                // The two arrays are read in parallel, so the header text for a sort value sits at
                // the same index as that value.
                String[] sortOptionHeaders = resources.getStringArray(R.array.sort_options_with_nearest);

                String sortOrder;
                if (mSearchResult.fromFolder) {
                    // For folder results, mFolder must have been set through setFolder before any
                    // header is bound.
                    sortOrder = mFolder.sortOrder;
                } else {
                    sortOrder = mSearchCriteria == null ? mSearchResult.order : mSearchCriteria.getSort();
                }

                // This fallback is kept when no sort value matches, such as when the sort order is
                // null.
                String buildSortingText = mSearchResult.fromHiddenItems ? "Newest" : "Unknown";
                for (int sortingOptionsIndex = 0; sortingOptionsIndex < sortOptionValues.length; ++sortingOptionsIndex) {
                    if (sortOptionValues[sortingOptionsIndex].equalsIgnoreCase(sortOrder)) {
                        buildSortingText = sortOptionHeaders[sortingOptionsIndex];
                        break;
                    }
                }

                // Only sales and rental headers show a sort label. The count is formatted with
                // grouping separators, so 12345 shows as 12,345.
                StickyHeaderViewHolder.HeaderModel headerModel = new StickyHeaderViewHolder.HeaderModel(resources.getQuantityString(type == 0 ? R.plurals.rentals : R.plurals.sales, totalCount), String.format(Locale.US, "%,d", totalCount), true, buildSortingText, true, false, false);
                ((StickyHeaderViewHolder) holder).bind(headerModel);
            } else if (type == 7) {
                ((StickyHeaderViewHolder) holder).bind(new StickyHeaderViewHolder.HeaderModel(resources.getQuantityString(R.plurals.complexes, totalCount), String.format(Locale.US, "%,d", totalCount), true, "", false, false, false));
            } else if (type == 2) {
                ((StickyHeaderViewHolder) holder).bind(new StickyHeaderViewHolder.HeaderModel(resources.getQuantityString(R.plurals.buildings, totalCount), String.format(Locale.US, "%,d", totalCount), true, "", false, false, false));
            } else if (type == 3) {
                ((StickyHeaderViewHolder) holder).bind(new StickyHeaderViewHolder.HeaderModel(resources.getQuantityString(R.plurals.neighborhoods, totalCount), String.format(Locale.US, "%,d", totalCount), true, "", false, false, false));
            } else if (type == 4) {
                ((StickyHeaderViewHolder) holder).bind(new StickyHeaderViewHolder.HeaderModel(resources.getQuantityString(R.plurals.agents, totalCount), String.format(Locale.US, "%,d", totalCount), true, "", false, false, false));
            } else if (type == 5) {
                ((StickyHeaderViewHolder) holder).bind(new StickyHeaderViewHolder.HeaderModel(resources.getQuantityString(R.plurals.schools, totalCount), String.format(Locale.US, "%,d", totalCount), true, "", false, false, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mDataIndependentViews.containsKey(position)) {
            // The ad holder is bound with the stored ad view, or with null if the ad has not
            // loaded yet.
            if (holder instanceof SearchAdViewHolder) {
                ((SearchAdViewHolder) holder).bind(mSearchCriteria, mAds.get(position));
            }
        } else {
            int dataPosition = getDataPosition(position);
            if (isLoadingMorePosition(dataPosition)) {
                // Scrolling the loading row into view is what fetches more results. With auto-load
                // off, the row is shown and nothing happens.
                if (mAutoLoadMoreResults) {
                    int subpage = loadMoreResults(dataPosition);
                    if (mSearchCriteria != null) {
                        SETracker.trackSearchLoadMore(mSearchCriteria.getSearchContext(), subpage);
                    }
                }
                return;
            }

            // handle item binding
            FolderItem folderItem = mSearchResult.getVisibleItem(dataPosition);
            // The item is stored on the holder so the shared item event listener can tell which
            // item a tap belongs to.
            holder.folderItem = folderItem;

            if (folderItem instanceof Listing) {
                Listing listing = (Listing) folderItem;

                if (holder instanceof LargeListingCardViewHolder) {
                    ((LargeListingCardViewHolder) holder).bind(LargeListingCardViewHolder.fromListing(mContext, listing, mSearchCriteria == null ? null : mSearchCriteria.getNotificationDate()));
                }
                // Impressions are tracked by data position, so ad rows do not shift the tracked
                // index.
                trackDwellingSerpImpressionEvent(listing, dataPosition);
            }

            if (folderItem instanceof Community) {
                Community folderItemCommunity = (Community) folderItem;
                if (holder instanceof XSmallCardViewHolder) {
                    ((XSmallCardViewHolder) holder).bind(XSmallCardViewHolder.fromCommunity(mContext, folderItemCommunity));
                }
            }

            if (folderItem instanceof Building) {
                Building building = (Building) folderItem;
                if (holder instanceof XSmallCardViewHolder) {
                    ((XSmallCardViewHolder) holder).bind(XSmallCardViewHolder.fromBuilding(mContext, building));
                }
            }

            if (folderItem instanceof Area) {
                Area area = (Area) folderItem;
                if (holder instanceof XSmallAreaCardViewHolder) {
                    ((XSmallAreaCardViewHolder) holder).bind(new XSmallAreaCardViewHolder.XSmallAreaCardModel(area.text));
                }
            }

            if (folderItem instanceof com.galvedex.android.streeteasy.util.api.User) {
                com.galvedex.android.streeteasy.util.api.User agent = (com.galvedex.android.streeteasy.util.api.User) folderItem;
                if (holder instanceof XSmallCardViewHolder) {
                    ((XSmallCardViewHolder) holder).bind(XSmallCardViewHolder.fromAgent(agent));
                }
            }

            if (folderItem instanceof School) {
                School school = (School) folderItem;
                if (holder instanceof XSmallCardViewHolder) {
                    ((XSmallCardViewHolder) holder).bind(XSmallCardViewHolder.fromSchool(mContext, school));
                }
            }

            if (folderItem instanceof Search) {
                SmallSearchCardViewHolder.SmallSearchCardModel card = SmallSearchCardViewHolder.fromSearch((Search) folderItem);
                ((TextView) holder.itemView.findViewById(R.id.searchTitle)).setText(card.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.searchSubtitle)).setText(card.getSubtitle());
                // Saved-search rows get a plain ViewHolder, so their views are looked up and
                // filled here. The layout must contain all three ids.
                holder.itemView.findViewById(R.id.saveButton).setSelected(card.isSaved());
            }
        }
    }

    @Override
    public ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View headerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.default_section_header, parent, false);

        return new StickyHeaderViewHolder(headerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is a layout id, so it is inflated as it stands. Only the holder class
        // depends on which id it is.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder holder;

        if (viewType == mListingViewId) {
            holder = new LargeListingCardViewHolder(v);
        } else if (viewType == R.layout.xsmall_card) {
            holder = new XSmallCardViewHolder(v);
        } else if (viewType == R.layout.xsmall_area_card) {
            holder = new XSmallAreaCardViewHolder(v);
        } else if (viewType == mAdCardId) {
            holder = new SearchAdViewHolder(v, mAdsListener);
        } else {
            // Loading-more and saved-search rows, along with any other layout, get the base
            // holder.
            holder = new ViewHolder(v);
        }

        // Every holder gets the same listener, which is the adapter's mItemEventListener.
        holder.setItemEventListener(mItemEventListener);
        return holder;
    }

    public long getHeaderId(FolderItem folderItem) {
        // The section type used as the sticky header id. With mTreatSalesAndRentalsTheSame set,
        // sales and rentals share an id and so one header.
        return PagedSearchResult.GetItemType(folderItem, mTreatSalesAndRentalsTheSame);
    }
}
