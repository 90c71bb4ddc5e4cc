/*
 * Contract shared by Building and Community for holding managed contact ads, reporting the
 * dwelling type and parsing those ads from JSON.
 */
package com.galvedex.android.streeteasy.util.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface BuildingExpertDwelling {
    public List<ManagedBuildingAd> getManagedBuildingAds();

    public void setManagedBuildingAds(List<ManagedBuildingAd> ads);

    public Dwelling.Type getType();

    public void parseBuildingContactJson(JSONObject jsonObject) throws JSONException;
}
