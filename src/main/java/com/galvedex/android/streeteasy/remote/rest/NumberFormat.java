/*
 * Formats numbers as short labels with a K or M suffix using US-locale DecimalFormat patterns.
 * shortString picks a pattern by magnitude, scales the value and appends the suffix.
 */
package com.galvedex.android.streeteasy.remote.rest;

import java.text.DecimalFormat;
import java.util.Locale;

public final class NumberFormat {
    private static final int TEN_THOUSAND = 10000;
    private static final int ONE_THOUSAND = 1000;
    // lower than a real million so values that would round up to "1000K" show as "1M"
    private static final int ONE_MILLION = ((999 * ONE_THOUSAND) + 500);
    private static final int TEN_MILLION = (TEN_THOUSAND * ONE_THOUSAND);
    private static final int HUNDRED_THOUSAND = (100 * ONE_THOUSAND);
    private static final String MILLION_ABBR = "M";
    private static final String THOUSAND_ABBR = "K";

    public static String shortString(float val) {
        return shortString((double)val);
    }

    public static String shortString(double val) {
        String patternStr;
        String abbr;
        // Negative values fall in this branch too, so -5000 prints as -5000 with no suffix.
        if (val < ONE_THOUSAND) {
            patternStr = "0";
        } else if (val < TEN_THOUSAND) {
            patternStr = "0.#";
        } else if (val < ONE_MILLION) {
            patternStr = "0";
        } else if (val < TEN_MILLION) {
            patternStr = "0.##";
        } else {
            patternStr = "0.#";
        }

        // Examples: 1500 gives 1.5K, 2000 gives 2K because # digits drop trailing zeros, 12345
        // gives 12K, 2500000 gives 2.5M and 12345678 gives 12.3M.
        if (val >= ONE_MILLION) {
            abbr = MILLION_ABBR;
            val = val / 1000000.0;
        } else if (val < ONE_THOUSAND){
            abbr = "";
        } else {
            abbr = THOUSAND_ABBR;
            val = val / ONE_THOUSAND;
        }


        DecimalFormat df = (DecimalFormat) DecimalFormat.getNumberInstance(Locale.US);
        df.applyPattern(patternStr);
        return String.format("%s%s", df.format(val), abbr);
    }

    private NumberFormat() {}
}
