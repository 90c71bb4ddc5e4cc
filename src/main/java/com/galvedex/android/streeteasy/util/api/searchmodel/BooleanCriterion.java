/*
 * Models a yes/no search filter. It renders as the criterion key, a colon and 1 or 0, and compares
 * by type and value. It is written to a Parcel as base type 1, the type name and an int flag;
 * CREATOR reads from the type name on.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Search criterion, represents boolean value
 */
public class BooleanCriterion extends SearchCriterion<BooleanCriterion> {
    public static final String YES = "1";
    public static final String NO = "0";

    private Boolean mBooleanValue;

    public BooleanCriterion(SearchCriterionType type, Boolean booleanValue) {
        super(type, booleanValue);
        mBooleanValue = booleanValue;
    }

    public Boolean getBooleanValue() {
        return mBooleanValue;
    }

    public void setBooleanValue(Boolean value) {
        // Only this field is updated; the value handed to the base constructor is not touched
        // here.
        mBooleanValue = value;
    }

    @Override
    public String toSearchString() {
        // A true value gives "<key>:1" and a false one gives "<key>:0".
        return String.format("%s:%s", getCriterionKey(mType), mBooleanValue ? YES : NO);
    }

    @Override
    public int getCriterionBaseType() {
        return 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(getCriterionBaseType());
        parcel.writeString(mType.toString());
        parcel.writeInt(mBooleanValue ? 1 : 0);
    }

    @Override
    public boolean matches(BooleanCriterion other) {
        if (other == null) {
            return false;
        } else if (mType != other.mType) {
            return false;
        } else if (mBooleanValue != other.mBooleanValue) {
            return false;
        }

        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BooleanCriterion> CREATOR = new Parcelable.Creator<BooleanCriterion>() {
        public BooleanCriterion createFromParcel(Parcel parcel) {
            String criterionType = parcel.readString();
            SearchCriterionType searchCriterionType = SearchCriterionType.valueOf(criterionType);
            // Any non-zero int reads back as true, which matches the 1 or 0 written by
            // writeToParcel.
            Boolean booleanValue = parcel.readInt() != 0;
            return new BooleanCriterion(searchCriterionType, booleanValue);
        }

        public BooleanCriterion[] newArray(int size) {
            return new BooleanCriterion[size];
        }
    };
}
