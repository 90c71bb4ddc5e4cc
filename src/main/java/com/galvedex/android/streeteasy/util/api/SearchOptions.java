/*
 * Holds the choice lists for search filters as string pairs, plus a mortgage_rates table of (loan
 * term, rate) pairs that getMortgageRate looks up.
 */
package com.galvedex.android.streeteasy.util.api;

import androidx.core.util.Pair;

import java.util.List;

import kotlin.Triple;

public class SearchOptions {
    public List<Pair<String, String>> price;
    public List<Pair<String, String>> sqft;
    public List<Pair<String, String>> open_house;
    public List<Pair<String, String>> pre_war;
    public List<Pair<String, String>> maintenance;
    public List<Pair<String, String>> dict_amenities_listing;
    public List<Pair<String, String>> dict_amenities_building;
    public List<Pair<String, String>> transportation;
    public List<Pair<String, String>> new_developments;
    public List<Pair<String, String>> status;
    public List<Pair<Integer, Double>> mortgage_rates;
    public List<Pair<String, Area>> area;

    public List<Pair<String, String>> v2021_baths;
    public List<Pair<String, String>> v202101_type;
    public List<Pair<String, String>> v202101_highlighted_unit_amenities;
    public List<Pair<String, String>> v202101_highlighted_building_amenities;
    public List<Triple<String, String, String>> v202101_amenities_helper_text;

    /**
     * Returns the rate of the first entry whose term is at least the clamped loan term, so the
     * table is expected in ascending term order. With entries (15, a) and (30, b), a term of 20
     * gives b and 10 gives a. A null table gives 0, a term above every entry falls back to the
     * last entry, and an empty list makes that final get throw IndexOutOfBoundsException.
     */
    public double getMortgageRate(int loanTerm) {
        if (this.mortgage_rates == null) {
            return 0;
        }

        // The loan term is clamped to [0, 30].
        loanTerm = Math.min(30, Math.max(0, loanTerm));

        for (Pair<Integer, Double> pair : this.mortgage_rates) {
            if (loanTerm <= pair.first) {
                return pair.second;
            }
        }

        return this.mortgage_rates.get(this.mortgage_rates.size() - 1).second;
    }
}
