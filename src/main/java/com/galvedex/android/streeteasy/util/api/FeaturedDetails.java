/*
 * Holds the start and end dates of a featured period, both null by default.
 */
package com.galvedex.android.streeteasy.util.api;

import java.util.Date;

public class FeaturedDetails {
    public Date featuredStartDate = null;
    public Date featuredEndDate = null;
}
