/*
 * Keeps the user's recently viewed listings, buildings, communities and saved searches, fetched in
 * pages through SEApi and shown a few rows at a time with a trailing more row. The constructor
 * requests the first page of each subscribed category with this object as the callback. parseJson
 * fills the lists from a response, while apiCompleted only tells registered listeners of success
 * or error. visibleListings and visibleBuildings set up the more-row position that the item
 * getters and page methods use, so a list's visible count must be read before it is paged.
 */
package com.galvedex.android.streeteasy.util.api;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentActivity implements SEApi.SEApiCallbackListener {
    /**
     * Shared by every instance; keys have the form type-id.
     */
    private static HashSet<String> sLocallyViewed = new HashSet<String>();

    /**
     * Rows requested per API call. VISIBLE_PAGE_SIZE is how many more rows each page step reveals.
     */
    private static int API_PAGE_SIZE = 75;
    public int VISIBLE_PAGE_SIZE = 5;

    public RecentActivity() {
        this(RECENT_LISTINGS | RECENT_BUILDINGS | RECENT_SEARCHES);
    }

    private int mSubscription = 0;

    public static final int RECENT_LISTINGS  = 1;
    public static final int RECENT_BUILDINGS = 1<<1;
    /**
     * Subscription bits; the no-argument constructor combines all three into 7.
     */
    public static final int RECENT_SEARCHES  = 1<<2;

    private LinkedList<Search> mSearches = new LinkedList<Search>();
    private LinkedList<Listing> mListings = new LinkedList<Listing>();
    private LinkedList<Building> mBuildings = new LinkedList<Building>();
    private LinkedList<Community> mCommunities = new LinkedList<Community>();

    public int searchCount = 0;
    public int listingCount = 0;
    public int buildingCount = 0;

    /**
     * Index of the more row for each list; -1 means paging has not been set up yet.
     */
    private int mSearchMorePosition = -1;
    private int mListingMorePosition = -1;
    private int mBuildingMorePosition = -1;

    /**
     * One placeholder item returned at the more position of any list, identifiable by id -1.
     */
    private FolderItem mMoreItem;

    public static interface RecentActivityListener {
        public void onRecentActivityUpdate();
        public void onRecentActivityError();
    }

    private LinkedList<RecentActivityListener> mListeners = new LinkedList<RecentActivityListener>();

    public static boolean isLocallyViewed(Dwelling item) {
        // Locale.US keeps the id digits in ASCII whatever the device locale, so the same item
        // always yields the same key.
        String key = String.format(Locale.US, "%s-%d", item.typeStringForApi(), item.id);
        return sLocallyViewed.contains(key);
    }

    public static void markLocallyViewed(Dwelling item) {
        String key = String.format(Locale.US, "%s-%d", item.typeStringForApi(), item.id);
        sLocallyViewed.add(key);
    }

    private void updateErrorListeners() {
        Iterator<RecentActivityListener> iter = mListeners.iterator();

        while (iter.hasNext()) {
            RecentActivityListener listener = iter.next();
            listener.onRecentActivityError();
        }
    }

    /**
     * Listeners must not add or remove listeners inside a callback, since the iterator would then
     * throw ConcurrentModificationException.
     */
    private void updateListeners() {
        Iterator<RecentActivityListener> iter = mListeners.iterator();

        while (iter.hasNext()) {
            RecentActivityListener listener = iter.next();

            listener.onRecentActivityUpdate();
        }
    }

    /**
     * Duplicates are ignored, so each listener is called once per event.
     */
    public void addListener(RecentActivityListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(RecentActivityListener listener) {
        if (mListeners.contains(listener)) {
            mListeners.remove(listener);
        }
    }

    public int visibleSearches() {
        return Math.min(mSearches.size(), VISIBLE_PAGE_SIZE);
    }

    /**
     * Example: with listingCount 12 the first call sets the more position to 5 and returns 6, five
     * listings plus the more row. With listingCount 4 it returns mListings.size() and leaves
     * paging unset, so no more row appears.
     */
    public int visibleListings() {
        if (mListingMorePosition < 0) {
            if (listingCount <= VISIBLE_PAGE_SIZE) {
                return mListings.size();
            }

            mListingMorePosition = VISIBLE_PAGE_SIZE;
        }

        return Math.min(mListingMorePosition + 1, listingCount);
    }

    public int visibleBuildings() {
        if (mBuildingMorePosition < 0) {
            if (buildingCount <= VISIBLE_PAGE_SIZE) {
                return mBuildings.size();
            }

            mBuildingMorePosition = VISIBLE_PAGE_SIZE;
        }

        return Math.min(mBuildingMorePosition + 1, buildingCount);
    }

    public FolderItem getSearchItem(int position) {
        if (position == mSearchMorePosition) {
            return mMoreItem;
        } else if (position < visibleSearches()) {
            return mSearches.get(position);
        }

        return null;
    }

    public FolderItem getListingItem(int position) {
        // The more row shows only while its position is below the total. Once paging reaches
        // listingCount, each position maps to a loaded listing or else to null.
        if (position == mListingMorePosition && (mListingMorePosition < listingCount)) {
            return mMoreItem;
        } else if (position < mListings.size()) {
            return mListings.get(position);
        }

        return null;
    }

    public FolderItem getBuildingItem(int position) {
        if (position == mBuildingMorePosition && (mBuildingMorePosition < buildingCount)) {
            return mMoreItem;
        } else if (position < mBuildings.size()) {
            return mBuildings.get(position);
        }

        return null;
    }

    /**
     * Continuing the example of 12, the position moves from 5 to 10. If only 5 listings are
     * loaded, a fetch starts at offset 5; otherwise listeners are told at once. A further call
     * moves it to min(15, 12) = 12, which hides the more row. Called while the position is still
     * -1, it would land on 4.
     */
    public void pageListings() {
        mListingMorePosition += VISIBLE_PAGE_SIZE;
        mListingMorePosition = Math.min(mListingMorePosition, listingCount);

        if (mListingMorePosition > mListings.size()) {
            SEApi.getRecentActivity(this, "listings", mListings.size(), API_PAGE_SIZE, this);
        } else {
            updateListeners();
        }
    }

    public void pageBuildings() {
        mBuildingMorePosition += VISIBLE_PAGE_SIZE;
        mBuildingMorePosition = Math.min(mBuildingMorePosition, buildingCount);

        if (mBuildingMorePosition > mBuildings.size()) {
            SEApi.getRecentActivity(this, "buildings", mBuildings.size(), API_PAGE_SIZE, this);
        } else {
            updateListeners();
        }
    }

    /**
     * Replaces rather than appends. The count becomes the list's size, since no server total is
     * known here.
     */
    public void setSearchList(List<Search> searches) {
        mSearches.clear();
        for (Search search : searches) {
            mSearches.add(search);
        }

        searchCount = mSearches.size();

        updateListeners();
    }

    /**
     * Sales and rentals share the listings list. An offset of 0 marks a first page, so the
     * matching list is cleared before items are appended, while later pages append. count holds
     * the server's total, which drives the more row.
     */
    public void parseJson(JSONObject json) throws JSONException {
        String context = null;

        context = json.getString("context");

        if (TextUtils.equals(context, "sales") || TextUtils.equals(context, "rentals")) {
            context = "listings";
        }

        int offset = json.optInt("offset", 0);

        switch (context) {
        case "searches":
            searchCount = json.optInt("count", 0);
            if (offset == 0) {
                mSearches.clear();
            }
            break;
        case "listings":
            listingCount = json.optInt("count", 0);
            if (offset == 0) {
                mListings.clear();
            }
            break;
        case "buildings":
            buildingCount = json.optInt("count", 0);
            if (offset == 0) {
                mBuildings.clear();
            }
            break;
        default:
            break;
        }

        if (json.has("items")) {
            JSONArray items = json.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                Dwelling dwelling = null;
                Search search = null;
                JSONObject item = items.getJSONObject(i);

                // Items are sorted by item_type regardless of the response context. Listings,
                // buildings and communities are marked viewed, and unknown types are skipped.
                String itemType = item.getString("item_type");

                if (TextUtils.equals(itemType, "sale")) {
                    dwelling = new Listing(item.getJSONObject("object"), SEApi.ListingContext.Sales);
                    dwelling.isViewed = true;
                    mListings.add((Listing)dwelling);
                } else if (TextUtils.equals(itemType, "rental")) {
                    dwelling = new Listing(item.getJSONObject("object"), SEApi.ListingContext.Rentals);
                    dwelling.isViewed = true;
                    mListings.add((Listing)dwelling);
                } else if (TextUtils.equals(itemType, "building")) {
                    dwelling = new Building(item.getJSONObject("object"));
                    dwelling.isViewed = true;
                    mBuildings.add((Building)dwelling);
                } else if (TextUtils.equals(itemType, "community")) {
                    dwelling = new Community(item.getJSONObject("object"));
                    dwelling.isViewed = true;
                    mCommunities.add((Community)dwelling);
                } else if (TextUtils.equals(itemType, "search")) {
                    search = new Search(item.getJSONObject("object"));
                    mSearches.add((Search)search);
                }
            }
        }
    }

    public RecentActivity(int subscription) {
        mSubscription = subscription;

        // The placeholder has no API type, so typeStringForApi returns null.
        mMoreItem = new FolderItem() {
            @Override
            public String typeStringForApi() {
                return null;
            }
        };

        mMoreItem.id = -1;

        // Each subscribed category fires its own request for the first API_PAGE_SIZE rows.
        if ((mSubscription & RECENT_LISTINGS) != 0) {
            SEApi.getRecentActivity(this, "listings", 0, API_PAGE_SIZE, this);
        }

        if ((mSubscription & RECENT_BUILDINGS) != 0) {
            SEApi.getRecentActivity(this, "buildings", 0, API_PAGE_SIZE, this);
        }

        if ((mSubscription & RECENT_SEARCHES) != 0) {
            SEApi.getRecentActivity(this, "searches", 0, API_PAGE_SIZE, this);
        }
    }

    @Override
    public void apiRequestStarted() {
    }

    @Override
    public void apiRequestEnded() {
    }

    @Override
    public void apiCompleted(SEApi.ApiCallType apiCallType, Object result) {

        switch (apiCallType) {

        case RecentActivity:

            if (result == null || result instanceof SEApi.Error) {
                updateErrorListeners();
                return;
            }

            updateListeners();
            break;

        default:
            break;
        }
    }
}
