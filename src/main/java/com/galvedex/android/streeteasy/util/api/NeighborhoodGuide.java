/*
 * Builds a neighborhood guide from a JSON object: text fields, an optional list of image URLs and
 * an optional list of monthly market statistics. The constructor parses everything up front. The
 * getters then read only the first monthly entry. They return -1 (INVALID_DATA) when the list is
 * absent or empty, when the search context is neither Rentals nor Sales, or when that statistic
 * was missing from its month.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NeighborhoodGuide {
    /**
     * Sentinel for a missing number. It is the optDouble fallback for each monthly field and also
     * the getters' result when nothing applies, so callers must compare against it before showing
     * a value.
     */
    public static final int INVALID_DATA = -1;

    public String imageUrl;
    public String name;
    public String subtitle;
    public String desc;
    public String linkUrl;
    public String borough;
    public int areaId;

    /**
     * Both lists stay null unless their key is present in the JSON, so readers must null-check
     * them, as the getters do.
     */
    public List<MonthlyMarketData> mMonthlyMarketDataList;
    public List<String> mImages;

    public NeighborhoodGuide(JSONObject json) throws JSONException {
        imageUrl = JSONObjectHelper.optString(json, "featured_image", null);
        name = JSONObjectHelper.optString(json, "title", null);
        subtitle = JSONObjectHelper.optString(json, "subtitle", null);
        desc = JSONObjectHelper.optString(json, "main_description", null);
        linkUrl = JSONObjectHelper.optString(json, "link", null);
        borough = JSONObjectHelper.optString(json, "borough", null);
        // optInt leaves areaId at 0 when area_id is absent or not numeric.
        areaId = json.optInt("area_id");

        // A present images value that is not an array makes getJSONArray throw JSONException,
        // which fails the whole constructor.
        if (json.has("images")) {
            JSONArray images = json.getJSONArray("images");

            mImages = new ArrayList<String>();

            for (int i = 0; i < images.length(); i++) {
                String url = images.getString(i);

                mImages.add(url);
            }
        }

        // market_data must be an object holding a monthly array; if either is missing or of the
        // wrong type the constructor throws rather than leaving the list empty.
        if (json.has("market_data")) {
            JSONArray monthlyData = json.getJSONObject("market_data").getJSONArray("monthly");

            mMonthlyMarketDataList = new ArrayList<MonthlyMarketData>();

            for (int i = 0; i < monthlyData.length(); i++) {
                JSONObject monthData = monthlyData.getJSONObject(i);

                mMonthlyMarketDataList.add(new MonthlyMarketData(monthData));
            }
        }
    }

    /**
     * One month of medians, visible only inside this class. Every field falls back to -1 when its
     * key is absent, so a month carrying only some statistics still parses.
     */
    private static class MonthlyMarketData {
        private double medianAskingRent;
        private double medianAskingRentStudio;
        private double medianAskingRent1BR;
        private double medianAskingRent2BR;
        private double medianAskingRent3BR;

        private double medianAskingPrice;
        private double medianAskingPriceStudio;
        private double medianAskingPrice1BR;
        private double medianAskingPrice2BR;
        private double medianAskingPrice3BR;

        private double medianDaysOnMarket;

        MonthlyMarketData(JSONObject json) {
            medianAskingRent = json.optDouble("median_asking_rent", INVALID_DATA);
            medianAskingRentStudio = json.optDouble("median_asking_rent_studio", INVALID_DATA);
            medianAskingRent1BR = json.optDouble("median_asking_rent_1BR", INVALID_DATA);
            medianAskingRent2BR = json.optDouble("median_asking_rent_2BR", INVALID_DATA);
            medianAskingRent3BR = json.optDouble("median_asking_rent_3BR", INVALID_DATA);

            medianAskingPrice = json.optDouble("median_asking_price", INVALID_DATA);
            medianAskingPriceStudio = json.optDouble("median_asking_price_studio", INVALID_DATA);
            medianAskingPrice1BR = json.optDouble("median_asking_price_1BR", INVALID_DATA);
            medianAskingPrice2BR = json.optDouble("median_asking_price_2BR", INVALID_DATA);
            medianAskingPrice3BR = json.optDouble("median_asking_price_3BR", INVALID_DATA);

            medianDaysOnMarket = json.optDouble("median_days_on_market", INVALID_DATA);
        }
    }

    public double getLatestDaysOnMarket() {
        if (mMonthlyMarketDataList == null || mMonthlyMarketDataList.isEmpty()) {
            return INVALID_DATA;
        }

        // The data is currently ordered so it is the latest first.
        return mMonthlyMarketDataList.get(0).medianDaysOnMarket;
    }

    /**
     * Returns the overall median rent for Rentals or the overall median asking price for Sales;
     * any other context, including null, yields -1.
     */
    public double getLatestMedianAskingPrice(SEApi.SearchContext searchContext) {
        if (mMonthlyMarketDataList == null || mMonthlyMarketDataList.isEmpty()) {
            return INVALID_DATA;
        }

        // The data is currently ordered so it is the latest first.
        MonthlyMarketData data = mMonthlyMarketDataList.get(0);

        if (searchContext == SEApi.SearchContext.Rentals) {
            return data.medianAskingRent;
        } else if (searchContext == SEApi.SearchContext.Sales) {
            return data.medianAskingPrice;
        }

        return INVALID_DATA;
    }

    /**
     * Picks a bedroom-specific median from the latest month: 0 means studio and 1 to 3 select that
     * bedroom count. For example, Rentals with 2 gives medianAskingRent2BR. Any other count, such
     * as 4 or a negative number, falls through to -1.
     */
    public double getLatestMedianPriceByBedrooms(SEApi.SearchContext searchContext, int bedroomCount) {
        if (mMonthlyMarketDataList == null || mMonthlyMarketDataList.isEmpty()) {
            return INVALID_DATA;
        }

        // The data is currently ordered so it is the latest first.
        MonthlyMarketData data = mMonthlyMarketDataList.get(0);

        if (searchContext == SEApi.SearchContext.Rentals) {
            if (bedroomCount == 0) {
                return data.medianAskingRentStudio;
            } else if (bedroomCount == 1) {
                return data.medianAskingRent1BR;
            } else if (bedroomCount == 2) {
                return data.medianAskingRent2BR;
            } else if (bedroomCount == 3) {
                return data.medianAskingRent3BR;
            }
        } else if (searchContext == SEApi.SearchContext.Sales) {
            if (bedroomCount == 0) {
                return data.medianAskingPriceStudio;
            } else if (bedroomCount == 1) {
                return data.medianAskingPrice1BR;
            } else if (bedroomCount == 2) {
                return data.medianAskingPrice2BR;
            } else if (bedroomCount == 3) {
                return data.medianAskingPrice3BR;
            }
        }

        return INVALID_DATA;
    }
}
