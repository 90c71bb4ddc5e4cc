/*
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (play-services-ads, not served
 * here): an ad request and its custom targeting.
 */
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

/**
 * Unlike the SDK class, it does not extend AdRequest and holds only custom targeting.
 */
public final class AdManagerAdRequest {

    private final Bundle customTargeting;

    private AdManagerAdRequest(Bundle customTargeting) {
        this.customTargeting = customTargeting;
    }

    public Bundle getCustomTargeting() {
        return new Bundle(customTargeting);
    }

    public static final class Builder {

        private final Bundle customTargeting = new Bundle();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new Bundle(customTargeting));
        }
    }
}
