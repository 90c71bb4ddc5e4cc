/*
 * Describes one site: display names, numeric id, separate option sets for sales, rentals and
 * buildings, a buildings flag and its area as a ZGeoPolygon.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.util.ZGeoPolygon;

public class Site {
    public String name;
    public String shortLabel;
    public String shortName;
    public String headerDisplayName;
    public int id;
    public SearchOptions saleOptions;
    public SearchOptions rentalOptions;
    public SearchOptions buildingOptions;
    public boolean hasBuildings;
    public ZGeoPolygon area;
}
