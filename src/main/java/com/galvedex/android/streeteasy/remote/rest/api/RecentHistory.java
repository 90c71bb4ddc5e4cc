/*
 * Accumulates a paged recently-viewed history across four item lists: listings, buildings,
 * communities and searches. Each parseJson call handles one page. The context field selects which
 * list and total count the page belongs to, and a zero offset resets that list. The page's items
 * are then routed to lists by their own item_type and appended. Calling parseJson repeatedly with
 * increasing offsets builds up the full history in order.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;

import android.text.TextUtils;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentHistory {

    public static final int API_PAGE_SIZE = 75;

    public static final String CONTEXT_LISTINGS   = "listings";
    public static final String CONTEXT_BUILDINGS  = "buildings";
    public static final String CONTEXT_COMMUNITIES = "communities";
    public static final String CONTEXT_SEARCHES  = "searches";

    /**
     * These lists persist across parseJson calls, and pages are appended in the order they arrive.
     */
    public LinkedList<Search>     searches    = new LinkedList<>();
    public LinkedList<Listing>    listings    = new LinkedList<>();
    public LinkedList<Building>   buildings   = new LinkedList<>();
    public LinkedList<Community> communities = new LinkedList<>();

    /**
     * Each count comes from the page's count field, so it can differ from the size of its list
     * while pages are still loading.
     */
    public int searchCount = 0;
    public int listingCount = 0;
    public int buildingCount = 0;
    public int communityCount = 0;

    public void parseJson(JSONObject jo) throws JSONException {
        String context = jo.getString("context");
        // Sales and rentals share the single listings list, so a first page of either clears both
        // kinds.
        if (TextUtils.equals(context, "sales") || TextUtils.equals(context, "rentals")) context = CONTEXT_LISTINGS;
        int offset = jo.optInt("offset", 0);

        switch (context) {
            case RecentHistory.CONTEXT_LISTINGS:
                listingCount = jo.optInt("count", 0);
                // Offset 0 marks a first page and discards earlier entries, so a refresh replaces
                // the list instead of duplicating it. Later offsets only append.
                if (offset == 0) {
                    this.listings.clear();
                }
                break;
            case RecentHistory.CONTEXT_COMMUNITIES:
                communityCount = jo.optInt("count", 0);
                if (offset == 0) {
                    this.communities.clear();
                }
                break;
            case RecentHistory.CONTEXT_BUILDINGS:
                buildingCount = jo.optInt("count", 0);
                if (offset == 0) {
                    this.buildings.clear();
                }
                break;
            case RecentHistory.CONTEXT_SEARCHES:
                searchCount = jo.optInt("count", 0);
                if (offset == 0) {
                    this.searches.clear();
                }
                break;
            // An unknown context clears nothing and sets no count, but its items are still
            // appended below.
            default:
                break;
        }

        if (jo.has("items")) {
            JSONArray items = jo.getJSONArray("items");

            for (int i = 0; i < items.length(); i++) {
                JSONObject itemObject = items.getJSONObject(i);

                String itemType = itemObject.getString("item_type");

                // Items go to a list by item_type, not by the page context. Unrecognised item
                // types are skipped, and any item missing item_type or object throws
                // JSONException.
                if (TextUtils.equals(itemType, "sale")) {
                    Listing sale = new Listing(itemObject.getJSONObject("object"), SEApi.ListingContext.Sales);
                    // Every listing, building and community from history is flagged as viewed.
                    // Searches carry no such flag here.
                    sale.isViewed = true;
                    this.listings.add(sale);
                }
                else if (TextUtils.equals(itemType, "rental")) {
                    Listing rental = new Listing(itemObject.getJSONObject("object"), SEApi.ListingContext.Rentals);
                    rental.isViewed = true;
                    this.listings.add(rental);
                }
                else if (TextUtils.equals(itemType, "building")) {
                    Building building = new Building(itemObject.getJSONObject("object"));
                    building.isViewed = true;
                    this.buildings.add(building);
                }
                else if (TextUtils.equals(itemType, "community")) {
                    Community community = new Community(itemObject.getJSONObject("object"));
                    community.isViewed = true;
                    this.communities.add(community);
                }
                else if (TextUtils.equals(itemType, "search")) {
                    JSONObject search = itemObject.getJSONObject("object");
                    this.searches.add(new Search(search));
                }
            }
        }
    }

}
