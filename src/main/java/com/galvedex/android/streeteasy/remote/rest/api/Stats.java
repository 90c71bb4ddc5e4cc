/*
 * Holds a criteria parameter, its description and a count; toString joins them as pipe-separated
 * name:value pairs.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

public class Stats {
    public String criteriaParam;
    public String criteriaDescription;
    public int count;


    @Override
    public String toString(){
        String output = "criteria_param:" + criteriaParam + "|";
        output += "criteria_description:" + criteriaDescription + "|";
        output += "count: " + count;
        return  output;
    }
}
