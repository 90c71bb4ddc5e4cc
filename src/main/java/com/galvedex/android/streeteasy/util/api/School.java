/*
 * Describes a school parsed from JSON on top of the FolderItem fields. It has required text fields
 * and optional address and boundary data. Its coordinates count as known, per hasLatLng, only when
 * both were supplied.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class School extends FolderItem implements Serializable {
    public String idstr;
    public String name;
    public int region;
    public int district;
    public String title;
    public String studentEnrollment;
    public String subtitle;
    public String details;
    public String addrStreet;
    public String addrCity;
    public String addrState;
    public String addrZip;
    /**
     * 400 is outside every valid latitude and longitude, so it serves as the not-set marker that
     * hasLatLng tests.
     */
    public double addrLat = 400f;
    public double addrLng = 400f;
    public double distance;
    public String area;
    public String encodedBoundary;

    public School(JSONObject json) throws JSONException {
        super(json);

        // getString throws JSONException when idstr, name, title, subtitle or details is missing,
        // failing construction; the other fields are optional.
        this.idstr = json.getString("idstr");
        this.name = json.getString("name");
        this.area = JSONObjectHelper.optString(json, "area", null);
        this.title = json.getString("title");
        this.subtitle = json.getString("subtitle");
        this.details = json.getString("details");
        this.addrStreet = JSONObjectHelper.optString(json, "addr_street", null);
        this.addrCity = JSONObjectHelper.optString(json, "addr_city", null);
        this.addrState = JSONObjectHelper.optString(json, "addr_state", null);
        this.addrZip = JSONObjectHelper.optString(json, "addr_zip", null);
        // optDouble falls back to 400 when the key is missing, so hasLatLng
        // stays false then.
        this.addrLat = json.optDouble("addr_lat", 400f);
        this.addrLng = json.optDouble("addr_lon", 400f);
        this.encodedBoundary = JSONObjectHelper.optString(json, "encoded_boundary", null);
        this.studentEnrollment = JSONObjectHelper.optString(json, "student_enrollment", null);
        this.region = json.optInt("region");
        this.district = json.optInt("district");
        // Without a fallback, optDouble gives NaN when distance is absent, and optInt gives 0 for
        // a missing region or district.
        this.distance = json.optDouble("distance");
    }

    public boolean hasLatLng() {
        return (this.addrLat != 400f) && (this.addrLng != 400f);
    }

    @Override
    public String typeStringForApi() {
        return "school";
    }
}
