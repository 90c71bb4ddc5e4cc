/*
 * Plain serializable container for a search response. The per-type result lists start empty rather
 * than null, so callers can iterate them directly. They sit alongside paging values, a result
 * count, criteria text and boundaries.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResult implements Serializable {

    private static final long serialVersionUID = 6995927289045991686L;

    /**
     * Sentinel shared with Search for a search that has no server id.
     */
    public static final int INVALID_SEARCH_ID = -1;

    public List<Listing> sales = new ArrayList<>();
    public List<Listing> rentals = new ArrayList<>();
    public List<Building> buildings = new ArrayList<>();
    public List<Community> communities = new ArrayList<>();
    public List<Area> areas = new ArrayList<>();
    public List<User> agents = new ArrayList<>();
    public List<Search> searches = new ArrayList<>();
    public List<Integer> relatedAreasIds = new ArrayList<>();

    public int searchId;
    public int offset;
    public int limit;

    public String criteriaDescription;
    public String criteriaParams;
    public String order;
    public String url;

    public int count;

    public String[] encodedBoundaries;
}
