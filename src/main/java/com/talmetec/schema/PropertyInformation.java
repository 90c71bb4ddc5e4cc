/*
 * Plain payload. Coordinates are boxed doubles and the other numbers are boxed integers, so each
 * can stay null. Its buildingId is separate from the field of that name in BuildingInformation.
 */
package com.talmetec.schema;

/**
 * The property (the unit and where it stands) a clickstream event is about. Fields start unset (null).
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
