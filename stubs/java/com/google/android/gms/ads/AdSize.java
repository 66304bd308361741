// Stand-in for Google AdMob (com.google.android.gms.ads), which no reachable registry serves.
// An ad service: it never fills, so the app's fallbacks run.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
