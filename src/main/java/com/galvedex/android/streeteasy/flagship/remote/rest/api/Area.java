/*
 * Models a geographic area read from JSON, on top of FolderItem's fields. The JSON constructor
 * accepts two alternative key names for id, text, indent and parent. getBorough climbs the
 * parentArea links by indent level to find the enclosing borough.
 */
package com.galvedex.android.streeteasy.flagship.remote.rest.api;

import com.galvedex.android.streeteasy.flagship.remote.rest.JSONObjectHelper;
import com.galvedex.android.streeteasy.utility.StreetEasyLogger;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Area extends FolderItem implements Serializable {
  public static final int AREA_ID_CHELSEA = 115;
  public static final int AREA_ID_EAST_VILLAGE = 117;
  public static final int AREA_ID_STUYVESANT_TOWN = 106;
  public static final int AREA_ID_HUDSON_YARDS = 146;

  public String title;
  public String subtitle;
  public String text;
  public String boundaryEncodedPoints;
  public String dfpValue;

  public Area parentArea = null;
  public int position;
  public int value;
  public int indent;
  /**
   * Stays -1 when neither "parent" nor "parent_id" is present.
   */
  public int parent = -1;

  public List<Area> childAreas = new LinkedList<>();

  public Area() {
    super();
  }

  /**
   * A key that is present but has the wrong type, for example "value" holding text, makes getInt
   * or getString throw JSONException.
   */
  public Area(JSONObject jObject) throws JSONException {
    super(jObject);

    // the area id comes as either "value" or "id"
    if (jObject.has("value")) {
      // id and value always receive the same number. "value" wins when both keys exist, and when
      // neither exists the two keep their earlier values.
      id = value = jObject.getInt("value");
    } else if (jObject.has("id")) {
      id = value = jObject.getInt("id");
    }
    
    if (jObject.has("text")) {
      text = jObject.getString("text");
    } else if (jObject.has("name")) {
      text = jObject.getString("name");
    }

    if (jObject.has("indent")) {
      indent = jObject.getInt("indent");
    } else if (jObject.has("level")) {
      indent = jObject.getInt("level");
    }
    if (jObject.has("parent")) {
      parent = jObject.getInt("parent");
    } else if (jObject.has("parent_id")) {
      parent = jObject.getInt("parent_id");
    }
    if (jObject.has("boundary_encoded_points_string")) {
      boundaryEncodedPoints = jObject.getString("boundary_encoded_points_string");
    }
    if (jObject.has("subtitle")) {
      subtitle = jObject.getString("subtitle");
    }

    // dfpValue is null when "dfp_short" is absent or JSON null.
    dfpValue = JSONObjectHelper.optString(jObject, "dfp_short", null);
  }

  @Override
  public String typeStringForApi() {
      return "area";
  }

  /**
   * Follows parentArea upward from this area. For example, an area at indent 3 whose parent has
   * indent 2 and grandparent indent 1 returns the grandparent. The JSON constructor leaves
   * parentArea null, so unlinked areas above indent 1 return null.
   */
  public Area getBorough() {
    Area area = this;
    do {
      // boroughs sit at indent level 1
      if (area.indent == 1) {
        return area;
      } else if (area.indent < 1) {
        StreetEasyLogger.INSTANCE.error("Borough not found for " + text);
        return null;
      }
      area = area.parentArea;
    } while (area != null);

    return null;
  }
}
