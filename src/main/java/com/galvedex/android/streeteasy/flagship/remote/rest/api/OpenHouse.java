/*
 * Holds one open-house slot read from JSON: its id, start and end times, and whether it is by
 * appointment only.
 */
package com.galvedex.android.streeteasy.flagship.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;
import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

public class OpenHouse implements Serializable {
    public int id;
    public Date starts;
    public Date ends;
    public boolean byAppointmentOnly = false;
    public boolean userRegistered = false;

    public OpenHouse(JSONObject json) {
        super();
        parseJson(json);
    }

    /**
     * Uses only opt readers, so missing keys give 0 or false instead of throwing; userRegistered
     * isn't read here.
     */
    public void parseJson(JSONObject json) {
        this.id = json.optInt("id");
        this.starts = SEApi.parseDateString(json, "starts_at");
        this.ends = SEApi.parseDateString(json, "ends_at");
        this.byAppointmentOnly = json.optBoolean("appointment_only", false);
    }
}
