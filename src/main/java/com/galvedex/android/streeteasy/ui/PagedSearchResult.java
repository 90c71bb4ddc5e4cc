/*
 * Keeps the loaded search or folder results grouped into sections by item type and pages each
 * section for a list. Each type has a shown-item count in mVisibleCount, which is filled in on
 * first use and grows one page (mLoadMoreAmount) at a time through displayMore. A section that has
 * more items than it shows gets one extra "more" row. getVisibleItem turns a flat row position
 * into an item by walking the sections in a fixed order. getSectionId and resultTypeCount must
 * walk that same order. Adding or removing an item rounds its section's count back to whole pages.
 */
package com.galvedex.android.streeteasy.ui;

import com.galvedex.android.streeteasy.util.api.Area;
import com.galvedex.android.streeteasy.util.api.Building;
import com.galvedex.android.streeteasy.util.api.Community;
import com.galvedex.android.streeteasy.util.api.Folder;
import com.galvedex.android.streeteasy.util.api.FolderItem;
import com.galvedex.android.streeteasy.util.api.Listing;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.School;
import com.galvedex.android.streeteasy.util.api.Search;
import com.galvedex.android.streeteasy.util.api.SearchResult;
import com.galvedex.android.streeteasy.util.api.User;
import com.galvedex.android.util.Logger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PagedSearchResult extends SearchResult {
    /**
     * Read only when an instance is built, as the starting value of mLoadMoreAmount, so changing
     * it later affects new instances only.
     */
    public static int LOAD_MORE_AMOUNT = 75;
    private static final long serialVersionUID = 1L;
    private boolean mTreatSalesAndRentalsTheSame = false;
    private int mLoadMoreAmount = PagedSearchResult.LOAD_MORE_AMOUNT;
    /**
     * Maps a type id (0–7 or 100) to how many of that type's items are shown. Entries appear
     * lazily through getVisibleCount or updateVisibleCount.
     */
    private HashMap<Integer, Integer> mVisibleCount = new HashMap<Integer, Integer>();

    // Item types: 0 rentals, 1 sales, 2 buildings, 3 areas, 4 agents, 5 schools, 6 searches,
    // 7 communities, 100 sales and rentals combined, -1 unknown
    public static int GetItemType(FolderItem item, boolean combinedType) {
            // With combinedType, any Listing becomes 100 whatever its context. Otherwise a context
            // other than Sales counts as rental (0).
            if (item instanceof Listing) {
                Listing listing = (Listing) item;
                if (combinedType) {
                    return 100;
                } else {
                    return listing.listingContext == SEApi.ListingContext.Sales ? 1 : 0;
                }
            } else if (item instanceof Community) {
                return 7;
            } else if (item instanceof Building) {
                return 2;
            } else if (item instanceof Area) {
                return 3;
            } else if (item instanceof User) {
                return 4;
            } else if (item instanceof School) {
                return 5;
            } else if (item instanceof Search) {
                return 6;
            }
            // Also reached for a null item, because instanceof is false for null, so
            // getVisibleItemType yields -1 when getVisibleItem returns null.
            return -1;
    }

    public static PagedSearchResult fromFolder(Folder folder) {
        PagedSearchResult result = new PagedSearchResult();
        SearchResult.fromFolder(folder, result);
        // Every non-empty section starts with all of its items shown.
        result.showAll();
        return result;
    }

    public static PagedSearchResult fromSearchResult(SearchResult otherResult) {
        PagedSearchResult result = new PagedSearchResult();
        result.searchId = otherResult.searchId;
        result.criteriaParams = otherResult.criteriaParams;
        result.criteriaDescription = otherResult.criteriaDescription;
        result.url = otherResult.url;
        result.offset = otherResult.offset;
        result.limit = otherResult.limit;
        result.order = otherResult.order;
        result.count = otherResult.count;
        // Elements are added into the new object's own lists rather than reusing the source's list
        // references, so removals on the copy leave otherResult's lists alone.
        for(Listing listing : otherResult.sales) result.sales.add(listing);
        for(Listing listing : otherResult.rentals) result.rentals.add(listing);
        for(Building building : otherResult.buildings) result.buildings.add(building);
        for(Community community : otherResult.communities) result.communities.add(community);
        for(Area area : otherResult.areas) result.areas.add(area);
        for(User user : otherResult.agents) result.agents.add(user);
        for(School school : otherResult.schools) result.schools.add(school);
        for(Search search : otherResult.searches) result.searches.add(search);
        result.fromFolder = otherResult.fromFolder;
        result.folderContext = otherResult.folderContext;
        if(otherResult.encodedBoundaries != null) {
            // The copy gets its own array; a null source leaves the field unset.
            result.encodedBoundaries = new String[otherResult.encodedBoundaries.length];
            for(int i = 0; i < otherResult.encodedBoundaries.length; i++) {
                result.encodedBoundaries[i] = otherResult.encodedBoundaries[i];
            }
        }
        result.fromHiddenItems = otherResult.fromHiddenItems;
        // Only folder-backed results start fully shown; search results start at one page per
        // section, filled in lazily.
        if (result.fromFolder) {
            result.showAll();
        }
        if (otherResult.impressions != null) {
            result.impressions = new HashMap<>();
            // Raw types are used so the entries can be put into the new map without knowing its
            // declared generic type.
            for(Map.Entry entry : otherResult.impressions.entrySet()) {
                ((HashMap) result.impressions).put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    private void removeItem(FolderItem item)
    {
        int type = GetItemType(item, mTreatSalesAndRentalsTheSame);

        // A Listing whose context is not Sales is removed from rentals, matching how GetItemType
        // classifies it.
        if (item instanceof Listing) {
            Listing listing = (Listing) item;
            if (listing.listingContext == SEApi.ListingContext.Sales) {
                sales.remove(item);
            } else {
                rentals.remove(item);
            }
        } else if (item instanceof Community) {
            communities.remove(item);
        } else if (item instanceof Building) {
            buildings.remove(item);
        } else if (item instanceof Area) {
            areas.remove(item);
        } else if (item instanceof User) {
            agents.remove(item);
        } else if (item instanceof School) {
            schools.remove(item);
        } else if (item instanceof Search) {
            searches.remove(item);
        } else {
            // Unknown items leave the lists, the visible counts and count untouched.
            Logger.error("Unknown PagedSearchResult item type");
            return;
        }

        updateVisibleCount(type);

        // count holds the search total, so it tracks removals only for live searches. Folder and
        // hidden-item results size themselves from their lists.
        if (!fromFolder && !fromHiddenItems) {
            --count;
        }
    }

    private void updateVisibleCount(int type) {
        int available = getAvailableCount(type);
        if (!mVisibleCount.containsKey(type)) {
            // The first call for a type starts it at one page, or fewer if fewer items exist.
            mVisibleCount.put(type, Math.min(available, mLoadMoreAmount));
        }

        int visible = mVisibleCount.get(type);
        // Rounds the count up to whole pages, with at least one page, then caps it at what exists.
        // With 75 per page: 74 shown of 200 gives 75, so a removal pulls in the next hidden item;
        // 150 shown of 149 gives 149; 0 shown gives 75.
        visible = Math.max(1, (visible + mLoadMoreAmount - 1) / mLoadMoreAmount) * mLoadMoreAmount;
        mVisibleCount.put(type, Math.min(available, visible));
    }

    @Override
    public int addItem(int position, FolderItem item) {
        int adapterPosition = super.addItem(position, item);
        // Re-rounds after the insert so the section's shown count stays in whole pages.
        updateVisibleCount(GetItemType(item, mTreatSalesAndRentalsTheSame));
        return adapterPosition;
    }

    public int displayMore(int type) {
        int visibleCount = getVisibleCount(type);
        // Returns how many whole pages were shown before this call. For example, 150 shown at 75
        // per page returns 2 and raises the count to min(available, 225).
        int numCalls = visibleCount / mLoadMoreAmount;
        mVisibleCount.put(type, Math.min(getAvailableCount(type), visibleCount + mLoadMoreAmount));
        return numCalls;
    }

    public int getAvailableCount(final int type) {
        switch (type) {
            case 100:
                // The combined type counts sales and rentals together. -1 and any unknown id count
                // as zero items.
                return sales.size() + rentals.size();
            case 1:
                return sales.size();
            case 0:
                return rentals.size();
            case 2:
                return buildings.size();
            case 7:
                return communities.size();
            case 3:
                return areas.size();
            case 4:
                return agents.size();
            case 5:
                return schools.size();
            case 6:
                return searches.size();
            default:
                return 0;
        }
    }

    @Override
    public int getItemType(int position) {
        // Bounds-checked against all loaded results, not the visible rows.
        if (position >= resultsCount()) {
            throw new IndexOutOfBoundsException();
        }

        // In combined mode the first sales+rentals positions are listings. Later positions are
        // typed by the superclass.
        if (mTreatSalesAndRentalsTheSame && (sales.size() > 0 || rentals.size() > 0)) {
            if (position < (sales.size() + rentals.size())) {
                return 100;
            }
        }

        return super.getItemType(position);
    }

    public int getSectionCount() {
        return resultTypeCount();
    }

    public int getSectionId(int section) {
        int currentSection = section;

        if (mTreatSalesAndRentalsTheSame) {
            if (sales.size() > 0 || rentals.size() > 0) {
                // Post-decrement compares and then counts down, so the nth non-empty section is
                // returned. With sales empty, rentals 3 and buildings 2, section 1 passes rentals
                // (1→0) and returns 2 at buildings. An index past the last section gives -1.
                if (currentSection-- == 0) {
                    return 100;
                }
            }
        } else {
            if (sales.size() > 0) {
                if (currentSection-- == 0) {
                    return 1;
                }
            }

            if (rentals.size() > 0) {
                if (currentSection-- == 0) {
                    return 0;
                }
            }
        }

        if (communities.size() > 0) {
            if (currentSection-- == 0) {
                return 7;
            }
        }

        if (buildings.size() > 0) {
            if (currentSection-- == 0) {
                return 2;
            }
        }

        if (areas.size() > 0) {
            if (currentSection-- == 0) {
                return 3;
            }
        }

        if (agents.size() > 0) {
            if (currentSection-- == 0) {
                return 4;
            }
        }

        if (schools.size() > 0) {
            if (currentSection-- == 0) {
                return 5;
            }
        }

        if (searches.size() > 0) {
            if (currentSection-- == 0) {
                return 6;
            }
        }

        return -1;
    }

    public int getTotalCount(int type) {
        // Only a single-section live search reports the server count, and only when it exceeds
        // what is loaded. With 75 rentals loaded and count 400, it returns 400; otherwise it
        // returns the list size.
        if (getSectionCount() != 1 || fromFolder || fromHiddenItems || count <= getAvailableCount(type)) {
            return getAvailableCount(type);
        }
        return count;
    }

    public int getTotalVisibleCount() {
        final int sectionCount = getSectionCount();
        int count = 0;
        // Gives the number of rows getVisibleItem walks: the shown items plus one "more" row per
        // section that has one.
        for (int i = 0; i < sectionCount; ++i) {
            final int sectionId = getSectionId(i);
            count += getVisibleCount(sectionId);
            if (hasMoreButton(sectionId)) {
                ++count;
            }
        }
        return count;
    }

    public int getVisibleCount(int type) {
        if (!mVisibleCount.containsKey(type)) {
            updateVisibleCount(type);
        }
        return mVisibleCount.get(type);
    }

    public FolderItem getVisibleItem(int position)
    {
        if (position >= resultsCount()) {
            Logger.reportException(new IndexOutOfBoundsException("position >= resultsCount (" + position + ", " + resultsCount() + ")"));
            return null;
        }

        if (mTreatSalesAndRentalsTheSame) {
            // Within the combined section, sales fill the first positions and rentals follow.
            if (position < getVisibleCount(100)) {
                if (position < sales.size()) {
                    return sales.get(position);
                } else if ((position -= sales.size()) < rentals.size()) {
                    return rentals.get(position);
                } else {
                    Logger.reportException(new IndexOutOfBoundsException("Within Viewable ITEM_TYPE_LISTING, but greater than sales + rentals length"));
                }
            }
            // Skips this section's shown rows and its "more" row so that position becomes relative
            // to the next section. For example, 75 sales shown plus a more row and 10 rentals
            // shown: position 80 becomes 80-76=4, which is rentals.get(4).
            position -= (getVisibleCount(100) + (hasMoreButton(100) ? 1 : 0));
        } else {
            if (position < getVisibleCount(1)) {
                return sales.get(position);
            }
            position -= (getVisibleCount(1) + (hasMoreButton(1) ? 1 : 0));

            if (position < getVisibleCount(0)) {
                return rentals.get(position);
            }
            position -= (getVisibleCount(0) + (hasMoreButton(0) ? 1 : 0));
        }

        if (position < getVisibleCount(7)) {
            return communities.get(position);
        }
        position -= (getVisibleCount(7) + (hasMoreButton(7) ? 1 : 0));

        if (position < getVisibleCount(2)) {
            return buildings.get(position);
        }
        position -= (getVisibleCount(2) + (hasMoreButton(2) ? 1 : 0));

        if (position < getVisibleCount(3)) {
            return areas.get(position);
        }
        position -= (getVisibleCount(3) + (hasMoreButton(3) ? 1 : 0));

        if (position < getVisibleCount(4)) {
            return agents.get(position);
        }
        position -= (getVisibleCount(4) + (hasMoreButton(4) ? 1 : 0));

        if (position < getVisibleCount(5)) {
            return schools.get(position);
        }
        position -= (getVisibleCount(5) + (hasMoreButton(5) ? 1 : 0));

        if (position < getVisibleCount(6)) {
            return searches.get(position);
        }
        position -= (getVisibleCount(6) + (hasMoreButton(6) ? 1 : 0));

        // Reached only when position runs past every section's rows. The list sizes are logged
        // before throwing.
        Logger.reportException(new IndexOutOfBoundsException(String.format(Locale.US, "Evidently it is possible to reach this far with Position:%d Results:%d Sales:%d Rentals:%d Buildings:%d Communities:%d Areas:%d Agents:%d Schools%d Searches: %d",
                position, resultsCount(), sales.size(), rentals.size(), buildings.size(), communities.size(), areas.size(), agents.size(), schools.size(), searches.size())));
        throw new IndexOutOfBoundsException();
    }

    public int getVisibleItemType(int position) {
        return GetItemType(getVisibleItem(position), mTreatSalesAndRentalsTheSame);
    }

    public boolean hasMoreButton(int type) {
        if (type == -1) {
            return false;
        }

        int visible = getVisibleCount(type);
        int total = getAvailableCount(type);
        // An empty section never gets a "more" row.
        if (total == 0) {
            return false;
        } else {
            // With several sections or a folder/hidden list, only loaded items count. A lone
            // live-search section compares against the server count instead, so count 400 with 75
            // shown and 75 loaded still shows the button.
            if (getSectionCount() != 1 || fromHiddenItems || fromFolder) {
                if (total > visible) {
                    return true;
                }
            } else if (count > visible) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void removeItemAt(int position) {
        // The type is read before removal, because afterwards the position may hold another item
        // or be past the end.
        int type = getItemType(position);
        super.removeItemAt(position);
        updateVisibleCount(type);
    }

    public void removeVisibleItemAt(int position) {
        // The type is read first, for the same reason. removeItem already re-rounds; rounding an
        // already-rounded count again leaves it unchanged.
        int visibleItemType = getVisibleItemType(position);
        removeItem(getVisibleItem(position));
        updateVisibleCount(visibleItemType);
    }

    @Override
    public int resultTypeCount() {
        int count = 0;

        // Must count sections exactly as getSectionId walks them, or section indexes and ids fall
        // out of step.
        if (mTreatSalesAndRentalsTheSame) {
            // Sales and rentals share a single listings section
            if (sales.size() > 0 || rentals.size() > 0) {
                count++;
            }
        } else {
            if (sales.size() > 0) {
                count++;
            }

            if (rentals.size() > 0) {
                count++;
            }
        }

        if (communities.size() > 0) {
            count++;
        }
        if (buildings.size() > 0) {
            count++;
        }
        if (areas.size() > 0) {
            count++;
        }
        if (agents.size() > 0) {
            count++;
        }
        if (schools.size() > 0) {
            count++;
        }

        if (searches.size() > 0) {
            count++;
        }

        return count;
    }

    public void setLoadMoreAmount(int amount) {
        // Existing counts are not recomputed; the new page size applies from the next update or
        // displayMore.
        mLoadMoreAmount = amount;
    }

    public void setTreatSalesAndRentalsTheSame(boolean same) {
        // Visible counts are keyed by type, so this flag decides whether the listing keys 0 and 1
        // or key 100 are read.
        mTreatSalesAndRentalsTheSame = same;
    }

    public void showAll() {
        int count = getSectionCount();
        for (int i = 0; i < count; i++) {
            int sectionId = getSectionId(i);
            // Empty sections are skipped, so no entries are made for them.
            mVisibleCount.put(sectionId, getAvailableCount(sectionId));
        }
    }
}
