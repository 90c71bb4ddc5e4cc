/*
 * Plain event payload with public mutable fields, filled directly or through the nested builder.
 * The builder owns a single instance from the moment it is created. Each setter writes one field
 * and returns the builder so calls can be chained, and build hands back that same instance.
 */
package com.talmetec.schema;

import java.util.List;

/**
 * The building a clickstream event is about; videoCnt tells whether the building has videos. Fields start
 * unset (null).
 */
public final class BuildingInformation {
    /**
     * Every count is boxed, so an unknown value can stay null and is not read as zero.
     */
    public Integer buildingId;
    public List<String> buildingAmenities;
    public Integer activeRentalListingCnt;
    public Integer activeSaleListingCnt;
    public Boolean showcaseInd;
    public Integer photoCnt;
    public Integer storyCnt;
    public Integer unitCnt;
    public Boolean videoCnt;
    public Integer yearBuiltAmt;

    /**
     * A field never set, or set to null, stays null in the result.
     */
    public static final class Builder {
        private final BuildingInformation information = new BuildingInformation();

        public Builder buildingId(Integer buildingId) {
            information.buildingId = buildingId;
            return this;
        }

        public Builder buildingAmenities(List<String> buildingAmenities) {
            information.buildingAmenities = buildingAmenities;
            return this;
        }

        public Builder activeRentalListingCnt(Integer activeRentalListingCnt) {
            information.activeRentalListingCnt = activeRentalListingCnt;
            return this;
        }

        public Builder activeSaleListingCnt(Integer activeSaleListingCnt) {
            information.activeSaleListingCnt = activeSaleListingCnt;
            return this;
        }

        public Builder showcaseInd(Boolean showcaseInd) {
            information.showcaseInd = showcaseInd;
            return this;
        }

        public Builder photoCnt(Integer photoCnt) {
            information.photoCnt = photoCnt;
            return this;
        }

        public Builder storyCnt(Integer storyCnt) {
            information.storyCnt = storyCnt;
            return this;
        }

        public Builder unitCnt(Integer unitCnt) {
            information.unitCnt = unitCnt;
            return this;
        }

        public Builder videoCnt(Boolean videoCnt) {
            information.videoCnt = videoCnt;
            return this;
        }

        public Builder yearBuiltAmt(Integer yearBuiltAmt) {
            information.yearBuiltAmt = yearBuiltAmt;
            return this;
        }

        /**
         * No copy is made, so setter calls on the builder after build change the object already
         * returned, and a second build returns that same object.
         */
        public BuildingInformation build() {
            return information;
        }
    }
}
