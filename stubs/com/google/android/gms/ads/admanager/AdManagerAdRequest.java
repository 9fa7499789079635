package com.google.android.gms.ads.admanager;

/**
 * Stand-in for AdMob's Ad Manager request, used for app-open ads; it carries nothing.
 */
public class AdManagerAdRequest {

    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
