/*
 * Models one node in a tree of areas, built from JSON that may use either of two key spellings for
 * id, text, indent and parent. Nodes link upward through parentArea, which the JSON constructor
 * does not set, so the upward walks only work once some caller links the nodes. getBorough climbs
 * that chain to the node at indent 1, and getSiteString climbs to the root and looks up a site by
 * the root's parent id.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;
import com.galvedex.android.util.Logger;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing a StreetEasy area or subarea.
 *
 */
public class Area extends FolderItem implements Serializable {

    public static final int AREA_ID_EAST_VILLAGE = 117;
    public static final int AREA_ID_STUYVESANT_TOWN = 106;
    public static final int AREA_ID_CHELSEA = 115;
    public static final int AREA_ID_HUDSON_YARDS = 146;

    public String text;
    public String title;
    public int position;
    public int value;
    /**
     * Stays -1 when the JSON has neither parent nor parent_id.
     */
    public int parent = -1;
    public Area parentArea = null;
    public String subtitle;
    public int indent;
    public String boundaryEncodedPoints;
    public List<Area> childAreas = new LinkedList<Area>();
    public String dfpValue;

    public Area() {
    }

    public static boolean isSite(int id) {
        return (id == 1);
    }

    /**
     * Walks parentArea links upward, so indent 3 to 2 to 1 returns the indent-1 node; reaching a
     * node below 1 logs and yields null, as does running out of parents.
     */
    public Area getBorough() {
        Area curr = this;
        while (true) {
            if (curr.indent == 1) {
                return curr;
            } else if (curr.indent < 1) {
                Logger.log("Borough not found for " + this.text);
                return null;
            }

            curr = curr.parentArea;
            if (curr == null) {
                return null;
            }
        }
    }

    public String getSiteString() {
        Area grandparent = this;

        // The topmost ancestor's parent number is then used as the site id for the lookup, and a
        // missing site gives null.
        while (grandparent.parentArea != null){
            grandparent = grandparent.parentArea;
        }

        Site site = SEApi.getSite(grandparent.parent);
        if (site != null) {
            return site.name;
        }

        return null;
    }

    public Area(JSONObject json) throws JSONException {
        super(json);

        // When both keys exist, value wins; either way id and value end equal, so value 115 also
        // sets id to 115.
        if (json.has("value")) {
            this.value = json.getInt("value");
            this.id = value;
        } else if (json.has("id")) {
            this.id = json.getInt("id");
            this.value = id;
        }

        if (json.has("text")) {
            this.text = json.getString("text");
        } else if (json.has("name")) {
            this.text = json.getString("name");
        }

        if (json.has("indent")) {
            this.indent = json.getInt("indent");
        } else if (json.has("level")) {
            this.indent = json.getInt("level");
        }

        if (json.has("parent")) {
            this.parent = json.getInt("parent");
        } else if (json.has("parent_id")) {
            this.parent = json.getInt("parent_id");
        }

        if (json.has("boundary_encoded_points_string")) {
            this.boundaryEncodedPoints = json.getString("boundary_encoded_points_string");
        }

        if (json.has("subtitle")) {
            this.subtitle = json.getString("subtitle");
        }

        this.dfpValue = JSONObjectHelper.optString(json, "dfp_short", null);
    }

    @Override
    public String typeStringForApi() {
        return "area";
    }
}
