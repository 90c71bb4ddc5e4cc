/*
 * Holds a criterion whose value is a list of strings plus a qualifier, as built by the default and
 * interesting-change cases of fromSearchString. The criterion can be rebuilt as key, qualifier and
 * comma-joined values, and it is written to and read back from a parcel in a fixed field order. It
 * is compared with another instance by type, qualifier and set of values.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel;

import android.os.Parcel;

import com.galvedex.android.util.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class StringCriterion extends SearchCriterion<StringCriterion> {
    /**
     * This field is public and mutable, and getValue, toSearchString and matches all read it. The
     * base-class mValue is not used by this class.
     */
    public List<String> Values;
    public ComparableCriterionQualifier Qualifier;

    /**
     * Reads the fields in the order writeToParcel writes them after its leading base-type int.
     * That int is not read here, so the caller must consume it first. Type and RentalType values
     * are URL-decoded again on every read, so any '%' or '+' left after the first decoding is
     * decoded once more.
     */
    public static final Creator<StringCriterion> CREATOR = new Creator<StringCriterion>() {
        @Override
        public StringCriterion createFromParcel(Parcel parcel) {
            SearchCriterionType coreType = SearchCriterionType.valueOf(parcel.readString());
            List<String> values = new LinkedList<>();
            parcel.readStringList(values);
            if (coreType == SearchCriterionType.Type || coreType == SearchCriterionType.RentalType) {
            // Preprocess and URL decode the values with spaces in them
                for (int i = 0; i < values.size(); i++) {
                    String value = values.get(i);

                    try {
                        values.set(i, URLDecoder.decode(value, "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        Logger.logException(e);
                    }
                }
            }
            ComparableCriterionQualifier qual = ComparableCriterionQualifier.fromString(parcel.readString());
            return new StringCriterion(coreType, values, qual);
        }

        @Override
        public StringCriterion[] newArray(int i) {
            return new StringCriterion[i];
        }
    };

    public StringCriterion(SearchCriterionType criterion, List<String> values, ComparableCriterionQualifier qualifier) {
        mType = criterion;
        Values = values;
        Qualifier = qualifier;
    }

    public StringCriterion(SearchCriterionType criterion, String value, ComparableCriterionQualifier qualifier) {
        this(criterion, new LinkedList<String>(Arrays.asList(value)), qualifier);
    }

    public StringCriterion(SearchCriterionType criterion, List<String> values) {
        this(criterion, values, ComparableCriterionQualifier.Equal);
    }

    public StringCriterion(SearchCriterionType criterion, String value) {
        this(criterion, value, ComparableCriterionQualifier.Equal);
    }

    /**
     * Collapses the list: ["condo"] gives "condo", ["condo","coop"] gives the list itself, and a
     * null or empty list gives null.
     */
    public Object getValue() {
        if (Values != null && Values.size() != 0) {
            if (Values.size() == 1) {
                return Values.get(0);
            }
            return Values;
        }
        return null;
    }

    public List<String> getValues() {
        return Values;
    }

    @Override
    public int getCriterionBaseType() {
        return CRITERION_BASE_TYPE_STRINGQ;
    }

    /**
     * Empty values give "" so that no bare key is emitted. A Text term is the joined values alone,
     * with no key or qualifier. Every other term is key, qualifier and values, e.g. Type with
     * ["condo","coop"] gives "type", then the qualifier text, then "condo,coop". Values are not
     * re-encoded.
     */
    public String toSearchString() {
        if (mType == null || Values == null || Values.size() == 0) {
            return "";
        }

        String value = String.join(",", Values);

        if (StringUtils.length(value) == 0) {
            return "";
        }

        if (mType == SearchCriterionType.Text) {
            return value;
        }

        return getCriterionKey(mType) + Qualifier.toString() + value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(CRITERION_BASE_TYPE_STRINGQ);
        parcel.writeString(mType.toString());
        parcel.writeStringList(Values);
        parcel.writeString(Qualifier.toString());
    }

    /**
     * Type and qualifier must match, both value lists must have the same size, and every value
     * here must appear in the other list. Order therefore does not matter: ["a","b"] matches
     * ["b","a"].
     */
    public boolean matches(StringCriterion otherCriterion) {
        if (otherCriterion == null) {
            return false;
        }

        if (mType != otherCriterion.mType || Qualifier != otherCriterion.Qualifier) {
            return false;
        }

        if (Values == null && otherCriterion.Values == null) {
            return true;
        }

        if (Values == null || otherCriterion.Values == null) {
            return false;
        }

        if (Values.size() != otherCriterion.Values.size()) {
            return false;
        }

        for (String val : Values) {
            if (!otherCriterion.Values.contains(val)) {
                return false;
            }
        }

        return true;
    }
}
