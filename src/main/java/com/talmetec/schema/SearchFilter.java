/*
 * Flat payload of public fields with no logic, checks or defaults. Price and bed ranges come as
 * separate min and max fields. Lists hold area ids, amenities and transit names, and the other
 * criteria are free text or boxed numbers. A filter that is absent is therefore null, not zero or
 * false.
 */
package com.talmetec.schema;

import java.util.List;

/**
 * The filters of a search, as a clickstream event reports them. Fields start unset (null).
 */
public final class SearchFilter {
    public String searchTypeCd;
    public String parametersTxt;
    public List<Integer> areaIds;
    public Integer minPriceAmt;
    public Integer maxPriceAmt;
    public Boolean noFeeInd;
    public Integer minBedCnt;
    public Integer maxBedCnt;
    public Integer bathroomCnt;
    public List<String> amenities;
    public List<String> optionalAmenities;
    public Integer maintenanceAmt;
    public Integer taxesAmt;
    public Integer minPpsqftAmt;
    public Integer openHouseDayAmt;
    public Boolean tour3dInd;
    public Boolean videoTourInd;
    public Boolean videoChatInd;
    public String moveInDt;
    public String statusTxt;
    public Integer minSquareFootageAmt;
    public String customBoundryTxt;
    public List<String> nearbyTransit;
    public String sortOptionTxt;
    public String preWarTxt;
    public String newDevelopmentTxt;
    public String keywordTxt;
    public String viewTxt;
}
