// Stand-in for Google AdMob (com.google.android.gms.ads), which no reachable registry serves.
// An ad service: it never fills, so the app's fallbacks run.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
