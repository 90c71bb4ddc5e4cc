/*
 * Callbacks that report whether the ad for a list position loaded or failed.
 */
package com.galvedex.android.streeteasy.search

import com.google.android.gms.ads.admanager.AdManagerAdView

interface SearchAdListener {
    fun removeAd(position: Int)

    fun adLoaded(position: Int, adView: AdManagerAdView)
}
