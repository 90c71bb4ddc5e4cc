/*
 * Stateless closed-form payment math. A zero rate is handled on its own because the general
 * formula would give zero over zero there.
 */
package com.galvedex.android.util;

/**
 * Loan arithmetic for the mortgage calculator.
 */
public final class MortgageMath {

    private MortgageMath() {
    }

    /**
     * The fixed monthly payment that takes presentValue down to futureValue over the given number
     * of months at the yearly rate apr, in percent: (PV(1+i)^n - FV) i / ((1+i)^n - 1) with
     * i = apr / 1200, or (PV - FV) / n at 0%.
     */
    public static double monthlyPayment(double presentValue, double futureValue, double months, double apr) {
        if (apr == 0) {
            return (presentValue - futureValue) / months;
        }
        double i = apr / 1200;
        double growth = Math.pow(1 + i, months);
        // Example: 100000 owed, 0 left at the end, 360 months at 6 gives i = 0.005, growth about
        // 6.0226 and a payment of about 599.55.
        return (presentValue * growth - futureValue) * i / (growth - 1);
    }
}
