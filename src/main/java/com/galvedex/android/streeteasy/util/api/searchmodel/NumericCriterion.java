/*
 * Represents a numeric comparison filter that holds a Float and a qualifier. It can be parsed from
 * text such as "<=500" and renders as key, operator and number. To a Parcel it writes base type 2,
 * the type name, the number and the qualifier text; CREATOR starts reading at the type name.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.StringUtils;

public class NumericCriterion extends SearchCriterion<NumericCriterion> {
	public Float Number;
	public ComparableCriterionQualifier Qualifier;
	
	public NumericCriterion(SearchCriterionType type, Float number, ComparableCriterionQualifier qualifier) {
        super(type, number);
		Number = number;
		Qualifier = qualifier;
	}

    public static NumericCriterion fromString(SearchCriterionType type, String str) {
        if (StringUtils.isBlank(str)) {
            return null;
        }

        int strLength = StringUtils.length(str);

        // Qualifiers are tried in declaration order, and a prefix match counts only if the rest
        // parses as a float. For "<=500", "<" matches first, but "=500" fails Float.valueOf, so
        // the loop goes on and "<=" yields 500.0. "<>3" likewise falls through to NotEqual.
        for (ComparableCriterionQualifier candidate : ComparableCriterionQualifier.values()) {
            String candidateString = candidate.toString();
            int candidateLength = StringUtils.length(candidateString);

            // Skipping operators at least as long as the input leaves a non-empty remainder to
            // parse.
            if (candidateLength >= strLength) {
                continue;
            }

            String beginningSubstring = StringUtils.left(str, candidateLength);

            if (StringUtils.equals(candidateString, beginningSubstring)) {
                String remainingSubstring = StringUtils.right(str, strLength - candidateLength);

                try {
                    Float number = Float.valueOf(remainingSubstring);

                    return new NumericCriterion(type, number, candidate);
                } catch (NumberFormatException ex) {
                    // not a number after this qualifier, try the next one
                }
            }
        }

        // Reached when no operator prefix is followed by a parsable number.
        return null;
    }

    @Override
    public int getCriterionBaseType() {
        return 2;
    }

    /**
     * Keeps Number in step with the base value. Non-Float values are converted through their text,
     * so Integer 3 becomes 3.0f, and non-numeric text throws NumberFormatException.
     */
    @Override
    public void setValue(Object value) {
        super.setValue(value);

        if (value == null) {
            Number = null;
        } else if (value instanceof Float) {
            Number = (Float)value;
        } else {
            Number = Float.valueOf(value.toString());
        }
    }

    @Override
	public String toSearchString() {
        if (Number == null) {
            return "";
        }

		// Float prints with a decimal point, so 500 with LessThanOrEqual gives "<key><=500.0" and
		// with Equal gives "<key>:500.0".
		return getCriterionKey(mType) + Qualifier.toString() + Number;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeInt(2);
		parcel.writeString(mType.toString());
		parcel.writeFloat(Number);
		parcel.writeString(Qualifier.toString());
	}

    @Override
    public boolean matches(NumericCriterion other) {
        if (other == null) {
            return false;
        } else if (mType != other.mType) {
            return false;
        } else if (Number == null ? other.Number != null : !Number.equals(other.Number)) {
            return false;
        } else if (Qualifier != other.Qualifier) {
            return false;
        }

        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NumericCriterion> CREATOR = new Parcelable.Creator<NumericCriterion>() {
		public NumericCriterion createFromParcel(Parcel parcel) {
			String criterionType = parcel.readString();
			SearchCriterionType searchCriterionType = SearchCriterionType.valueOf(criterionType);
			Float number = parcel.readFloat();
			ComparableCriterionQualifier qualifier = ComparableCriterionQualifier.fromString(parcel.readString());
			return new NumericCriterion(searchCriterionType, number, qualifier);
		}

		public NumericCriterion[] newArray(int size) {
			return new NumericCriterion[size];
		}
	};
}
