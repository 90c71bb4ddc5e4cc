/*
 * Preserves a search term whose key has no SearchCriterionType by keeping its raw key, raw value
 * and qualifier. toSearchString writes them back in the same form, and the criterion can be
 * parcelled and compared.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel;

import android.os.Parcel;

import org.apache.commons.lang3.StringUtils;

public class UnknownCriterion extends SearchCriterion<UnknownCriterion> {
    public ComparableCriterionQualifier Qualifier;
    /**
     * Holds the raw wire key exactly as parsed, since mType is always Unknown for this class.
     */
    private String mUnknownType;

    /**
     * Reads key, value and qualifier in the order writeToParcel writes them. The caller must
     * already have consumed the leading base-type int.
     */
    public static final Creator<UnknownCriterion> CREATOR = new Creator<UnknownCriterion>() {
        @Override
        public UnknownCriterion createFromParcel(Parcel parcel) {
            String key = parcel.readString();
            String value = parcel.readString();
            ComparableCriterionQualifier qual = ComparableCriterionQualifier.fromString(parcel.readString());
            return new UnknownCriterion(key, value, qual);
        }

        @Override
        public UnknownCriterion[] newArray(int i) {
            return new UnknownCriterion[i];
        }
    };

    public UnknownCriterion(String key, String value, ComparableCriterionQualifier qual) {
        mType = SearchCriterionType.Unknown;
        mUnknownType = key;
        mValue = value;
        Qualifier = qual;
    }

    public UnknownCriterion(String key, String value) {
        this(key, value, ComparableCriterionQualifier.Equal);
    }

    @Override
    public int getCriterionBaseType() {
        return CRITERION_BASE_TYPE_UNKNOWN;
    }

    /**
     * For example, key "foo" and value "bar" give "foo", then the qualifier text, then "bar". A
     * null value gives the key and qualifier alone.
     */
    public String toSearchString() {
        if (mUnknownType == null) {
            return "";
        }

        return mUnknownType + Qualifier.toString() + ((mValue != null) ? (String) mValue : "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(CRITERION_BASE_TYPE_UNKNOWN);
        parcel.writeString(mUnknownType);
        parcel.writeString((String) mValue);
        parcel.writeString(Qualifier.toString());
    }

    /**
     * Key, value and qualifier must all be equal, and a null key or value matches only another
     * null.
     */
    public boolean matches(UnknownCriterion otherCriterion) {
        if (otherCriterion == null) {
            return false;
        }

        return StringUtils.equals(mUnknownType, otherCriterion.mUnknownType) &&
                (mValue == null && otherCriterion.mValue == null || StringUtils.equals((String)mValue, (String) otherCriterion.mValue)) &&
                Qualifier == otherCriterion.Qualifier;
    }
}
