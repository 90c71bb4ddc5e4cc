/*
 * Shortens a number for display: it divides by a thousand or by the millions threshold, adds K or
 * M, and picks the number of decimal places by size, always with US formatting.
 */
package com.galvedex.android.streeteasy.util;

import java.text.DecimalFormat;
import java.util.Locale;

public final class NumberFormat {
    private static final int TEN_THOUSAND = 10000;
    private static final int ONE_THOUSAND = 1000;
    private static final int HUNDRED_THOUSAND = 100000;
    private static final int TEN_MILLION = 10000000;

    private static final String THOUSAND_ABBR = "K";
    private static final String MILLION_ABBR = "M";

    // Threshold at which values are shown in millions; also used as the divisor
    private static final int ONE_MILLION = 999500;

    private NumberFormat() {}

    public static String shortString(final float number) {
        String pattern = "0.#";
        String abbr = "";
        float num = number;

        // Patterns by range: under 1000 no decimals, under 10000 one, up to the millions threshold
        // none, under ten million two, and from ten million on the default of one. Negative
        // numbers fall into the first range.
        if (number < ONE_THOUSAND) {
            pattern = "0";
        } else if (number < TEN_THOUSAND) {
            pattern = "0.#";
        } else if (number < ONE_MILLION) {
            pattern = "0";
        } else if (number < TEN_MILLION) {
            pattern = "0.##";
        }

        if (number >= ONE_MILLION) {
            abbr = MILLION_ABBR;
            // For example 2,500,000 gives 2500000 / 999500 ≈ 2.501, which pattern "0.##" formats
            // as "2.5M".
            num = number / ONE_MILLION;
        } else if (number < ONE_THOUSAND) {
            abbr = "";
        } else {
            abbr = THOUSAND_ABBR;
            // For example 1234 gives 1.234, and pattern "0.#" makes it "1.2K"; 150000 gives 150
            // and "150K".
            num = number / ONE_THOUSAND;
        }

        // Locale.US makes the decimal separator always a dot, whatever the device locale.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getNumberInstance(Locale.US);
        df.applyPattern(pattern);

        return String.format("%s%s", df.format(num), abbr);
    }
}
