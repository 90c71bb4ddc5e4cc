/*
 * Carries a search's criteria parameter, description and result count.
 */
package com.galvedex.android.streeteasy.util.api;

public class Stats {
    public String criteriaParam;
    public String criteriaDescription;
    public int count;

    /**
     * Renders, for example, criteria_param:p|criteria_description:d|count: 5, and null strings
     * appear as "null".
     */
    @Override
    public String toString() {
        String searchStats = "";
        searchStats = searchStats + "criteria_param:" + criteriaParam  + "|";
        searchStats = searchStats + "criteria_description:" + criteriaDescription  + "|";
        searchStats = searchStats + "count: " + count;

        return searchStats;
    }
}
