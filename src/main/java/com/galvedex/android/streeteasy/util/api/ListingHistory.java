/*
 * Holds one entry of a listing's history read from JSON: its date, price, text and status code.
 * When the entry carries a closing record, it is marked verified, and an entry with draft status
 * is turned into a sold one priced from that record. Listing.updateStatusPrice relies on verified
 * to take the closing price and date.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;
import com.galvedex.android.util.Logger;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.json.JSONObject;

public class ListingHistory implements Serializable {

    /**
     * Only a date is parsed, so each entry's date falls at the start of that day.
     */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";

    public Date date;
    public int order;
    public String type;
    public int price;
    public String priceFormatted;
    public String description;
    public String fullDescription;
    public int status;

    public boolean verified = false;

    /**
     * A date that can't be parsed is logged and leaves date null.
     */
    public ListingHistory(JSONObject json){
        String dateStr = JSONObjectHelper.optString(json, "date");
        try{
            date = DateUtils.parseDate(dateStr, SERVER_DATE_FORMAT);
        }catch(ParseException ex){
            Logger.error("Unable to parse listing history date" + ex);
        }
                            
        order = json.optInt("order");
        type  = JSONObjectHelper.optString(json, "type");
        price = json.optInt("price");
        priceFormatted = JSONObjectHelper.optString(json, "price_formatted");
        description  = JSONObjectHelper.optString(json, "description");
        fullDescription  = JSONObjectHelper.optString(json, "full_description");
        // A missing status defaults to STATUS_DRAFT, which the closing branch below then converts
        // to sold.
        status = json.optInt("status", Listing.STATUS_DRAFT);

        // NB: now we get ACRIS values if possible
        if(json.has("object")) {
            JSONObject jsonObj = json.optJSONObject("object");
            if(jsonObj.has("closing")) {
                JSONObject jsonClosing = jsonObj.optJSONObject("closing");

                // Only an entry with draft status takes the closing price and becomes sold; an
                // entry with any other status keeps its own status and price but is still marked
                // verified.
                if(status == Listing.STATUS_DRAFT) {
                    status = Listing.STATUS_SOLD;
                    price = jsonClosing.optInt("price");
                }
                // NB: set this to indicate this history price is verified from ACRIS
                verified = true;
            }
        }
    }
}
