/*
 * Models an account or an agent as a FolderItem built from JSON, with contact fields, role flags,
 * optional management company fields and active sale and rental listings. The JSON constructor
 * runs the FolderItem constructor and then parseJson, which calls the base parseJson, reads scalar
 * fields, parses the nested listing arrays through parseActiveListings and finally reads the
 * optional "pmc" object. parseAgent builds on that path and marks the result as an agent. Whether
 * the user is logged in depends only on loginToken.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User extends FolderItem implements Serializable {
    static final long serialVersionUID = -3999864117493026449L;

    /**
     * Null means signed out for isLoggedIn(); parseJson overwrites it from "login_token" with null
     * as the fallback.
     */
    public String loginToken = null;
    public int userId;
    public String name;
    public String email;
    public boolean isAdmin;
    public boolean isPro = false;
    public String displayLicenseType;
    public String photo;
    public boolean isAgent = false;
    public boolean isManager = false;
    public boolean isSmallLandlord = false;
    public String phone;
    public String cell;
    public String smallImageUri;
    public String sourceGroup;
    public String sourceGroupLogo;
    public boolean isBlacklistedEmail = false;
    public boolean isZeroRegUser = false;
    /**
     * This field and the ones below through lastSignIn are not read by parseJson, so they keep
     * these defaults unless set elsewhere; userId and photo are likewise not read by it.
     */
    public boolean hasListingTools = false;
    public boolean isExpertAgent = false;
    public int providerId = -1;
    public String providerType = "";
    public boolean canBeManaged = false;
    public Date lastSignIn = null;
    /**
     * parseActiveListings appends to these lists without clearing them, so parsing the same JSON
     * twice into one object duplicates entries.
     */
    public List<Listing> activeSales = new LinkedList<>();
    public List<Listing> activeRentals = new LinkedList<>();
    /**
     * Boxed, but only assigned from optBoolean with a false fallback when a "pmc" object is
     * present; otherwise it stays false.
     */
    public Boolean managementCompanyEnabled = false;

    // Fields for 'pmc'
    public String managementCompany;
    public String managementCompanyUrl;
    public String managementCompanyLogo;

    public boolean isLoggedIn() {
        return loginToken != null;
    }

    /**
     * Leaves every field at its declared default, so isLoggedIn() is false and the listing lists
     * are empty.
     */
    @SuppressWarnings("unused")
    public User() {

    }

    /**
     * Parses the JSON as a user, then sets userId from "user_id" (0 when absent) and forces
     * isAgent to true whatever the "agent" key says, which makes typeStringForApi return "agent".
     */
    public static User parseAgent(JSONObject agentJson) throws JSONException {
        User agent = new User(agentJson);
        agent.userId = agentJson.optInt("user_id", 0);
        agent.isAgent = true;

        return agent;
    }

    /**
     * A null argument is a no-op. Each element of "active_sales" or "active_rentals" becomes a
     * Listing tagged Sales or Rentals; a non-object element makes getJSONObject throw, leaving the
     * listings added before it in place.
     */
    public void parseActiveListings(JSONObject userJson) throws JSONException {
        if (userJson == null) return;

        if (userJson.has("active_sales")) {
            JSONArray listingsJson = userJson.getJSONArray("active_sales");
            for (int i = 0; i < listingsJson.length(); i++) {
                this.activeSales.add(new Listing(listingsJson.getJSONObject(i), SEApi.ListingContext.Sales));
            }
        }

        if (userJson.has("active_rentals")) {
            JSONArray listingsJson = userJson.getJSONArray("active_rentals");
            for (int i = 0; i < listingsJson.length(); i++) {
                this.activeRentals.add(new Listing(listingsJson.getJSONObject(i), SEApi.ListingContext.Rentals));
            }
        }
    }

    @Override
    public void parseJson(JSONObject userJson) throws JSONException {
        super.parseJson(userJson);
        this.email = JSONObjectHelper.optString(userJson, "email", null);
        this.isAdmin = userJson.optBoolean("admin", false);
        this.name = JSONObjectHelper.optString(userJson, "name", null);
        this.isPro = userJson.optBoolean("pro", false);
        this.displayLicenseType = JSONObjectHelper.optString(userJson, "display_license_type", null);
        this.loginToken = JSONObjectHelper.optString(userJson, "login_token", null);
        this.isAgent =  userJson.optBoolean("agent", false);
        this.isManager = userJson.optBoolean("manager", false);
        this.isSmallLandlord = userJson.optBoolean("small_landlord", false);
        // isNull is true for absent keys and JSON null alike, so these four fields keep their
        // previous value in either case, unlike the optString fields, which are reset to null.
        if (!userJson.isNull("phone"))
            this.phone = userJson.getString("phone");
        if (!userJson.isNull("cell"))
            this.cell = userJson.getString("cell");
        if (!userJson.isNull("source_group"))
            this.sourceGroup = userJson.getString("source_group");
        this.sourceGroupLogo = JSONObjectHelper.optString(userJson, "logo", null);
        if (!userJson.isNull("small_image_uri"))
            this.smallImageUri = userJson.getString("small_image_uri");
        this.isBlacklistedEmail = userJson.optBoolean("is_blacklisted_email", false);
        this.isZeroRegUser = userJson.optBoolean("is_zeroreg", false);

        // Runs after the scalar fields, so a JSONException from a malformed listing leaves those
        // already set and skips the "pmc" block.
        this.parseActiveListings(userJson);

        // has() is also true for a "pmc" key holding JSON null, in which case getJSONObject throws
        // JSONException.
        if (userJson.has("pmc")) {
            JSONObject pmcJson = userJson.getJSONObject("pmc");
            this.managementCompany = JSONObjectHelper.optString(pmcJson, "name");
            this.managementCompanyUrl = JSONObjectHelper.optString(pmcJson, "url");
            this.managementCompanyLogo = JSONObjectHelper.optString(pmcJson, "logo");
            this.managementCompanyEnabled = pmcJson.optBoolean("enabled", false);
        }
    }

    @Override
    public String typeStringForApi() {
        // Only agents have an API type string; any other user throws
        // UnsupportedOperationException.
        if (isAgent) return "agent";
        throw new UnsupportedOperationException();
    }

    public User(JSONObject agentJson) throws JSONException {
        super(agentJson);
        this.parseJson(agentJson);
    }
}
