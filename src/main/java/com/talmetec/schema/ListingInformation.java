/*
 * Flat payload with public fields and no logic. Dates such as availableOnDt and listedDt are plain
 * strings, and amounts and counts are boxed integers. Nothing here checks a format or a range, so
 * whatever a caller assigns is kept as it is.
 */
package com.talmetec.schema;

import java.util.List;

/**
 * The listing a clickstream event is about. Fields start unset (null).
 */
public final class ListingInformation {
    public Integer listingId;
    public String listingTypeCd;
    public Boolean floorplan3dInd;
    public List<Integer> agents;
    public List<String> amenities;
    public String availableOnDt;
    public String brokerageNm;
    public Integer maintenanceAmt;
    public String listedDt;
    public Integer daysOnMarket;
    public Boolean floorplanInd;
    public Integer taxesAmt;
    public Integer netPriceAmt;
    public Boolean noFeeInd;
    public Integer openHouseCnt;
    public Integer photoCnt;
    public Integer priceAmt;
    public String saleTypeCd;
    public String listingStatusCd;
    public Boolean videosInd;
}
