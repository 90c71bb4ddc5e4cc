/*
 * Models a user account parsed from JSON: the constructor runs the parent constructor, then
 * parseJson, which calls the parent's parseJson before reading the user keys. parseAgent layers
 * agent-specific values on top of that parse. Several flags here, such as isCanadian,
 * isExpertAgent, hasListingTools, providerId and canBeManaged, are never set by parseJson and keep
 * their defaults unless set elsewhere. typeStringForApi works only for agents.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;

import com.galvedex.android.streeteasy.remote.rest.JSONObjectHelper;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends FolderItem implements Serializable {
    static final long serialVersionUID = -3999864117493026449L;

    public String loginToken = null;
    public String email;
    public String name;
    public String displayLicenseType;
    public String phone;
    public String cell;
    public String sourceGroup;
    public String sourceGroupLogo;
    public String smallImageUri;
    public String photo;  // not set from REST API
    public boolean isPro = false;
    public boolean isAgent = false;
    public boolean isCanadian = false;
    public boolean isManager = false;
    public boolean isSmallLandlord = false;
    public boolean isBlacklistedEmail = false;
    public boolean isZeroRegUser = false;
    public boolean hasListingTools = false;
    public boolean isExpertAgent = false;
    /**
     * Set only by parseAgent; parseJson never reads user_id.
     */
    public int userId;
    public int providerId = -1;
    public String providerType = "";
    public String url;
    public boolean canBeManaged = false;
    public Date lastSignIn = null;
    public String managementCompany;
    public String managementCompanyUrl;
    public String managementCompanyLogo;
    /**
     * Boxed but starts false; replaced only when a pmc object is parsed.
     */
    public Boolean managementCompanyEnabled = false;

    public boolean isAdmin;

    public User() { }

    public User(JSONObject json) throws JSONException {
        super(json);
        parseJson(json);
    }

    public static User parseAgent(JSONObject json) throws JSONException {
        User user = new User(json);
        // Runs after parseJson, so isAgent is forced true even when the JSON's agent flag was
        // false or missing; a missing user_id gives 0.
        user.userId = json.optInt("user_id", 0);
        user.isAgent = true;
        return user;
    }

    @Override
    public void parseJson(JSONObject json) throws JSONException {
        super.parseJson(json);

        email = JSONObjectHelper.optString(json, "email", null);
        isAdmin = json.optBoolean("admin", false);
        name = JSONObjectHelper.optString(json, "name", null);
        isPro = json.optBoolean("pro", false);
        displayLicenseType = JSONObjectHelper.optString(json, "display_license_type", null);

        loginToken = JSONObjectHelper.optString(json, "login_token", null);

        // Reset on every parse to the JSON value, or false when absent.
        isAgent = json.optBoolean("agent", false);
        isManager = json.optBoolean("manager", false);

        isSmallLandlord = json.optBoolean("small_landlord", false);

        // isNull is true for a missing key and for JSON null. These fields then keep any previous
        // value instead of being cleared, unlike the optString fields above.
        if(!json.isNull("phone")){
            phone = json.getString("phone");
        }

        if (!json.isNull("cell")) {
            cell = json.getString("cell");
        }

        if (!json.isNull("source_group")) {
            sourceGroup = json.getString("source_group");
        }

        sourceGroupLogo = JSONObjectHelper.optString(json, "logo", null);

        if (!json.isNull("small_image_uri")) {
            smallImageUri = json.getString("small_image_uri");
        }

        isBlacklistedEmail = json.optBoolean("is_blacklisted_email", false);
        isZeroRegUser = json.optBoolean("is_zeroreg", false);

        // lastSignIn stays null (or its previous value) when the key is absent.
        if(json.has("last_sign_in_at")){
            lastSignIn = SEApi.parseDateString(json, "last_sign_in_at");
        }

        if (json.has("pmc")) {
            // A pmc key holding JSON null or a non-object makes getJSONObject throw JSONException,
            // aborting the parse.
            JSONObject pmc = json.getJSONObject("pmc");
            managementCompany = JSONObjectHelper.optString(pmc, "name");
            managementCompanyUrl = JSONObjectHelper.optString(pmc, "url");
            managementCompanyLogo = JSONObjectHelper.optString(pmc, "logo");
            managementCompanyEnabled = pmc.optBoolean("enabled", false);
        }

        // Defaults to an empty string rather than null, unlike the other optional strings.
        url = JSONObjectHelper.optString(json, "url", "");

    }

    @Override
    public String typeStringForApi() {
        if (isAgent) {
            return "agent";
        } else {
            // Any non-agent user throws here, so callers must check isAgent first.
            throw new UnsupportedOperationException();
        }
    }

}
