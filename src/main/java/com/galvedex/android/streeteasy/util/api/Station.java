/*
 * Holds one transit station's id, name, distance and route names, built either from given values
 * or from a JSON object.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;
import com.galvedex.android.util.Logger;

import java.io.Serializable;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Station implements Serializable {
    public int id;
    public String name;
    public double distance;
    public LinkedList<String> routes;

    public Station(int id, String name, double distance, LinkedList<String> routes) {
        this.id = id;
        this.name = name;
        this.distance = distance;
        this.routes = routes;
    }

    /**
     * Missing keys fall back to org.json defaults, so id becomes 0 and distance NaN. routes is
     * never null here: it is empty when the key is absent, and if parsing fails midway the routes
     * read before the failure are kept and the error is logged.
     */
    public Station(JSONObject stationJson) {
        LinkedList<String> routes = new LinkedList<>();

        this.id = stationJson.optInt("id");
        this.name = JSONObjectHelper.optString(stationJson, "station_name");
        this.distance = stationJson.optDouble("distance");

        if (stationJson.has("routes")) {
            try {
                JSONArray routesJson = stationJson.getJSONArray("routes");
                for (int i = 0; i < routesJson.length(); i++) {
                    routes.add(routesJson.getString(i));
                }
            } catch (JSONException e) {
                Logger.error("Unable to parse transportation routes JSON");
                Logger.logException(e);
            }
        }

        this.routes = routes;
    }
}
