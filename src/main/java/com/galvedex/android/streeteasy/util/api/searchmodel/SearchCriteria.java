/*
 * Models one listing search as an ordered list of criterion objects, along with the site, search
 * context, sort, name, notification date and two flags. Instances are built from a saved Search,
 * from a pipe-separated search string or from defaults, and they are turned back into search
 * strings and push-subscription strings. The overridden add keeps area-style criteria exclusive of
 * each other, and every path that inserts criteria (factories, copy constructor, unparceling,
 * migration) goes through it. The Parcel writer and CREATOR must agree on field order, gated by a
 * negative version number.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.SEApi.SearchContext;
import com.galvedex.android.streeteasy.util.api.Search;
import com.galvedex.android.streeteasy.util.api.Site;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion.SearchCriterionType;
import com.galvedex.android.util.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import static com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion.SearchCriterionType.Status;

/**
 * A LinkedList subclass, so criterion order is insertion order and is the order used in the search
 * string and the parcel; the list fields below travel with it but are not part of equality-like
 * checks except through matches.
 */
public class SearchCriteria extends LinkedList<SearchCriterion> implements Parcelable {
    /**
     * Negative so the reader can tell it from a legacy first int, which was the criterion count
     * itself; adding a field means decrementing this and gating the read with version <= the new
     * value.
     */
    private static final int CURRENT_VERSION = -3;

    /**
     * Reads in exactly the order writeToParcel writes: version, count, name, site id, context,
     * sort, saved flag, interesting flag, then each criterion.
     */
    public static final Parcelable.Creator<SearchCriteria> CREATOR = new Parcelable.Creator<SearchCriteria>() {

        public SearchCriteria createFromParcel(Parcel in) {

            int version = in.readInt();

            // Legacy parcels start with the count, e.g. a first int of 5 means five criteria and
            // none of the sort or flag fields, which keep their defaults.
            int count = version;

            if (version < 0) {
                count = in.readInt();
            }

            SearchCriteria criteria = SearchCriteria.createEmpty();
            criteria.mName = in.readString();

            int siteId = in.readInt();
            // -1 is the writer's marker for no site.
            if (siteId != -1) {
                criteria.setSite(SEApi.getSite(siteId));
            }

            String searchContextName = in.readString();
            // The writer emits null when there is no context, so blank leaves the default Sales in
            // place; a non-blank name must match an enum constant or valueOf throws.
            if (StringUtils.isNotBlank(searchContextName)) {
                criteria.setSearchContext(SEApi.SearchContext.valueOf(searchContextName));
            }

            // With version -3 all three gated reads run; with -1 only sort is read.
            if (version <= -1) {
                criteria.setSort(in.readString());
            }

            if (version <= -2) {
                criteria.setFromSavedSearch(1 == in.readInt());
            }

            if (version <= -3) {
                criteria.setInteresting(1 == in.readInt());
            }


            for(int i = 0; i < count; i++) {
                // Each criterion record is expected to begin with a base-type int that picks the
                // concrete reader; 3 and 8 both decode as StringCriterion.
                int criterionBaseType = in.readInt();
                switch(criterionBaseType) {
                    case 1:
                        // Going through add means the area exclusion rules run during unparceling
                        // too.
                        criteria.add(BooleanCriterion.CREATOR.createFromParcel(in));
                        break;
                    case 2:
                        criteria.add(NumericCriterion.CREATOR.createFromParcel(in));
                        break;
                    case 3:
                    case 8:
                        criteria.add(StringCriterion.CREATOR.createFromParcel(in));
                        break;
                    case 4:
                        criteria.add(RangeCriterion.CREATOR.createFromParcel(in));
                        break;
                    case 5:
                        criteria.add(AreaCriterion.CREATOR.createFromParcel(in));
                        break;
                    case 6:
                        criteria.add(PredefinedSearchCriterion.CREATOR.createFromParcel(in));
                        break;
                    case 7:
                        criteria.add(CustomAreaCriterion.CREATOR.createFromParcel(in));
                        break;
                    case 9:
                        criteria.add(UnknownCriterion.CREATOR.createFromParcel(in));
                        break;
                    case 10:
                        criteria.add(BedsCriterion.CREATOR.createFromParcel(in));
                        break;
                    case 11:
                        criteria.add(NearCriterion.CREATOR.createFromParcel(in));
                        break;
                    default:
                        // An unknown type is logged and the loop moves on to the next record.
                        Logger.logException(new UnsupportedOperationException(String.format(Locale.US, "Criterion Base Type [%d] support is not implemented.",criterionBaseType)));
                }
            }

            return criteria;
        }

        public SearchCriteria[] newArray(int size) {
            return new SearchCriteria[size];
        }
    };

    public static SearchCriteria createEmpty() {
        return new SearchCriteria();
    }

    /**
     * Starts from a fresh Sales-less template (sort listed_desc, Status open) and carries over
     * only site, context, non-empty area criteria, sort and notification date; name and the
     * saved-search flag are not copied.
     */
    public static SearchCriteria createWithBaseParametersFrom(SearchCriteria criteria) {
        SearchCriteria newInstance = new SearchCriteria();

        newInstance.mSort = "listed_desc";
        newInstance.add(new StringCriterion(SearchCriterion.SearchCriterionType.Status, "open"));

        if(criteria == null) {
            // With no source, site 1 and Sales are the defaults.
            newInstance.setSite(SEApi.getSite(1));
            newInstance.setSearchContext(SearchContext.Sales);
        } else {
            newInstance.setSite(criteria.getSite());
            newInstance.setSearchContext(criteria.getSearchContext());

            for(SearchCriterion criterion : criteria.getAllForType(SearchCriterion.SearchCriterionType.Area)) {
                if(criterion instanceof AreaCriterion) {
                    AreaCriterion areaCriterion = (AreaCriterion)criterion;
                    // Area criteria with a null or empty Areas list are dropped rather than
                    // copied.
                    if (areaCriterion.Areas != null && areaCriterion.Areas.size() > 0) {
                        newInstance.add(new AreaCriterion(SearchCriterion.SearchCriterionType.Area,areaCriterion.Areas));
                    }
                }
            }

            // Overrides the listed_desc default set above, even with a null sort.
            newInstance.setSort(criteria.getSort());

            newInstance.setNotificationDate(criteria.getNotificationDate());
        }

        // Always false for the result, whatever the source had.
        newInstance.setInteresting(false);
        return newInstance;
    }

    public static SearchCriteria createWithDefaultParameters() {
        return createWithBaseParametersFrom(null);
    }

    /**
     * Builds criteria from a saved Search, marking them as from a saved search and taking context
     * and site from the Search record rather than from the string.
     */
    public static SearchCriteria fromSearch(Search search) {
        String criteria = search.itemCriteria;
        Logger.debug("itemCriteria = " + criteria);
        if (criteria.contains("?")) {
            // Drops any query part, e.g. "a|b?x=1" becomes "a|b".
            criteria = criteria.substring(0, criteria.indexOf('?'));
        }

        SearchContext searchContext = SearchContext.Sales;
        // Only an exact, case-insensitive "Rental" means Rentals; any class containing "Building"
        // means Building; anything else stays Sales.
        if(StringUtils.equalsIgnoreCase(search.itemListingClass, "Rental")) {
            searchContext  = SearchContext.Rentals;
        } else if (StringUtils.containsIgnoreCase(search.itemListingClass, "Building")) {
            searchContext = SearchContext.Building;
        }

        SearchCriteria searchCriteria = fromSearchString(criteria);
        searchCriteria.setFromSavedSearch(true);
        searchCriteria.setSearchContext(searchContext);

        Site site = SEApi.getSite(search.siteId);
        searchCriteria.setSite(site);

        Date notificationDate = search.oldestUnreadNotificationDate;
        // Prefers the oldest unread notification date and falls back to the last notified time,
        // which may itself be null.
        if(notificationDate != null) {
            searchCriteria.setNotificationDate(notificationDate);
        } else {
            searchCriteria.setNotificationDate(search.lastNotifiedAt);
        }

        return searchCriteria;
    }

    /**
     * Never returns null and always ends with a Status criterion, even for a null or empty string.
     */
    public static SearchCriteria fromSearchString(String searchString) {

        String[] criteriaStringArray;
        SearchCriteria criteria = SearchCriteria.createEmpty();

        // StringUtils.split returns null for null input and treats adjacent separators as one, so
        // "a||b" yields just "a" and "b".
        criteriaStringArray = StringUtils.split(searchString, '|');

        if (criteriaStringArray != null) {
            for (String s: criteriaStringArray) {
                try {
                    SearchCriterion criterion = SearchCriterion.fromSearchString(s);

                    // An Area criterion that parsed with no areas carries no filter, so it is left
                    // out.
                    if (criterion instanceof AreaCriterion && ((AreaCriterion) criterion).Areas.size() == 0) {
                        Logger.info("Area Criterion with no Area received. Skipping.");
                    } else {
                        Logger.debug("Criterion Added from " +  s + " = " + criterion.toSearchString() + " of type " + criterion.toString());
                        criteria.add(criterion);
                    }
                } catch (Exception e) {
                    // Skip criteria that fail to parse
                    Logger.debug(String.format("Caught exception from criterion: %s", s));
                }
            }
        }

        criteria.ensureStatusExists();
        return criteria;
    }

    /**
     * Strings come out in list order, which fixes the order of the joined search string.
     */
    private String[] getCriteriaAsSearchStrings() {
        String[] criteriaStrings = new String[this.size()];

        int i = 0;
        for (SearchCriterion item : this) {
            criteriaStrings[i++] = item.toSearchString();
        }
        
        return criteriaStrings;
    }

    /**
     * True when the criteria add nothing beyond the defaults: null, empty, or exactly one Status
     * "open" criterion with the same site and context, since matches also requires equal sizes.
     */
    public static boolean isBroadSearch(SearchCriteria searchCriteria) {
        if (searchCriteria == null || searchCriteria.size() == 0) {
            return true;
        } else {
            SearchCriteria defaultCriteria = SearchCriteria.createEmpty();
            defaultCriteria.setSite(searchCriteria.getSite());
            defaultCriteria.setSearchContext(searchCriteria.getSearchContext());
            defaultCriteria.add(new StringCriterion(SearchCriterion.SearchCriterionType.Status, "open"));
            return searchCriteria.matches(defaultCriteria);
        }
    }

    /**
     * Folds Maintenance and Taxes into a single TotalCharges criterion whose value is their sum,
     * e.g. Maintenance 500 and Taxes 300 become TotalCharges 800 with LessThanOrEqual; site,
     * context, sort and other fields are not copied.
     */
    public static SearchCriteria migrateCriteria(SearchCriteria criteria){
        SearchCriteria newCriteria = new SearchCriteria();

        for (SearchCriterion criterion : criteria) {
            if (!((criterion.mType == SearchCriterion.SearchCriterionType.Maintenance) ||
                  (criterion.mType == SearchCriterion.SearchCriterionType.Taxes))) {
                newCriteria.add(criterion);
                continue;
            }
            // Only looks in the output built so far, so a TotalCharges that appears in the input
            // after these criteria is added as a separate entry.
            List<SearchCriterion> listTcCriteria = newCriteria.getAllForType(SearchCriterion.SearchCriterionType.TotalCharges);
            NumericCriterion totalChargesCriterion;
            if (listTcCriteria.isEmpty()) {
                totalChargesCriterion = new NumericCriterion(SearchCriterion.SearchCriterionType.TotalCharges, 0f, ComparableCriterionQualifier.LessThanOrEqual);
                newCriteria.add(totalChargesCriterion);
            } else {
                // This may be the same object as in the input list, since other criteria are added
                // by reference, so setValue below changes it there too.
                totalChargesCriterion = (NumericCriterion) listTcCriteria.get(0);
            }
            // The cast expects Maintenance and Taxes to be NumericCriterion instances.
            totalChargesCriterion.setValue(totalChargesCriterion.Number + ((NumericCriterion)criterion).Number);
        }
        return newCriteria;
    }

    public void ensureStatusExists() {
        List<SearchCriterion> criteria = this.getAllForType(Status);
        if (criteria.size() == 0) {
            this.add(new StringCriterion(Status, "open"));
        }
    }

    /**
     * Exact class equality, so subclasses of clazz are not included.
     */
    public List<SearchCriterion> getAllForClass(Class<?> clazz) {
        List<SearchCriterion> list = new LinkedList<>();
        for (SearchCriterion item : this) {
            if (item.getClass().equals(clazz)) {
                list.add(item);
            }
        }
        return list;
    }


    /**
     * Returns a new list, so the caller may change this list while walking the result.
     */
    public List<SearchCriterion> getAllForType(SearchCriterion.SearchCriterionType type) {
        List<SearchCriterion> list = new LinkedList<>();
        for (SearchCriterion item : this) {
            if (item.getType() == type) {
                list.add(item);
            }
        }
        return list;
    }

    public boolean getFromSavedSearch() {
        return this.mFromSavedSearch;
    }

    public boolean getInteresting() {
        return this.mInteresting;
    }

    public String getName() {
        return mName;
    }

    public Date getNotificationDate() {
        return mNotificationDate;
    }

    public SearchContext getSearchContext() {
        return mSearchContext;
    }

    public Site getSite() {
        return mSite;
    }

    public String getSort() {
        return mSort;
    }

    /**
     * Returns true if any criterion in this list represents a text search
     * @return boolean
     */
    public boolean isTextSearch() {
        for (SearchCriterion criterion : this) {
            if (SearchCriterion.SearchCriterionType.Text == criterion.getType()) {
                return true;
            }

        }
        return false;
    }

    /**
     * Requires the same site id, the same context, the same size, and for each criterion here a
     * criterion in the other list with the same type and class that it matches; the check runs
     * from this side only.
     */
    public boolean matches(SearchCriteria criteria) {
        if (criteria == null) {
            return false;
        }

        // Check site criterion.
        if ((this.getSite() != null && criteria.getSite() == null) ||
            (this.getSite() == null && criteria.getSite() != null) ||
            (this.getSite() != null && this.getSite().id != criteria.getSite().id)) {
            return false;
        }

        // Check search context criterion.
        if ((this.getSearchContext() != null && criteria.getSearchContext() == null) ||
            (this.getSearchContext() == null && criteria.getSearchContext() != null) ||
            (this.getSearchContext() != criteria.getSearchContext())) {
            return false;
        }

        // Checked before the per-criterion loop because that loop alone would accept a longer
        // other list.
        if (criteria.size() != this.size()) {
            return false;
        }

        for (SearchCriterion localCriterion : this) {
            boolean foundMatch = false;
            for (SearchCriterion remoteCriterion : criteria.getAllForType(localCriterion.getType())) {
                if (localCriterion.getClass() == remoteCriterion.getClass() && localCriterion.matches(remoteCriterion)) {
                    foundMatch = true;
                }
            }
            if (!foundMatch) {
                return false;
            }
        }

        return true;
    }

    /**
     * Collects first and removes afterwards so the list is not changed while it is being iterated.
     */
    public List<SearchCriterion> removeAllForType(SearchCriterion.SearchCriterionType typeToRemove) {
        List<SearchCriterion> toRemove = getAllForType(typeToRemove);
        List<SearchCriterion> removed = new ArrayList<>();
        for (SearchCriterion criterion : toRemove) {
            removed.add(criterion);
            // remove(Object) removes the first element equal to the criterion.
            remove(criterion);
        }
        return removed;
    }

    private boolean mFromSavedSearch = false;

    public void setFromSavedSearch(boolean fromSavedSearch) {
        this.mFromSavedSearch = fromSavedSearch;
    }

    public void setInteresting(boolean interesting) {
        this.mInteresting = interesting;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setNotificationDate(Date notificationDate) {
        this.mNotificationDate = notificationDate;
    }

    public void setSearchContext(SearchContext searchContext) {
        setSearchContext(searchContext, false);
    }

    /**
     * Does nothing when the context is unchanged; without adjustCriteria only the field changes.
     */
    public void setSearchContext(SearchContext searchContext, boolean adjustCriteria) {
        if (this.mSearchContext != searchContext) {
            if (adjustCriteria) {
                // Switching to or from Building keeps only Area criteria, Status included in what
                // is removed; this branch wins, so going from Building to Rentals does not add
                // Status back.
                if (this.mSearchContext == SearchContext.Building || searchContext == SearchContext.Building) {
                    for (ListIterator<SearchCriterion> criteria = this.listIterator(); criteria.hasNext(); ) {
                        SearchCriterion sc = criteria.next();
                        if (sc.getType() != SearchCriterion.SearchCriterionType.Area) {
                            criteria.remove();
                        }
                    }
                } else if (searchContext == SearchContext.Rentals) {
                    // Sales-only and price filters go, and Status is reset to a single "open".
                    this.removeAllForType(SearchCriterion.SearchCriterionType.TotalCharges);
                    this.removeAllForType(SearchCriterion.SearchCriterionType.Maintenance);
                    this.removeAllForType(SearchCriterion.SearchCriterionType.Price);
                    this.removeAllForType(SearchCriterion.SearchCriterionType.Status);
                    this.add(new StringCriterion(Status, "open"));
                } else if (searchContext == SearchContext.Sales) {
                    this.removeAllForType(SearchCriterion.SearchCriterionType.NoFee);
                    this.removeAllForType(SearchCriterion.SearchCriterionType.Price);
                }
            }

            this.mSearchContext = searchContext;
        }
    }

    public void setSite(Site site) {
        this.mSite = site;
    }

    public void setSort(String sort) {
        this.mSort = sort;
    }

    /**
     * Prefixes the search string with a context letter and the site id, e.g. Rentals on site 2
     * with criteria "x|y" gives "r2x|y"; with no site the id is 1.
     */
    public String toPushSearchCriteriaString() {
        int siteId = 1;
        String contextId = "s";
        switch(this.mSearchContext) {
            case Building:
                contextId = "b";
                break;
            case Rentals:
                contextId = "r";
                break;
            default:
                contextId = "s";
                break;
        }

        if(mSite != null) {
            siteId = mSite.id;
        }

        return contextId + String.valueOf(siteId) + this.toSearchString();
    }

    public String toSearchString() {

        return StringUtils.join(this.getCriteriaAsSearchStrings(), "|");
    }


    /**
     * Defaults are used by createEmpty and kept by the parcel reader when a field is absent.
     */
    private SearchContext mSearchContext = SearchContext.Sales;
    private Site mSite;

    private String mSort = "listed_desc";

    private Date mNotificationDate = null;
    private String mName = null;
    private boolean mInteresting = false;

    private SearchCriteria() {
    }

    /**
     * A null source gives an empty list with the field defaults; otherwise criterion objects are
     * shared by reference, not cloned.
     */
    public SearchCriteria(SearchCriteria criteria) {
        if (criteria == null) {
            return;
        }

        mName = criteria.mName;
        mSearchContext = criteria.mSearchContext;
        mSite = criteria.mSite;
        mSort = criteria.mSort;
        mInteresting = criteria.mInteresting;
        mFromSavedSearch = criteria.mFromSavedSearch;
        mNotificationDate = criteria.mNotificationDate;

        for (SearchCriterion localCriterion : criteria) {
            // Goes through the overridden add, so the area exclusion rules apply while copying.
            add(localCriterion);
        }
    }

    /**
     * A description of the Parcelable interface's contents.
     *
     * @return an integer bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the SearchCriteria object to a Parcel object.
     *
     * Writes the format version and the criterion count, then the name, site id, search context,
     * sort and flags, followed by each criterion. The companion CREATOR reads the data back.
     *
     * @param dest a Parcel object that is passed into this method by the writeToParcel method
     * @param flags additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(CURRENT_VERSION);
        dest.writeInt(this.size());

        dest.writeString(mName);

        // -1 stands for no site and is what the reader checks for.
        if(mSite != null) {
            dest.writeInt(mSite.id);
        } else {
            dest.writeInt(-1);
        }

        // Written as the enum name so the reader can rebuild it with valueOf.
        dest.writeString((mSearchContext == null) ? null : mSearchContext.toString());
        dest.writeString(mSort);
        dest.writeInt( (mFromSavedSearch) ? 1 : 0);
        dest.writeInt((mInteresting) ? 1 : 0);

        for(SearchCriterion sc : this) {
            // Each criterion writes its own record, which the reader expects to start with its
            // base-type int.
            sc.writeToParcel(dest, flags);
        }
    }

    /**
     * Appends first, then clears conflicting location filters: a new Area drops Boundary,
     * ExactArea, Near and School; a new School drops Area, Boundary, ExactArea and Near. The
     * criterion just added is never of a type it removes, so it stays, and the result of super.add
     * is returned unchanged.
     */
    @Override
    public boolean add(SearchCriterion criterion) {
        boolean status = super.add(criterion);

        switch (criterion.getType()) {
            case Area:
                this.removeAllForType(SearchCriterionType.Boundary);
                this.removeAllForType(SearchCriterionType.ExactArea);
                this.removeAllForType(SearchCriterionType.Near);
                this.removeAllForType(SearchCriterionType.School);
                break;
            case School:
                this.removeAllForType(SearchCriterionType.Area);
                this.removeAllForType(SearchCriterionType.Boundary);
                this.removeAllForType(SearchCriterionType.ExactArea);
                this.removeAllForType(SearchCriterionType.Near);
                break;
        }

        return status;
    }
}
