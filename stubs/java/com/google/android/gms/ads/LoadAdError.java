/*
 * Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads, not served here); the stand-in
 * ad views never make one.
 */
package com.google.android.gms.ads;

/**
 * Unlike the SDK's LoadAdError, which extends AdError with a code and a message, this one carries
 * nothing.
 */
public final class LoadAdError {

    private LoadAdError() {
    }
}
