/*
 * Models a saved or ad-hoc listing search and turns it into a display title, a subtitle and a web
 * URI. It is either parsed from JSON or built from SearchCriteria and a SearchResult. getTitle
 * chooses between cleanTitle, label and description with shouldUseCleanTitle. asUri combines the
 * listing class, the site looked up by siteId and the criteria path. A search built from criteria
 * has id -1, and its searchId stays -1 unless a result supplies one.
 */
package com.galvedex.android.streeteasy.util.api;

import android.net.Uri;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;
import com.galvedex.android.util.Logger;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Search extends FolderItem implements Serializable {
    static final long serialVersionUID = -5711902974120390120L;

    public int searchId;
    public int siteId;
    public Date lastNotifiedAt;
    public String itemListingClass;
    public String itemCriteria;
    public String description;
    public String cleanTitle;
    public String cleanSubtitle;
    public String[] encodedBoundaries;
    public Date oldestUnreadNotificationDate;
    public String label;
    public String pushUpdates;
    public String unsupportedCriteriaDescription;

    public Search(JSONObject json) throws JSONException {
        super(json);
        parseJson(json);
    }

    @Override
    public void parseJson(JSONObject json) throws JSONException {
        super.parseJson(json);

        // -1 marks a search with no server id. siteId and encodedBoundaries change only when their
        // keys are present, so a re-parse otherwise keeps earlier values.
        searchId = json.optInt("search_id", -1);
        itemListingClass = JSONObjectHelper.optString(json, "item_listing_class", null);
        itemCriteria = JSONObjectHelper.optString(json, "item_criteria", null);

        if (json.has("site_id")) {
            siteId = json.getInt("site_id");
        }

        description = JSONObjectHelper.optString(json, "description", null);
        cleanTitle = JSONObjectHelper.optString(json, "clean_title", null);
        cleanSubtitle = JSONObjectHelper.optString(json, "clean_subtitle", null);

        if (json.has("encoded_boundaries")) {
            JSONArray boundaries = json.getJSONArray("encoded_boundaries");
            encodedBoundaries = new String[boundaries.length()];

            for (int i = 0; i < boundaries.length(); i++) {
                encodedBoundaries[i] = boundaries.getString(i);
            }
        }

        unsupportedCriteriaDescription = JSONObjectHelper.optString(json, "unsupported_criteria_description", null);
    }

    /**
     * Clean title is preferred when we have a clean title and the label
     * is either missing or the same as the description.
     * @return Whether the clean title is preferable to other displayed fields
     */
    public boolean shouldUseCleanTitle() {
        return (StringUtils.isBlank(label) || StringUtils.equals(label, description))
                && StringUtils.isNotBlank(cleanTitle);
    }

    @Override
    public String typeStringForApi() {
        return "search";
    }

    /**
     * Falls back from cleanTitle to label to description. For example, label "Home hunt" with a
     * different description returns "Home hunt", while a blank label with cleanTitle set returns
     * cleanTitle.
     */
    public String getTitle() {
        if (shouldUseCleanTitle()) {
            return cleanTitle;
        } else {
            if (StringUtils.isNotBlank(label)) {
                return label;
            } else {
                return description;
            }
        }
    }

    public boolean hasSubtitle() {
        return StringUtils.isNotBlank(cleanSubtitle);
    }

    public String getSubtitle() {
        return cleanSubtitle;
    }

    /**
     * itemCriteria must be non-null or contains throws NullPointerException; returns null when
     * siteId matches no site.
     */
    public Uri asUri() {
        final String criteriaParams = itemCriteria;
        String listingCriteria = criteriaParams;

        // Drop any query part of the criteria
        if (criteriaParams.contains("?")) {
            listingCriteria = criteriaParams.substring(0, criteriaParams.indexOf("?"));
        }

        Site site = SEApi.getSite(this.siteId);
        if (site == null) {
            Logger.error("No Site for the given Site ID: " + this.siteId);
            return null;
        }

        // Any class other than Building or Rental, including null, is treated as a sale.
        String typeToken;
        if (StringUtils.equals(itemListingClass, "Building")) {
            typeToken = "building";
        } else if (StringUtils.equals(itemListingClass, "Rental")) {
            typeToken = "for-rent";
        } else {
            typeToken = "for-sale";
        }

        // Each appendPath percent-encodes its segment. A Rental search with criteria
        // price:1000-2000?x=1 on a site whose shortName is city yields
        // base/for-rent/city/price%3A1000-2000.
        Uri.Builder u = Uri.parse(SEApi.getUriBase()).buildUpon();
        u.appendPath(typeToken);
        u.appendPath(site.shortName);
        u.appendPath(listingCriteria);

        return u.build();
    }

    public Search (SearchCriteria criteria, SearchResult result) {
        id = -1;
        searchId = -1;

        // capitalize only uppercases the first letter of the context type string.
        itemListingClass = StringUtils.capitalize(SEApi.getSearchContextType(criteria.getSearchContext()));

        if (criteria.getSite() != null) {
            siteId = criteria.getSite().id;
        } else {
            // Without a site the search falls back to site id 1.
            siteId = 1;
        }

        itemCriteria = criteria.toSearchString();

        if (result != null) {
            searchId = result.searchId;
            description = itemListingClass + " " + result.criteriaDescription;

            // Populate our separated display values
            int withOffset = description.indexOf("with");
            if (withOffset > 0) {
                cleanSubtitle = description.substring(withOffset);
                cleanTitle = description.substring(0, withOffset);
            }

            // The result's array is shared, not copied.
            this.encodedBoundaries = result.encodedBoundaries;
        }
    }

    public Search() {
    }
}
