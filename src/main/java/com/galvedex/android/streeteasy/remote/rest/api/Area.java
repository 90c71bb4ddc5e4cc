/*
 * Represents a searchable area parsed from the API. It accepts two JSON shapes whose keys differ
 * (value/id, text/name, indent/level, parent/parent_id) and stores both in the same fields. Areas
 * form a tree through parentArea and childAreas, which the JSON constructor leaves unlinked;
 * getBorough climbs that tree by indent level.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import com.galvedex.android.streeteasy.remote.rest.JSONObjectHelper;
import com.galvedex.android.streeteasy.utility.StreetEasyLogger;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Area extends FolderItem implements Serializable {
    public static final int AREA_ID_STUYVESANT_TOWN = 106;
    public static final int AREA_ID_CHELSEA = 115;
    public static final int AREA_ID_EAST_VILLAGE = 117;
    public static final int AREA_ID_HUDSON_YARDS = 146;

    public String title;
    public int value;
    public String text;
    public int indent;
    /**
     * Stays -1 when the JSON has neither parent nor parent_id.
     */
    public int parent = -1;
    public String boundaryEncodedPoints;
    public int position;
    public String subtitle;
    public String dfpValue;

    public Area parentArea = null;
    public List<Area> childAreas = new LinkedList<>();

    /**
     * Instantiate the object by parsing and storing values from JSON object.
     */
    public Area(JSONObject obj) throws JSONException {
        // FolderItem's constructor runs parseJson, which Area does not override, so id is first
        // taken from the id key and may then be replaced below.
        super(obj);

        // When value is present it wins over id, and both fields end up holding the same number;
        // e.g. {value: 115, id: 9} yields id 115 and value 115.
        if (obj.has("value")) {
            value = obj.getInt("value");
            id = value;
        } else if (obj.has("id")) {
            id = obj.getInt("id");
            value = id;
        }

        if (obj.has("text")) {
            text = obj.getString("text");
        } else if (obj.has("name")) {
            text = obj.getString("name");
        }

        if (obj.has("indent")) {
            indent = obj.getInt("indent");
        } else if (obj.has("level")) {
            indent = obj.getInt("level");
        }

        if (obj.has("parent")) {
            parent = obj.getInt("parent");
        } else if (obj.has("parent_id")) {
            parent = obj.getInt("parent_id");
        }

        if (obj.has("boundary_encoded_points_string")) {
            boundaryEncodedPoints = obj.getString("boundary_encoded_points_string");
        }

        if (obj.has("subtitle")) {
            subtitle = obj.getString("subtitle");
        }

        dfpValue = JSONObjectHelper.optString(obj, "dfp_short", null);
    }

    public Area() {
    }

    /**
     * Walk up the parent chain until the area at indentation level 1 is found.
     */
    public Area getBorough() {
        Area area = this;
        // Returns the first area at indent 1. It logs and returns null as soon as an area on the
        // chain has an indent below 1, and returns null without logging if the chain ends first.
        while (area != null) {
            if (area.indent == 1) {
                // indentation level 1 is the borough level
                return area;
            } else if (area.indent < 1) {
                StreetEasyLogger.INSTANCE.error("Borough not found for " + text);
                return null;
            }
            area = area.parentArea;
        }
        return null;
    }

    @Override
    public String typeStringForApi() {
        return "area";
    }
}
