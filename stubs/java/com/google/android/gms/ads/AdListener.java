/*
 * Stand-in for com.google.android.gms.ads.AdListener (play-services-ads, not served here). The stand-in
 * ad views load nothing, so these callbacks are never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
