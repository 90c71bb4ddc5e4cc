package com.talmetec.schema;

/**
 * The property a listing event concerns.
 */
public final class PropertyInformation {
    public Integer propertyId;
    public String boroughNm;
    public Integer areaId;
    public String areaShortNm;
    public Integer zipCodeNb;
    public Double latitudeNb;
    public Double longitudeNb;
    public Integer buildingId;
    public Integer fullBathCnt;
    public Integer bedroomCnt;
    public String propertyTypeCd;
    public Integer roomCnt;
    public Integer squareFeetAmt;
}
