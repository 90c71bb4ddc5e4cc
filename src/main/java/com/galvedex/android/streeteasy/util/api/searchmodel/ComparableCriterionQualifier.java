/*
 * Maps comparison qualifiers to and from the operator text used in search strings, with ":"
 * standing for Equal. fromString and toString are exact inverses, and NumericCriterion relies on
 * this both when parsing criteria and when a qualifier round-trips through a Parcel as text.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel;

import org.apache.commons.lang3.StringUtils;

/**
 * NumericCriterion.fromString tries these constants in declaration order, so the order affects
 * parsing.
 */
public enum ComparableCriterionQualifier {
    LessThan,
    LessThanOrEqual,
    Equal,
    GreaterThanOrEqual,
    GreaterThan,
    NotEqual;

    public static ComparableCriterionQualifier fromString(String s) {
        // Null or empty input throws IllegalArgumentException; any other text that is not a listed
        // operator throws UnsupportedOperationException.
        if (StringUtils.isEmpty(s)) {
            throw new IllegalArgumentException("String s must be a valid String");
        }

        if (s.contentEquals("<")) {
            return LessThan;
        } else if (s.contentEquals("<=")) {
            return LessThanOrEqual;
        } else if (s.contentEquals(":")) {
            return Equal;
        } else if (s.contentEquals("<>")) {
            return NotEqual;
        } else if (s.contentEquals(">=")) {
            return GreaterThanOrEqual;
        } else if (s.contentEquals(">")) {
            return GreaterThan;
        } else {
            throw new UnsupportedOperationException(s + " is not a valid ComparableCriterionQualifier");
        }
    }

    @Override
    public String toString() {
        switch (this) {
            case LessThan:
                return "<";
            case LessThanOrEqual:
                return "<=";
            case GreaterThan:
                return ">";
            case GreaterThanOrEqual:
                return ">=";
            case Equal:
                return ":";
            case NotEqual:
                return "<>";
            default:
                throw new UnsupportedOperationException();
        }
    }
}
