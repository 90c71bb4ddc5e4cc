/*
 * Stand-in for com.google.android.gms.ads.AdSize (play-services-ads, not served here): the size asked of
 * an ad slot; the stand-in ad views load nothing, so no size is ever used.
 */
package com.google.android.gms.ads;

public final class AdSize {

    /** 300 x 250 dp. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    /**
     * Takes no width or height, unlike the SDK's AdSize(int, int).
     */
    private AdSize() {
    }
}
