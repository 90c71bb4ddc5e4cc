/*
 * Collects mixed search or folder results into eight typed lists and exposes them as one flat
 * sequence addressed by a normalized position, in the order sales, rentals, communities,
 * buildings, areas, agents, schools, searches. getItem, getItemType, getNormalizedItemType,
 * indexOf, removeItemAt and addItem each walk that order by subtracting list sizes segment by
 * segment, so the order must stay identical in all of them. The count field is a total kept apart
 * from resultsCount(), and addItem and removeItemAt adjust it only for results not built from a
 * folder or hidden items. It also derives a bounding box from located items and records
 * per-position impressions.
 */
package com.galvedex.android.streeteasy.util.api;

import com.google.android.gms.maps.model.LatLng;
import com.galvedex.android.util.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SearchResult implements Serializable {
    public static final int ITEM_TYPE_RENTAL = 0;
    public static final int ITEM_TYPE_SALE = 1;
    public static final int ITEM_TYPE_BUILDING = 2;
    public static final int ITEM_TYPE_AREA = 3;
    public static final int ITEM_TYPE_AGENT = 4;
    public static final int ITEM_TYPE_SCHOOL = 5;
    public static final int ITEM_TYPE_SEARCH = 6;
    public static final int ITEM_TYPE_COMMUNITY = 7;
    public static final int ITEM_TYPE_LISTING = 100;
    public static final int INVALID_SEARCH_ID = -1;

    /**
     * Each list is one segment of the flat sequence; fromFolder, fromListings, add and addItem
     * append or insert into these instances, and copy shares them.
     */
    public List<Listing> sales = new ArrayList<Listing>();
    public List<Listing> rentals = new ArrayList<Listing>();
    public List<Building> buildings = new ArrayList<Building>();
    public List<Community> communities = new ArrayList<Community>();
    public List<Area> areas = new ArrayList<Area>();
    public List<User> agents = new ArrayList<User>();
    public List<School> schools = new ArrayList<School>();
    public List<Search> searches = new ArrayList<Search>();
    public String[] encodedBoundaries;
    // Fields for folders.
    public boolean fromFolder = false;
    public String folderContext = null;
    /**
     * Like fromFolder, when true this stops addItem and removeItemAt from changing count.
     */
    public boolean fromHiddenItems = false;
    public String url;
    public int searchId;
    public String criteriaParams;
    public String criteriaDescription;
    public int offset;
    public int limit;
    /**
     * Total reported for the results, separate from resultsCount(), which counts only the items
     * held here; fromFolder copies folder.count into it.
     */
    public int count;
    public String order;
    private static final long serialVersionUID = 6995927289045991686L;

    // Place to store user impressions for each item
    public HashMap<Integer, Integer> impressions; //Map of <Position(int) and Count(int)

    /**
     * Maps an ITEM_TYPE_* constant to its lowercase name, for example ITEM_TYPE_LISTING (100) to
     * "listing"; any other value, INVALID_SEARCH_ID included, throws
     * UnsupportedOperationException.
     */
    static public String ItemTypeAsString(int type) {
        switch (type) {
            case ITEM_TYPE_RENTAL:
                return "rental";
            case ITEM_TYPE_SALE:
                return "sale";
            case ITEM_TYPE_BUILDING:
                return "building";
            case ITEM_TYPE_AREA:
                return "area";
            case ITEM_TYPE_AGENT:
                return "agent";
            case ITEM_TYPE_SCHOOL:
                return "school";
            case ITEM_TYPE_SEARCH:
                return "search";
            case ITEM_TYPE_COMMUNITY:
                return "community";
            case ITEM_TYPE_LISTING:
                return "listing";
        }

        throw new UnsupportedOperationException("Unknown Item Type " + type);
    }

    /**
     * Builds a fresh result through the two-argument overload; a null folder yields an empty
     * result with fromFolder still false.
     */
    public static SearchResult fromFolder(Folder folder) {
        SearchResult result = new SearchResult();
        SearchResult.fromFolder(folder, result);
        return result;
    }

    /**
     * Routes each listing by its listingContext; listings with any other context are dropped, and
     * count, offset and limit stay at zero.
     */
    public static SearchResult fromListings(List<Listing> listings) {
        SearchResult result = new SearchResult();
        for (Listing listing : listings) {
            if (listing.listingContext == SEApi.ListingContext.Rentals) {
                result.rentals.add(listing);
            } else if (listing.listingContext == SEApi.ListingContext.Sales) {
                result.sales.add(listing);
            }
        }
        return result;
    }

    /**
     * Folds the coordinates of every Dwelling and School that has a latitude and longitude into
     * one corner: isNorth picks the maximum latitude, otherwise the minimum, and isEast picks the
     * minimum longitude, otherwise the maximum. Returns null when no item has coordinates. With
     * points (40.7, -74.0) and (40.8, -73.9), getBoundary(true, false) gives (40.8, -73.9).
     */
    private LatLng getBoundary(boolean isNorth, boolean isEast) {
        int count = this.resultsCount();
        LatLng b = null;
        for (int i = 0; i < count; i++) {
            FolderItem item = this.getItem(i);

            LatLng p = null;
            if (item instanceof Dwelling) {
                Dwelling dwelling = (Dwelling)item;
                if (dwelling.hasLatLng()) {
                    p = new LatLng(dwelling.addrLat, dwelling.addrLng);
                }
            }
            else if (item instanceof School) {
                School school = (School)item;
                if (school.hasLatLng()) {
                    p = new LatLng(school.addrLat, school.addrLng);
                }
            }

            // Items of other types, or without coordinates, do not move the corner.
            if (p == null) continue;

            // The first located item seeds the corner so the min/max comparisons always have a
            // value to start from.
            if (b == null) {
                b = p;
            } else {
                b = new LatLng(isNorth ? Math.max(b.latitude, p.latitude) : Math.min(b.latitude, p.latitude),
                    isEast ? Math.min(b.longitude, p.longitude) : Math.max(b.longitude, p.longitude));
            }
        }

        return b;
    }

    /**
     * Passes isEast false, which takes the maximum longitude; together with the maximum latitude
     * this is the north-east corner.
     */
    public LatLng getNorthEastBoundary() {
        return this.getBoundary(true, false);
    }

    /**
     * Minimum latitude and, because isEast is true, minimum longitude: the south-west corner.
     */
    public LatLng getSouthWestBoundary() {
        return this.getBoundary(false, true);
    }

    /**
     * Appends a folder's entries to the given result's lists, so items already present stay in
     * front; a null folder leaves the result untouched. Listing entries are routed by entryType,
     * compared case-insensitively with "rental" and "sale", and any other entryType drops the
     * listing; Building, Community and Search items go to their lists, and items of any other type
     * are skipped.
     */
    static public void fromFolder(Folder folder, SearchResult result) {
        if (folder == null) {
            return;
        }
        // Marking the result as folder-backed stops addItem and removeItemAt from changing the
        // folder count copied below.
        result.fromFolder = true;
        result.folderContext = folder.context;
        result.count = folder.count;
        result.order = folder.sortOrder;
        for (FolderEntry fe : folder.folderEntries) {
            if (fe.item instanceof Listing) {
                if (StringUtils.equalsIgnoreCase(fe.entryType, "rental")) {
                    result.rentals.add((Listing)fe.item);
                }
                else if (StringUtils.equalsIgnoreCase(fe.entryType, "sale")) {
                    result.sales.add((Listing) fe.item);
                }
            }
            else if (fe.item instanceof Building) {
                result.buildings.add((Building)fe.item);
            }
            else if (fe.item instanceof Community) {
                result.communities.add((Community)fe.item);
            }
            else if (fe.item instanceof Search) {
                result.searches.add((Search)fe.item);
            }
        }
    }

    /**
     * Makes a shallow copy: scalar fields are copied, but the lists, encodedBoundaries and
     * impressions are the same objects, so adding to or removing from either result changes both.
     */
    public SearchResult copy() {
        SearchResult ret = new SearchResult();
        ret.searchId = this.searchId;
        ret.criteriaParams = this.criteriaParams;
        ret.criteriaDescription = this.criteriaDescription;
        ret.url = this.url;
        ret.offset = this.offset;
        ret.limit = this.limit;
        ret.order = this.order;
        ret.count = this.count;

        ret.sales = this.sales;
        ret.rentals = this.rentals;
        ret.buildings = this.buildings;
        ret.communities = this.communities;
        ret.areas = this.areas;
        ret.agents = this.agents;
        ret.schools = this.schools;
        ret.searches = this.searches;

        ret.fromFolder = this.fromFolder;
        ret.folderContext = this.folderContext;
        ret.encodedBoundaries = this.encodedBoundaries;
        ret.fromHiddenItems = this.fromHiddenItems;
        ret.impressions = this.impressions;

        return ret;
    }

    /**
     * Adds all items from the passed results into this results. Does not copy the
     * other criteria (url, count, offset, etc)
     */
    public void add(SearchResult results) {
        // Each list grows at its end, so in the flat order new sales come before existing rentals,
        // shifting the positions of items in later segments.
        sales.addAll(results.sales);
        rentals.addAll(results.rentals);
        buildings.addAll(results.buildings);
        communities.addAll(results.communities);
        areas.addAll(results.areas);
        agents.addAll(results.agents);
        schools.addAll(results.schools);
        searches.addAll(results.searches);
    }

    /**
     * Increments the impression count of the normalizedPosition specified, or initially sets it to 1.
     * Returns true only for the first impression at that position.
     */
    public boolean addImpression(int normalizedPosition) {
        // Created lazily, so a result only holds a map once its first impression is recorded.
        if (impressions == null) {
            impressions = new HashMap<>();
        }

        // A null lookup means the position has not been seen: the first call for position 3 stores
        // 1 and returns true, a second stores 2 and returns false.
        Integer currentNumberOfViewsFromUser = impressions.get(normalizedPosition);

        if (currentNumberOfViewsFromUser != null) {
            impressions.put(normalizedPosition, currentNumberOfViewsFromUser + 1);
            return false;
        } else {
            impressions.put(normalizedPosition, 1);
            return true;
        }
    }

    /**
     * Adds a FolderItem to the list for its type at the given normalized position.
     * Increments count unless the results come from a folder or hidden items.
     */
    public int addItem(int normalziedPosition, FolderItem item) {
        // count tracks a total for search results, so one insert raises it by one; folder and
        // hidden-item results keep the count they were given.
        if (!fromFolder && !fromHiddenItems) {
            count++;
        }
        // runningCount is the end of the current segment in the flat order; each later block adds
        // its list's size before checking its own type. For a Listing, the segment end starts at
        // sales.size().
        int runningCount = sales.size();
        if (item instanceof Listing) {
            Listing listing = (Listing) item;
            if (listing.listingContext == SEApi.ListingContext.Sales) {
                // A position equal to the segment end appends to that list. A position past it is
                // logged as IndexOutOfBoundsException and the item is appended instead, and the
                // returned value is the flat position where it landed, not the requested one.
                if (normalziedPosition <= runningCount) {
                    sales.add(normalziedPosition, listing);
                    return normalziedPosition;
                } else {
                    Logger.logException(new IndexOutOfBoundsException());
                    sales.add(listing);
                    return runningCount;
                }
            } else {
                // Any Listing whose context is not Sales goes to rentals. With 3 sales and 2
                // rentals, position 4 gives tempPosition 1 and segment end 5, so the listing is
                // inserted at rentals index 1 and 4 is returned. A position inside the sales
                // segment gives a negative tempPosition, which List.add rejects with
                // IndexOutOfBoundsException.
                int tempPosition = normalziedPosition - runningCount;
                runningCount += rentals.size();
                if (normalziedPosition <= runningCount) {
                    rentals.add(tempPosition, listing);
                    return normalziedPosition;
                } else {
                    Logger.logException(new IndexOutOfBoundsException());
                    rentals.add(listing);
                    return runningCount;
                }
            }
        }

        // Other types start after all listings, and each block below moves the start past one more
        // list: tempPosition is the index inside the candidate list and runningCount its end.
        runningCount = listingsCount();

        int tempPosition = normalziedPosition - runningCount;
        runningCount += communitiesCount();

        if (item instanceof Community) {
            if (normalziedPosition <= runningCount) {
                communities.add(tempPosition, (Community) item);
                return normalziedPosition;
            } else {
                Logger.logException(new IndexOutOfBoundsException());
                communities.add((Community) item);
                return runningCount;
            }
        }

        tempPosition = normalziedPosition - runningCount;
        runningCount += buildingsCount();

        if (item instanceof Building) {
            if (normalziedPosition <= runningCount) {
                buildings.add(tempPosition, (Building) item);
                return normalziedPosition;
            } else {
                Logger.logException(new IndexOutOfBoundsException());
                buildings.add((Building) item);
                return runningCount;
            }
        }

        tempPosition = normalziedPosition - runningCount;
        runningCount += areas.size();
        if (item instanceof Area) {
            if (normalziedPosition <= runningCount) {
                areas.add(tempPosition, (Area) item);
                return normalziedPosition;
            } else {
                Logger.logException(new IndexOutOfBoundsException());
                areas.add((Area) item);
                return runningCount;
            }
        }

        tempPosition = normalziedPosition - runningCount;
        runningCount += agents.size();
        if (item instanceof User) {
            if (normalziedPosition <= runningCount) {
                agents.add(tempPosition, (User) item);
                return normalziedPosition;
            } else {
                Logger.logException(new IndexOutOfBoundsException());
                agents.add((User) item);
                return runningCount;
            }
        }

        tempPosition = normalziedPosition - runningCount;
        runningCount += schools.size();
        if (item instanceof School) {
            if (normalziedPosition <= runningCount) {
                schools.add(tempPosition, (School) item);
                return normalziedPosition;
            } else {
                Logger.logException(new IndexOutOfBoundsException());
                schools.add((School) item);
                return runningCount;
            }
        }

        tempPosition = normalziedPosition - runningCount;
        runningCount += searchesCount();
        if (item instanceof Search) {
            if (normalziedPosition <= runningCount) {
                searches.add(tempPosition, (Search) item);
                return normalziedPosition;
            } else {
                // Unlike the other segments, an out-of-range position here is appended without
                // logging.
                searches.add((Search) item);
                return runningCount;
            }
        }

        // Any other FolderItem subtype is not stored; the sum of all segment sizes is returned.
        return runningCount;
    }

    /**
     * Returns the ITEM_TYPE_* constant for the list holding the flat position, skipping empty
     * lists; it never returns ITEM_TYPE_LISTING. With 2 sales, no rentals and 3 communities,
     * position 3 leaves 1 after the sales segment and falls in communities, giving
     * ITEM_TYPE_COMMUNITY.
     */
    public int getItemType(int normalizedPosition) {
        // Positions at or past the total throw; negative positions are not rejected here and map
        // to the first non-empty list when there is one.
        if (normalizedPosition >= resultsCount()) {
            throw new IndexOutOfBoundsException();
        }

        if (this.sales.size() > 0) {
            if (normalizedPosition < sales.size()) return ITEM_TYPE_SALE;
            normalizedPosition -= sales.size();
        }

        if (this.rentals.size() > 0) {
            if (normalizedPosition < rentals.size()) return ITEM_TYPE_RENTAL;
            normalizedPosition -= rentals.size();
        }

        if (this.communities.size() > 0) {
            if (normalizedPosition < communities.size()) return ITEM_TYPE_COMMUNITY;
            normalizedPosition -= communities.size();
        }

        if (this.buildings.size() > 0) {
            if (normalizedPosition < buildings.size()) return ITEM_TYPE_BUILDING;
            normalizedPosition -= buildings.size();
        }

        if (this.areas.size() > 0) {
            if (normalizedPosition < areas.size()) return ITEM_TYPE_AREA;
            normalizedPosition -= areas.size();
        }

        if (this.agents.size() > 0) {
            if (normalizedPosition < agents.size()) return ITEM_TYPE_AGENT;
            normalizedPosition -= agents.size();
        }

        if (this.schools.size() > 0) {
            if (normalizedPosition < schools.size()) return ITEM_TYPE_SCHOOL;
            normalizedPosition -= schools.size();
        }

        if (this.searches.size() > 0) {
            if (normalizedPosition < searches.size()) return ITEM_TYPE_SEARCH;
            normalizedPosition -= searches.size();
        }

        throw new IndexOutOfBoundsException();
    }

    /**
     * Retrieve normalized index of item, pertaining to its index in list of result types
     * (i.e. first item in site object = 0, second item = 1, etc
     */
    public int getNormalizedItemType(int normalizedPosition) {
        if (normalizedPosition >= resultsCount()) {
            throw new IndexOutOfBoundsException();
        }

        // length counts the non-empty lists passed so far, so the result runs from 0 to
        // resultTypeCount() - 1. With no sales, 2 rentals and 3 communities, position 4 passes
        // rentals (length becomes 1) and lands in communities, returning 1.
        int length = 0;

        if (sales.size() > 0) {
            if (normalizedPosition < sales.size()) return length;
            normalizedPosition -= sales.size();
            length++;
        }

        if (rentals.size() > 0) {
            if (normalizedPosition < rentals.size()) return length;
            normalizedPosition -= rentals.size();
            length++;
        }

        if (communities.size() > 0) {
            if (normalizedPosition < communities.size()) return length;
            normalizedPosition -= communities.size();
            length++;
        }

        if (buildings.size() > 0) {
            if (normalizedPosition < buildings.size()) return length;
            normalizedPosition -= buildings.size();
            length++;
        }

        if (areas.size() > 0) {
            if (normalizedPosition < areas.size()) return length;
            normalizedPosition -= areas.size();
            length++;
        }

        if (agents.size() > 0) {
            if (normalizedPosition < agents.size()) return length;
            normalizedPosition -= agents.size();
            length++;
        }

        if (schools.size() > 0) {
            if (normalizedPosition < schools.size()) return length;
            normalizedPosition -= schools.size();
            length++;
        }

        if (searches.size() > 0) {
            if (normalizedPosition < searches.size()) return length;
            normalizedPosition -= searches.size();
            length++;
        }

        throw new IndexOutOfBoundsException();
    }

    public FolderItem getItem(int normalizedPosition) {
        // The too-high position is logged before it is thrown; the walk below follows the same
        // order as getItemType, so both resolve a valid position to the same list.
        if (normalizedPosition >= resultsCount()) {
            IndexOutOfBoundsException e = new IndexOutOfBoundsException("position >= resultsCount (" +
                normalizedPosition + ", " + resultsCount() + ")");
            Logger.logException(e);
            throw e;
        }

        if (normalizedPosition < this.sales.size()) {
            return this.sales.get(normalizedPosition);
        }
        normalizedPosition -= this.sales.size();
        if (normalizedPosition < this.rentals.size()) {
            return this.rentals.get(normalizedPosition);
        }
        normalizedPosition -= this.rentals.size();
        if (normalizedPosition < this.communities.size()) {
            return this.communities.get(normalizedPosition);
        }
        normalizedPosition -= this.communities.size();
        if (normalizedPosition < this.buildings.size()) {
            return this.buildings.get(normalizedPosition);
        }
        normalizedPosition -= this.buildings.size();
        if (normalizedPosition < this.areas.size()) {
            return this.areas.get(normalizedPosition);
        }
        normalizedPosition -= this.areas.size();
        if (normalizedPosition < this.agents.size()) {
            return this.agents.get(normalizedPosition);
        }
        normalizedPosition -= this.agents.size();
        if (normalizedPosition < this.schools.size()) {
            return this.schools.get(normalizedPosition);
        }
        normalizedPosition -= this.schools.size();
        if (normalizedPosition < this.searches.size()) {
            return this.searches.get(normalizedPosition);
        }

        throw new IndexOutOfBoundsException();
    }

    /**
     * Matches by identity, not equals. The scan walks the lists in getItem's order, so the
     * returned index is the item's position there.
     */
    public int indexOf(FolderItem folderItem) {
        // An item that is equal but a different instance is not found, so the result is -1.
        int position = 0;

        for (FolderItem item : this.sales) {
            if (folderItem == item) return position;
            position++;
        }
        for (FolderItem item : this.rentals) {
            if (folderItem == item) return position;
            position++;
        }
        for (FolderItem item : this.communities) {
            if (folderItem == item) return position;
            position++;
        }
        for (FolderItem item : this.buildings) {
            if (folderItem == item) return position;
            position++;
        }
        for (FolderItem item : this.areas) {
            if (folderItem == item) return position;
            position++;
        }
        for (FolderItem item : this.agents) {
            if (folderItem == item) return position;
            position++;
        }
        for (FolderItem item : this.schools) {
            if (folderItem == item) return position;
            position++;
        }
        for (FolderItem item : this.searches) {
            if (folderItem == item) return position;
            position++;
        }

        return -1;
    }

    /**
     * Removes the item getItem would return for the same position; every item after it in the flat
     * order moves down one place. Positions at or past resultsCount() throw before count changes.
     */
    public void removeItemAt(int normalizedPosition) {
        Logger.debug("Going to remove item at position " + normalizedPosition);
        if (normalizedPosition >= resultsCount()) {
            throw new IndexOutOfBoundsException();
        }
        if (!fromFolder && !fromHiddenItems) {
            count--;
        }
        if (normalizedPosition < this.sales.size()) {
            this.sales.remove(normalizedPosition);
            return;
        }
        normalizedPosition -= this.sales.size();
        if (normalizedPosition < this.rentals.size()) {
            this.rentals.remove(normalizedPosition);
            return;
        }
        normalizedPosition -= this.rentals.size();
        if (normalizedPosition < this.communities.size()) {
            this.communities.remove(normalizedPosition);
            return;
        }
        normalizedPosition -= this.communities.size();
        if (normalizedPosition < this.buildings.size()) {
            this.buildings.remove(normalizedPosition);
            return;
        }
        normalizedPosition -= this.buildings.size();
        if (normalizedPosition < this.areas.size()) {
            this.areas.remove(normalizedPosition);
            return;
        }
        normalizedPosition -= this.areas.size();
        if (normalizedPosition < this.agents.size()) {
            this.agents.remove(normalizedPosition);
            return;
        }
        normalizedPosition -= this.agents.size();
        if (normalizedPosition < this.schools.size()) {
            this.schools.remove(normalizedPosition);
            return;
        }
        normalizedPosition -= this.schools.size();
        if (normalizedPosition < this.searches.size()) {
            this.searches.remove(normalizedPosition);
            return;
        }

        throw new IndexOutOfBoundsException();
    }

    /**
     * Counts the non-empty lists, from 0 to 8; this is the number of distinct values
     * getNormalizedItemType can return.
     */
    public int resultTypeCount() {
        return (sales.size() == 0 ? 0 : 1) +
                (rentals.size() == 0 ? 0 : 1) +
                (communities.size() == 0 ? 0 : 1) +
                (buildings.size() == 0 ? 0 : 1) +
                (areas.size() == 0 ? 0 : 1) +
                (agents.size() == 0 ? 0 : 1) +
                (schools.size() == 0 ? 0 : 1) +
                (searches.size() == 0 ? 0 : 1);
    }

    /**
     * Number of items held in memory and the exclusive upper bound for every normalized position;
     * it can differ from count.
     */
    public int resultsCount() {
        return sales.size() +
                rentals.size() +
                communities.size() +
                buildings.size() +
                areas.size() +
                agents.size() +
                schools.size() +
                searches.size();
    }

    /**
     * Size of the listing segment that comes first in the flat order; addItem uses it as the start
     * of the communities segment.
     */
    public int listingsCount() {
        return sales.size() +
                rentals.size();
    }

    public int buildingsCount() {
        return buildings.size();
    }

    public int communitiesCount() {
        return communities.size();
    }

    public int searchesCount() {
        return searches.size();
    }
}
