/*
 * Models a saved search that comes either from a JSON payload or from local SearchCriteria. The
 * JSON constructor runs the parent constructor and then parseJson, which calls the parent's
 * parseJson first and then fills the search fields. The criteria constructor derives a capitalised
 * listing class and a criteria string. It fills in the description, boundaries and split
 * title/subtitle only for a positive search id. getTitle then prefers the split title, then the
 * label, then the description.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;

import android.text.TextUtils;

import com.galvedex.android.streeteasy.models.criterion.SearchCriteria;
import com.galvedex.android.streeteasy.remote.rest.JSONObjectHelper;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Search extends FolderItem implements Serializable {
    static final long serialVersionUID = -5711902974120390120L;

    /**
     * Defaults to 1 and changes only when the JSON has a site_id key.
     */
    public int siteId = 1;
    public int searchId;
    public String itemListingClass;
    public String itemCriteria;
    public String description;
    public String cleanTitle;
    public String cleanSubtitle;
    public String label;
    public String[] encodedBoundaries;
    public String unsupportedCriteriaDescription;
    public Date lastNotifiedAt;
    public String pushUpdates;
    public Date oldestUnreadNotificationDate;

    public Search() {

    }

    public Search(JSONObject json) throws JSONException {
        super(json);
        parseJson(json);
    }

    public Search(SearchCriteria searchCriteria, int searchId, String description, String[] encodedBoundaries) {
        id = -1;
        // Stays INVALID_SEARCH_ID unless a positive searchId is passed below.
        this.searchId = SearchResult.INVALID_SEARCH_ID;
        final String searchContext = SEApi.getSearchContextType(searchCriteria.getSearchContext());
        // Capitalises the context type, e.g. "sales" becomes "Sales". The context string must be
        // non-empty or substring throws.
        itemListingClass = searchContext.substring(0, 1).toUpperCase() + searchContext.substring(1).toLowerCase(Locale.US);
        itemCriteria = searchCriteria.toSearchString();

        // With a non-positive id, description, clean title/subtitle and boundaries all stay null.
        if (searchId > 0) {
            this.searchId = searchId;
            this.description = itemListingClass + " " + description;

            // attempt to make a cleaner title by splitting at the first criteria keyword
            int titleDelim = this.description.indexOf("with");
            // Keywords are tried in order with, then must, then can, as case-sensitive substring
            // matches. "Rentals in Chelsea with 2 beds" gives the title "Rentals in Chelsea "
            // (trailing space kept) and the subtitle "with 2 beds".
            if (titleDelim == -1) {
                titleDelim = this.description.indexOf("must");
            }
            if (titleDelim == -1) {
                titleDelim = this.description.indexOf("can");
            }

            // A match at index 0 or no match leaves both clean fields null, so getTitle falls back
            // to the label or description.
            if (titleDelim > 0) {
                cleanSubtitle = this.description.substring(titleDelim);
                cleanTitle = this.description.substring(0, titleDelim);
            }

            this.encodedBoundaries = encodedBoundaries;
        }
    }

    public String getSubtitle() {
        return cleanSubtitle;
    }

    public String getTitle() {
        if (shouldUseCleanTitle()) {
            return cleanTitle;
        } else {
            if (!TextUtils.isEmpty(label)) {
                return label;
            } else {
                return description;
            }
        }
    }

    public boolean shouldUseCleanTitle() {
        // The clean title wins only when it exists and the label is empty or just repeats the
        // description.
        return (TextUtils.isEmpty(label) || TextUtils.equals(label, description)) && !TextUtils.isEmpty(cleanTitle);
    }

    @Override
    public void parseJson(JSONObject json) throws JSONException {
        super.parseJson(json);

        // A missing search_id falls back to INVALID_SEARCH_ID rather than 0.
        searchId = json.optInt("search_id", SearchResult.INVALID_SEARCH_ID);
        itemListingClass = JSONObjectHelper.optString(json, "item_listing_class", null);
        itemCriteria = JSONObjectHelper.optString(json, "item_criteria", null);
        if (json.has("site_id")) {
            // Throws JSONException if site_id is present but not convertible to an int.
            siteId = json.getInt("site_id");
        }
        description = JSONObjectHelper.optString(json, "description", null);
        cleanTitle = JSONObjectHelper.optString(json, "clean_title", null);
        cleanSubtitle = JSONObjectHelper.optString(json, "clean_subtitle", null);

        // Without the key, any earlier boundaries array is kept; with it, a new array of the same
        // length replaces it.
        if (json.has("encoded_boundaries")) {
            JSONArray encodedBoundariesJsonArr = json.getJSONArray("encoded_boundaries");
            encodedBoundaries = new String[encodedBoundariesJsonArr.length()];
            for (int i = 0; i < encodedBoundariesJsonArr.length(); i++) {
                encodedBoundaries[i] = encodedBoundariesJsonArr.getString(i);
            }
        }
        unsupportedCriteriaDescription = JSONObjectHelper.optString(json, "unsupported_criteria_description", null);
    }

    @Override
    public String typeStringForApi() {
        return "search";
    }

}
