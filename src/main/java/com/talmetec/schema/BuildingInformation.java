package com.talmetec.schema;

import java.util.List;

/**
 * The building an event concerns, made with its Builder.
 */
public final class BuildingInformation {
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

    public static final class Builder {
        private final BuildingInformation information = new BuildingInformation();

        public Builder buildingId(Integer value) {
            information.buildingId = value;
            return this;
        }

        public Builder buildingAmenities(List<String> value) {
            information.buildingAmenities = value;
            return this;
        }

        public Builder activeRentalListingCnt(Integer value) {
            information.activeRentalListingCnt = value;
            return this;
        }

        public Builder activeSaleListingCnt(Integer value) {
            information.activeSaleListingCnt = value;
            return this;
        }

        public Builder showcaseInd(Boolean value) {
            information.showcaseInd = value;
            return this;
        }

        public Builder photoCnt(Integer value) {
            information.photoCnt = value;
            return this;
        }

        public Builder storyCnt(Integer value) {
            information.storyCnt = value;
            return this;
        }

        public Builder unitCnt(Integer value) {
            information.unitCnt = value;
            return this;
        }

        public Builder videoCnt(Boolean value) {
            information.videoCnt = value;
            return this;
        }

        public Builder yearBuiltAmt(Integer value) {
            information.yearBuiltAmt = value;
            return this;
        }

        public BuildingInformation build() {
            return information;
        }
    }
}
