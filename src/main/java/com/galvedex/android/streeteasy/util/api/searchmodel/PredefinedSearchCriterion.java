/*
 * Wraps the id of a predefined search as a criterion whose search string is the id itself, with no
 * key prefix. It is parceled as base type 3 followed by the id, and CREATOR rebuilds it from the
 * id alone.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class PredefinedSearchCriterion extends SearchCriterion<PredefinedSearchCriterion> {

    /**
     * mType is not set here, so instances built by this constructor differ only by their id.
     */
    public PredefinedSearchCriterion(String predefinedSearchId) {
        mValue = predefinedSearchId;
    }

    @Override
    public String toSearchString() {
        return (String)mValue;
    }

    @Override
    public int getCriterionBaseType() {
        return 3;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(3);
        parcel.writeString((String)mValue);
    }

    @Override
    public boolean matches(PredefinedSearchCriterion other) {
        if (other == null) {
            return false;
        } else if (mType != other.mType) {
            return false;
        }

        // The reference check covers identical strings and two null ids before String.equals
        // compares content.
        return mValue == other.mValue || mValue.equals(other.mValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PredefinedSearchCriterion> CREATOR = new Parcelable.Creator<PredefinedSearchCriterion>() {
        public PredefinedSearchCriterion createFromParcel(Parcel parcel) {
            String value = parcel.readString();

            return new PredefinedSearchCriterion(value);
        }

        public PredefinedSearchCriterion[] newArray(int size) {
            return new PredefinedSearchCriterion[size];
        }
    };
}
